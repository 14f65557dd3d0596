/*
 * Maps the Volley error's class to a fixed message: timeout, no connection, server error with its
 * HTTP status, or otherwise a general network failure.
 */
package com.almevel.mumuclass.lib_common.request;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Turns a request's error into a message for the user.
 */
public class VolleyErrorHelper {

    public static String getMessage(VolleyError error, Context context) {
        if (error instanceof TimeoutError) {
            return "网络请求超时，请稍后重试";
        }
        if (error instanceof NoConnectionError) {
            return "网络连接失败，请检查网络";
        }
        if (error instanceof ServerError) {
            // For example, a 500 reply gives "服务器错误(500)".
            return "服务器错误(" + error.networkResponse.statusCode + ")";
        }
        return "网络异常，请稍后重试";
    }
}
