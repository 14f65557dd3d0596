/*
 * Holds one friend-related message entry: the friend's name, number and head image, the user's own
 * number, a message, a state string and an operation time as a long.
 */
package com.almevel.base.bean;

public class NewFriendMsgBean {
    private String friendName;
    private String userNo;

    public String getFriendHead() {
        return friendHead;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendNo() {
        return friendNo;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * optTime is a primitive long, so an unset time reads as 0.
     */
    public long getOptTime() {
        return optTime;
    }

    public String getState() {
        return state;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setFriendHead(String friendHead) {
        this.friendHead = friendHead;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendNo(String friendNo) {
        this.friendNo = friendNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * These fields are declared after the accessors but behave the same, since field order within
     * a Java class does not affect access.
     */
    private String friendHead;
    private String friendNo;
    private String msg;

    private String state;
    private long optTime;
}
