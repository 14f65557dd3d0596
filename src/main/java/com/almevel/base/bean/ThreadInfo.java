/*
 * Holds one row with an id, a url and start, end and finished positions. Each database action goes
 * through a static helper that calls the DBAppBeenManager singleton. The resId lookups match on
 * data held by the manager, since this class has no resId field.
 */
package com.almevel.base.bean;

import com.almevel.base.db.DBAppBeenManager;

import java.util.List;

public class ThreadInfo {

    private int id;
    private String url;
    private long end;
    private long start;
    private long finished;

    public ThreadInfo() {
    }

    /**
     * Parameters come in the order id, url, end, start, finished, with end before start, so new
     * ThreadInfo(1, u, 999, 0, 0) gives start 0 and end 999.
     */
    public ThreadInfo(int id, String url, long end, long start, long finished) {
        this.id = id;
        this.url = url;
        this.end = end;
        this.start = start;
        this.finished = finished;
    }

    /**
     * Each helper fetches the manager instance on every call and forwards its argument unchanged;
     * results and failures come from the manager.
     */
    public static void deleteThreadInfo(ThreadInfo threadInfo) {
        DBAppBeenManager.getInstance().deleteThreadInfo(threadInfo);
    }

    public static void deleteThreadInfoByUrl(String url) {
        DBAppBeenManager.getInstance().deleteThreadInfoByUrl(url);
    }

    /**
     * Returns a single ThreadInfo, whereas findListByResId returns the list of matches for the
     * same key.
     */
    public static ThreadInfo findByResId(String resId) {
        return DBAppBeenManager.getInstance().queryThreadInfo(resId);
    }

    public static List<ThreadInfo> findListByResId(String resId) {
        return DBAppBeenManager.getInstance().queryThreadInfoList(resId);
    }

    public static List<ThreadInfo> findListByUrl(String url) {
        return DBAppBeenManager.getInstance().queryThreadInfoListByUrl(url);
    }

    public static void insertThreadInfo(ThreadInfo threadInfo) {
        DBAppBeenManager.getInstance().insertThreadInfo(threadInfo);
    }

    public static void updateThreadInfo(ThreadInfo threadInfo) {
        DBAppBeenManager.getInstance().updateThreadInfo(threadInfo);
    }

    public long getEnd() {
        return end;
    }

    public long getFinished() {
        return finished;
    }

    public int getId() {
        return id;
    }

    public long getStart() {
        return start;
    }

    public String getUrl() {
        return url;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
