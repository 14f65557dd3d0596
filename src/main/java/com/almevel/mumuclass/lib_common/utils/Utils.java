/*
 * Keeps one process-wide context and offers two lookups: unwrapping a view's context to its
 * activity, and taking the text after the last dot of an address.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Holds the application context; finds the activity of a view.
 */
public class Utils {
    private static Context context;

    public static void init(Context c) {
        // Only the application context is stored, so the static field never keeps an activity
        // alive.
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Activity getActivity(View view) {
        Context c = view.getContext();
        // Wrappers such as a themed context are peeled off one layer at a time until an Activity
        // turns up. A chain that ends without one gives null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * The class number of a classroom PC: the last part of its IPv4 address.
     */
    public static String ipToClassNO(String ip) {
        return ip == null ? null : ip.substring(ip.lastIndexOf('.') + 1);
    }
}
