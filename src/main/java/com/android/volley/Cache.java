/*
 * Entry carries the response headers that HttpHeaderParser copies into it.
 */
package com.android.volley;

import java.util.Map;

/**
 * What a response says about caching it.
 */
public interface Cache {
    class Entry {
        public Map<String, String> responseHeaders;
    }
}
