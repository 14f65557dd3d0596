/*
 * Holds a school's live, recording and smart-class switches as raw strings, plus a smart-class
 * type and the school id; nothing here converts or checks the strings, so callers compare their
 * contents themselves.
 */
package com.almevel.base.bean;

public class LivePermissionBean {
    /**
     * 是否开启直播
     */
    private String openLive;
    /**
     * 是否开启录制
     */
    private String openRecord;

    /**
     * 是否开启多媒体智慧课堂
     */
    private String openSmartClass;
    /**
     * No default is given, so this and schoolId are null until set, and the getters then return
     * null rather than an empty string.
     */
    private String openSmartClassType;
    private String schoolId;

    public String getOpenLive() {
        return openLive;
    }

    public String getOpenRecord() {
        return openRecord;
    }

    public String getOpenSmartClass() {
        return openSmartClass;
    }

    public String getOpenSmartClassType() {
        return openSmartClassType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setOpenLive(String openLive) {
        this.openLive = openLive;
    }

    public void setOpenRecord(String openRecord) {
        this.openRecord = openRecord;
    }

    public void setOpenSmartClass(String openSmartClass) {
        this.openSmartClass = openSmartClass;
    }

    public void setOpenSmartClassType(String openSmartClassType) {
        this.openSmartClassType = openSmartClassType;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
