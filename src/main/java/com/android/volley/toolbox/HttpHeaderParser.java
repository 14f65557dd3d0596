/*
 * Gives JsonObjectRequest the charset for decoding a body and wraps response headers in a
 * Cache.Entry.
 */
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;

/**
 * Reads the charset and cache headers of a response.
 */
public class HttpHeaderParser {
    private static final String DEFAULT_CHARSET = "UTF-8";

    public static String parseCharset(Map<String, String> headers) {
        // An exact key lookup; maps from BasicNetwork ignore case, so content-type also matches.
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                // "application/json; charset=utf-8" yields the pair (charset, utf-8) and returns
                // utf-8; a missing charset, or one that does not split into exactly two parts,
                // falls through to UTF-8.
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return DEFAULT_CHARSET;
    }

    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        Cache.Entry entry = new Cache.Entry();
        // Only the headers are copied; no expiry is read.
        entry.responseHeaders = response.headers;
        return entry;
    }
}
