/*
 * Holds a user's nickname and head image url together with userId and myUid, an int type, and a
 * long update time.
 */
package com.almevel.base.bean;

public class TableNickAndHead {

    private String headUrl;
    private String myUid;
    private String nickName;
    private int type;
    /**
     * A long that is 0 when never set; the class never fills it in itself.
     */
    private long upDateTime;
    private String userId;
    /**
     * Public with no accessors, so callers read and write it directly; it is false on a new
     * object.
     */
    public boolean isCheck;
    public String getHeadUrl() {
        return headUrl;
    }

    public String getMyUid() {
        return myUid;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public long getUpDateTime() {
        return upDateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setMyUid(String myUid) {
        this.myUid = myUid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpDateTime(long upDateTime) {
        this.upDateTime = upDateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
