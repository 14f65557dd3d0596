/*
 * OkHttp interceptor that signs an empty map, so the result holds only the app key, timestamp,
 * optional access token and sign. It copies each entry into a request header before passing the
 * request on.
 */
package com.almevel.base.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.almevel.base.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CustomSignOfHeadInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        try {
            HashMap<String, String> urlParamsMap = new HashMap<>(10);
            CreateSignUtil.sign(urlParamsMap);

            // 将签名参数写入请求头
            Set<Map.Entry<String, String>> entrySet = urlParamsMap.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // header() replaces any existing header of that name. The build() result here is
                // discarded, and the request is built once after the loop.
                builder.header(entry.getKey(), entry.getValue()).build();
            }


        } catch (Exception e) {
            // On failure the request still proceeds with whatever headers were set before the
            // exception.
            LogUtils.e(e);
        }

        Request build = builder.build();
        Response proceed = chain.proceed(build);
        return proceed;
    }


}
