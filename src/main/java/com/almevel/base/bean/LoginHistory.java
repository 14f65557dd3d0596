/*
 * Stores one remembered login: a user string, an update time, a head image url and a user name.
 * The static helpers and delete hand all reads and writes to the DBAppBeenManager singleton, so
 * this class holds no storage of its own.
 */
package com.almevel.base.bean;

import com.almevel.base.db.DBAppBeenManager;

import java.util.List;

public class LoginHistory {
    private String userString;
    private long updataTime;
    private String headUrl;
    private String userName;

    /**
     * The time comes first and the user string second, unlike the order of the fields.
     */
    public LoginHistory(long updataTime, String userString, String headUrl, String userName) {
        this.updataTime = updataTime;
        this.userString = userString;
        this.headUrl = headUrl;
        this.userName = userName;
    }

    /**
     * Leaves every string null and the time 0 until the setters fill them in.
     */
    public LoginHistory() {
    }

    public static void insertLoginHistory(LoginHistory bean) {
        DBAppBeenManager.getInstance().insertLoginHistory(bean);
    }

    public static List<LoginHistory> queryLoginHistory() {
        return DBAppBeenManager.getInstance().queryLoginHistoryList();
    }

    public static List<LoginHistory> queryLoginHistoryListByUpdate() {
        return DBAppBeenManager.getInstance().queryLoginHistoryListByUpdate();
    }

    /**
     * Returns whatever list the manager gives for this user string; no filtering happens here.
     */
    public static List<LoginHistory> queryLoginHistoryListByUserString(String userString) {
        return DBAppBeenManager.getInstance().queryLoginHistoryListByUserString(userString);
    }

    public void delete() {
        DBAppBeenManager.getInstance().deleteLoginHistory(this);
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public long getUpdataTime() {
        return updataTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserString() {
        return userString;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserString(String userString) {
        this.userString = userString;
    }
}
