/*
 * Describes one student by id, student number, name, avatar link and an award flag, with plain
 * getters and setters.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class RandomStudentBean implements Serializable {

    private String userId;
    private String userNo;//学号
    private String personName;
    private String userHead;//头像链接
    private int award;// 是否得分奖励，0没有，1有。默认0

    public int getAward() {
        return award;
    }

    /**
     * getHeadPath and setHeadPath read and write userHead, and getRealName and setRealName do the
     * same for personName, so the accessor names differ from the field names.
     */
    public String getHeadPath() {
        return userHead;
    }

    public String getRealName() {
        return personName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setHeadPath(String headPath) {
        this.userHead = headPath;
    }

    public void setRealName(String realName) {
        this.personName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
