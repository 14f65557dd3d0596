/*
 * Static formatting helpers that use Locale.US, so digits stay ASCII whatever the device locale
 * is.
 */
package com.almevel.mumuclass.lib_common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for players, recorders and download records.
 */
public class DateUtils {

    /**
     * Milliseconds as "mm:ss"; minutes keep counting past 59 (e.g. 3723000 gives "62:03").
     * Negative values (an unprepared player's duration) give "00:00".
     */
    public static String getStringss(int millis) {
        // Division truncates, so 1999 ms shows "00:01".
        int seconds = millis < 0 ? 0 : millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Seconds as "mm:ss", or "hh:mm:ss" from one hour on.
     */
    public static String secToTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        // For example, 3725 gives hour 1, minute 2 and second 5, so "01:02:05", while 125 gives
        // "02:05"; negative input was already clamped to "00:00".
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getPresentDate() {
        // A fresh SimpleDateFormat on each call, so no instance is shared between threads; the
        // device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
