/*
 * Flat summary row combining a comment theme, a class group, a student and a term, all as strings.
 * The getters for best score and needed score substitute "0" when the stored value is null or
 * zero-length, using Android's TextUtils.isEmpty, so those two never return null. Every other
 * getter returns the field unchanged and may return null. Setters store values as given, so
 * setting a zero-length string still reads back as "0" from those two getters.
 */
package com.almevel.base.bean.evaluate;

import android.text.TextUtils;

/**
 * 该模型类，获取老师对自己班级的评语概括信息
 */

public class TeacherClassCommentInfoModel {

    private String bestScore; // 单次最高获得评价的积分
    private String commentId; // 评价主题的ID
    private String commentImage; // 评价主题的图标
    private String commentName;  // 评价主题的名字
    private String commentScore; // 评语获得的分数
    private String groupId; // 本班级的ID
    private String groupName; // 班级的名字
    private String needScore;  // 评语需要的分数
    private String studentId; // 学生的ID
    private String studentImage;  // 学生的头像路径
    private String studentName; // 学生的名字
    private String studyPeriodTime; // 学期的名字


    /**
     * TextUtils.isEmpty is true for null and for zero-length text, so both read as "0"; any other
     * text, such as a single space, is returned unchanged, and no numeric parsing happens here.
     */
    public String getBestScore() {
        return TextUtils.isEmpty(bestScore) ? "0" : bestScore;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public String getCommentName() {
        return commentName;
    }

    /**
     * Unlike the best and needed scores, this getter has no fallback, so it returns null when the
     * score was never set.
     */
    public String getCommentScore() {
        return commentScore;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Same fallback as getBestScore: an unset needScore reads "0", while after setNeedScore("15")
     * it reads back "15".
     */
    public String getNeedScore() {
        return TextUtils.isEmpty(needScore) ? "0" : needScore;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentImage() {
        return studentImage;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudyPeriodTime() {
        return studyPeriodTime;
    }

    /**
     * Stores the raw value; the "0" substitution happens only on read, so the field itself may
     * stay null.
     */
    public void setBestScore(String bestScore) {
        this.bestScore = bestScore;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setNeedScore(String needScore) {
        this.needScore = needScore;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentImage(String studentImage) {
        this.studentImage = studentImage;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudyPeriodTime(String studyPeriodTime) {
        this.studyPeriodTime = studyPeriodTime;
    }
}
