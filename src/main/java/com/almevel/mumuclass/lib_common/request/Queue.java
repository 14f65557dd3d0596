/*
 * Creates one Volley queue on the first call and returns it on every later call; the method is
 * synchronized so that racing first calls share it, and the queue is built from the application
 * context so it holds no Activity.
 */
package com.almevel.mumuclass.lib_common.request;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one request queue.
 */
public class Queue {
    private static RequestQueue queue;

    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
