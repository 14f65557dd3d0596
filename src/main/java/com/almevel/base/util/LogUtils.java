/*
 * Thin static wrappers over android.util.Log: the one-argument forms log under TAG and the
 * two-argument forms under the caller's tag. Several names share a level: d and debug write debug;
 * info, log, logMessage and logWithTag write info; error and logError write error; verbose and
 * warn write their own levels.
 */
package com.almevel.base.util;

import android.util.Log;

/**
 * The app's logger; tagless messages go under TAG.
 */
public class LogUtils {
    public static final String TAG = "almevel";
    /** The LOGSHOW setting (BaseApplication sets it). */
    public static boolean isDebug;

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Logs the throwable's toString as the message, followed by its stack trace; a null throwable
     * is logged as the text "null".
     */
    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logMessage(String msg) {
        Log.i(TAG, msg);
    }

    public static void logMessage(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logWithTag(String tag, String msg) {
        Log.i(tag, msg);
    }
}
