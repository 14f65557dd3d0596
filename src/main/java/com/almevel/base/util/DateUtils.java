/*
 * Adds two fixed-pattern formatters, for a timestamp and for a date, on top of the common
 * library's DateUtils.
 */
package com.almevel.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The common library's time formats, and dates for the log file.
 */
public class DateUtils extends com.almevel.mumuclass.lib_common.utils.DateUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    public static String formatTime(long millis) {
        // A new SimpleDateFormat is made on each call because one instance must not be shared
        // between threads. Locale.US fixes the digits; the device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /**
     * "yyyy-MM-dd"
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
