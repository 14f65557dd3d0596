/*
 * Keeps a user's uid, user number, head image, real name, status and password, plus a public
 * isCheck flag that callers read and write directly. Some accessor names differ from their fields:
 * getHead reads userHead, getRealName reads personName, and getStatu reads state.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 登录的成功的时候就把数据写进来,此表的数据代表曾经登录成功过的
 */
public class TableUserInfo implements Serializable{

    private String uid;
    private String userNo;
    private String userHead;
    private String personName;
    /**
     * A new object starts with state 1 until setStatu changes it.
     */
    private int state=1;
    private String password;
    public boolean isCheck;
    public String getHead() {
        return userHead;
    }

    public String getPassword() {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one yields
        // *** and getPassword never returns null.
        return TextUtils.isEmpty(password) ? "***" : password;
    }

    public String getRealName() {
        return personName;
    }

    public int getStatu(){
        return state;
    }

    public String getUid() {
        return uid;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setHead(String userHead) {
        this.userHead = userHead;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRealName(String personName) {
        this.personName = personName;
    }

    public void setStatu(int state){
        this.state=state;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    @Override
    public String toString() {
        // Includes head, realName, uid and userNo only; password, state and isCheck are left out
        // of the text.
        return "TableUserInfo{" +
                "head='" + userHead + '\'' +
                ", realName='" + personName + '\'' +
                ", uid='" + uid + '\'' +
                ", userNo='" + userNo + '\'' +
                '}';
    }
}
