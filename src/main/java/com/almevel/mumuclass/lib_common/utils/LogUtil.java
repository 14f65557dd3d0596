/*
 * Static logging gate over android.util.Log. Every method writes only while mOpen is true, and
 * mOpen starts false, so nothing is logged until init(true) runs. Each message except e(String)
 * gets a ">>" prefix.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Public and mutable; the tag used by every single-argument overload.
     */
    public static String TAG = "sundata_mumu";
    public static boolean mOpen;

    /**
     * Throws so the class can only be used through its static members.
     */
    private LogUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Call early (for example with PropertiesUtil.LOGSHOW) because logging stays silent before
     * this.
     */
    public static void init(boolean flag) {
        mOpen = flag;
    }

    public static void v(String tag, String msg) {
        if (mOpen) {
            Log.v(tag, ">>" + msg);
        }
    }

    public static void v(String msg) {
        if (mOpen) {
            Log.v(TAG, ">>" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (mOpen) {
            Log.d(tag, ">>" + msg);
        }
    }

    public static void d(String msg) {
        if (mOpen) {
            Log.v(TAG, ">>" + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (mOpen) {
            Log.i(tag, ">>" + msg);
        }
    }

    public static void i(String msg) {
        if (mOpen) {
            Log.v(TAG, ">>" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (mOpen) {
            Log.w(tag, ">>" + msg);
        }

    }

    public static void w(String msg) {
        if (mOpen) {
            Log.v(TAG, ">>" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (mOpen) {
            Log.e(tag, ">>" + msg);
        }

    }

    public static void e(String msg) {
        if (mOpen) {
            Log.e(TAG, msg);
        }
    }

}
