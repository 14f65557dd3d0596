/*
 * Keeps one local user's head, number, uid and real name, plus an int state and a public check
 * flag. The accessor names differ from the field names: getHead reads userHead, getRealName reads
 * personName, and getStatu reads state.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.io.Serializable;

/**
 * 用于存放本地用户数据
 */

public class TableUserInfo implements Serializable{

    private String userHead ;
    private String userNo ;
    private String uid ;
    private String personName ;
    /**
     * State starts at 1 for every new instance and is read and written only through getStatu and
     * setStatu.
     */
    private int state = 1;
    /**
     * This flag is public and no method here touches it, so callers set and read it directly. It
     * starts false.
     */
    public boolean isCheck ;

    public int getStatu() {
        return state;
    }

    public void setStatu(int statu) {
        this.state = statu;
    }

    public String getHead() {
        return userHead;
    }

    public void setHead(String head) {
        this.userHead = head;
    }

    public String getRealName() {
        return personName;
    }

    public void setRealName(String realName) {
        this.personName = realName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * The text reports head, realName, uid and userNo only; state and isCheck are left out.
     */
    @Override
    public String toString() {
        return "TableUserInfo{" +
                "head='" + userHead + '\'' +
                ", realName='" + personName + '\'' +
                ", uid='" + uid + '\'' +
                ", userNo='" + userNo + '\'' +
                '}';
    }
}
