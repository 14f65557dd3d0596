/*
 * Creates a new RequestQueue on every call, built on a new BasicNetwork with a pool size of four.
 */
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * Makes request queues.
 */
public class Volley {
    private static final int THREAD_POOL_SIZE = 4;

    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue(new BasicNetwork(), THREAD_POOL_SIZE);
    }
}
