/*
 * Builds the GET URL and then hands everything to CustomPostRequest, so it shares that class's
 * headers, timeout, logging and reply handling; the tag passed on is the bare url rather than a
 * func.
 */
package com.almevel.mumuclass.lib_common.request;

import android.net.Uri;

import java.util.Map;

/**
 * GET of url with the params in its query string, with the signed headers.
 */
public class CustomGetRequest extends CustomPostRequest {

    public CustomGetRequest(String url, Map<String, String> map, PostListenner listener) {
        super(Method.GET, withQuery(url, map), url, map, listener);
    }

    private static String withQuery(String url, Map<String, String> map) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
