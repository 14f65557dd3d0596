/*
 * Records one saved screenshot: its user, type, grade and subject, date and time strings, the
 * local file location and a numeric row id. Accessors expose _id under the name id, and toString
 * builds a one-line summary of the record.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * 截屏记录
 */

public class ScreenshotRecordVO implements Serializable {

    /**
     * Changing this value makes copies serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    // 自增ID
    private int _id;

    // 用户ID
    private String user;

    // 文件类型
    private String type;

    // 年级ID
    private String gradeId;
    // 科目ID
    private String subjectId;

    // 日期
    private String date;

    // 时间
    private String time;

    // 本地地址
    private String localUrl;

    public String getDate() {
        return date;
    }

    public String getGradeId() {
        return gradeId;
    }

    /**
     * Exposes _id under the name id; as an int it reads 0 until set.
     */
    public int getId() {
        return _id;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setId(int id) {
        this._id = id;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Lists every field except type, so two records that differ only in type print the same.
        return new StringBuilder("ScreenshotRecordVO [_id=")
            .append(_id)
            .append(", user=").append(user)
            .append(", gradeId=").append(gradeId)
            .append(", subjectId=").append(subjectId)
            .append(", date=").append(date)
            .append(", time=").append(time)
            .append(", localUrl=").append(localUrl)
            .append("]")
            .toString();
    }

}
