/*
 * Appends timestamped lines to one text file per day in a folder on external storage, creating
 * folders as needed. write formats the line and gets its path from getLogFile by date. getLogFile
 * builds the path on the folder from getRootPath. When storage is not mounted, the path is empty
 * and write returns without writing.
 */
package com.almevel.android.samsung.util;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 创建日志文件的助手
 * 
 */
@SuppressLint("SimpleDateFormat")
public class LogHelper {
	public static final String FOLDER_LOG = "/Log";

	public static void write(String logString) {
		long now = System.currentTimeMillis();
		StringBuffer sb = new StringBuffer();
		// Each entry is the formatted time, " => ", the message, then "\n\r".
		sb.append(DateUtil.formatTime(now) + " => " + logString + "\n\r");

		try {
			String logPath = getLogFile(DateUtil.formatDate(now));
			if (logPath == null || logPath.isEmpty()) {
				return;
			}
			// Append mode, so every call on the same day adds to the same file.
			FileOutputStream fos = new FileOutputStream(logPath, true);
			fos.write(sb.toString().getBytes());
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 
	 *  判断SDCARD是否存在
	 */
	public static boolean isExistSdCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	/**
	 * 获取手机的根目录
	 */
	public static String getRootPath() {
		String mRootPath = "";

		if (isExistSdCard()) {
			String DIR = "/SundataKnox";
			mRootPath = Environment.getExternalStorageDirectory().getPath()
					+ DIR;
			File file = new File(mRootPath);
			if (!file.exists()) {
				// mkdir creates a single level, so it depends on the storage root already
				// existing.
				file.mkdir();
			}
		}
		return mRootPath;
	}

	/**获取日志文件路径
	 * 如果目录不存在就新建该目录
	 */
	public static String getLogFile(String sDate) {
		String logFile = "";

		if (isExistSdCard()) {
			File mediaDir = new File(getRootPath() + FOLDER_LOG);
			if (!mediaDir.exists()) {
				mediaDir.mkdir();
			}

			String FILE_LOG = "/EbagLog_";
			// For a date string D the path is <storage>/SundataKnox/Log/EbagLog_D.txt.
			logFile = mediaDir.getPath() + FILE_LOG + sDate + ".txt";
		}
		return logFile;
	}
}
