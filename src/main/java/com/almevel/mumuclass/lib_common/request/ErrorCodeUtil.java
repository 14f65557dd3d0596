/*
 * Forwards the code and message to the base module's toastError, which decides what is shown.
 */
package com.almevel.mumuclass.lib_common.request;

import android.content.Context;

/**
 * Shows a server error code's message by the rule of com.almevel.base.http.ErrorCodeUtil.
 */
public class ErrorCodeUtil {

    public static void toastError(Context context, int errorCode, String message) {
        com.almevel.base.http.ErrorCodeUtil.toastError(errorCode, message);
    }
}
