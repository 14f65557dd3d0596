/*
 * Carries one student's id, name, number, head image path and award count, and is Serializable so
 * it can be passed whole.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.io.Serializable;

public class RandomStudentBean implements Serializable {

    private String userId;
    private String personName;
    /**
     * A primitive int, so the award count reads 0 until set.
     */
    private int award;
    private String userNo;
    private String userHead;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Accessor names differ from the fields: realName reads and writes personName, and headPath
     * reads and writes userHead, so a rename must keep both sides in step.
     */
    public String getRealName() {
        return personName;
    }

    public void setRealName(String realName) {
        this.personName = realName;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public String getHeadPath() {
        return userHead;
    }

    public void setHeadPath(String headPath) {
        this.userHead = headPath;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
