/*
 * Stores one account that has logged in before: user name, a time value, a user string and a head
 * image URL. Extending LitePal's DataSupport lets instances be saved to and queried from the local
 * database table that LitePal maps from this class.
 */
package com.almevel.mumuclass.lib_common.entity;

import org.litepal.crud.DataSupport;

/**
 * 登录过的账号
 **/

public class LoginHistory extends DataSupport {
    private String userName;
    /**
     * A primitive long, so it reads 0 until a time is set.
     */
    private long updataTime;
    private String userString;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    private String headUrl;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }

    public String getUserString() {
        return userString;
    }

    public void setUserString(String userString) {
        this.userString = userString;
    }
}
