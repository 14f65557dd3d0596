package com.android.volley;

import java.util.Map;

/**
 * What a response says about caching it.
 */
public interface Cache {
    class Entry {
        public String etag;
        public long serverDate;
        public long ttl;
        public Map<String, String> responseHeaders;
    }
}
