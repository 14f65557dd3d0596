/*
 * Formats epoch milliseconds as text in the device's default time zone. Each call builds a new
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
package com.almevel.android.samsung.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志用的时间格式
 */
public class DateUtil {

	/** 格式化为 yyyy-MM-dd HH:mm:ss */
	public static String formatTime(long millis) {
		// Locale.US keeps ASCII digits whatever the device language is.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
	}

	/** 格式化为 yyyy-MM-dd，用作每天日志文件名的一部分 */
	public static String formatDate(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
	}
}
