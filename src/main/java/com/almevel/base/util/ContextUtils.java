package com.almevel.base.util;

import android.content.Context;

/**
 * Holds the application context for the helpers that need one.
 */
public class ContextUtils {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
