/*
 * Holds one friend entry: user and friend ids and names, a head value, and a public isCheck flag.
 */
package com.almevel.base.bean;

public class FriendsBean {
    private String userNo;//用户ID
    private String personName;//真实姓名
    private String userHead;//头像
    private String friendNo;
    private String friendName;

    /**
     * Public field read and written directly with no accessor; defaults to false.
     */
    public boolean isCheck;

    public String getFriendName() {
        return friendName;
    }

    public String getFriendNo() {
        return friendNo;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendNo(String friendNo) {
        this.friendNo = friendNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * getRealName and setRealName use personName, and getHead and setHead use userHead, so
     * accessor names differ from the field names.
     */
    public String getRealName() {
        return personName;
    }

    public void setRealName(String realName) {
        this.personName = realName;
    }

    public String getHead() {
        return userHead;
    }

    public void setHead(String head) {
        this.userHead = head;
    }
}
