/*
 * Appends timestamped lines to one text file per day inside a folder on external storage, creating
 * the folders on demand. When external storage is not mounted the path helpers return an empty
 * string and write drops the line.
 */
package com.almevel.base.util;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

@SuppressLint("SimpleDateFormat")
public class LogHelper {
    public static final String FOLDER_LOG = "/Log";

    public static String getLogFile(String date) {
        if (isExistSdCard()) {
            // getRootPath runs first in this expression and creates the root folder, which matters
            // because mkdir makes only the last path segment.
            File file = new File(getRootPath() + FOLDER_LOG);
            if (!file.exists()) {
                file.mkdir();
            }
            return file.getPath() + "/EbagLog_" + date + ".txt";
        }
        return "";
    }

    public static String getRootPath() {
        if (isExistSdCard()) {
            String path = Environment.getExternalStorageDirectory().getPath() + "/AcmeKnox";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
            return path;
        }
        return "";
    }

    public static boolean isExistSdCard() {
        String state = Environment.getExternalStorageState();
        boolean isExist = false;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            isExist = true;
        }
        return isExist;
    }

    /**
     * 写入log文件
     *
     * @param txt 要写入的内容
     */
    public static void write(String txt) {
        long timeMillis = System.currentTimeMillis();
        // Each entry ends with \n followed by \r; the file name's date and the line's time come
        // from the same timestamp, so an entry never lands in another day's file.
        String msg = DateUtils.formatTime(timeMillis) + " => " + txt + "\n" + "\r";
        StringBuffer sb = new StringBuffer();
        sb.append(msg);
        try {
            String logFile = getLogFile(DateUtils.formatDate(timeMillis));
            if (logFile == null || logFile.isEmpty()) {
                return;
            }
            // Opened in append mode and closed on each call; getBytes uses the platform default
            // charset, and any I/O error is printed and the line is lost.
            FileOutputStream fos = new FileOutputStream(logFile, true);
            fos.write(sb.toString().getBytes());
            fos.close();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
