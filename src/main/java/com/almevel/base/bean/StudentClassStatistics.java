/*
 * Holds one student's statistics within a class: a rank, a use count, several rates kept as text,
 * and the student's identity. The five rate getters and getStudyKing use TextUtils.isEmpty to turn
 * a null or zero-length field into an empty string, so callers can display them without a null
 * check. getBeyondRate, getStudentId and getStudentName return the raw field.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

/**
 * 班级学生列表统计
 */

public class StudentClassStatistics {
    /**
     * Defaults to 10 rather than 0, so getStudentCount reports 10 until setStudentCount is called.
     */
    private int studentCount = 10;
    /**
     * An int field, so it reads 0 until set; nothing here tells an unset rank from a rank of 0.
     */
    private int scoreRank;//得分率排名
    private int exeCount;//使用次数
    private String personCorrectRate;//个人正确率
    private String classCorrectRate;//班级平均正确率
    private String beyondRate;//超越率
    private String studyKing;//学习之星
    private String scoreRate;//得分率
    private String submitRate;//缴交率
    private String kwRate;//知识点掌握率
    private String studentId;
    private String studentName;

    /**
     * Unlike the other rate getters, this one can return null.
     */
    public String getBeyondRate() {
        return beyondRate;
    }

    public String getClassCorrectRate() {
        // A null field yields an empty string, while a value such as "85%" is returned exactly as
        // stored.
        return TextUtils.isEmpty(classCorrectRate )? "":classCorrectRate;
    }

    public int getExeCount() {
        return exeCount;
    }

    public String getKwRate() {
        return  TextUtils.isEmpty(kwRate )? "":kwRate;
    }

    public String getPersonCorrectRate() {
        return TextUtils.isEmpty(personCorrectRate)? "":personCorrectRate;
    }

    public int getScoreRank() {
        return scoreRank;
    }

    public String getScoreRate() {
        return TextUtils.isEmpty(scoreRate )? "":scoreRate;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudyKing() {
        return  TextUtils.isEmpty(studyKing )? "":studyKing;
    }

    public String getSubmitRate() {
        return TextUtils.isEmpty(submitRate )? "":submitRate;
    }

    public void setBeyondRate(String beyondRate) {
        this.beyondRate = beyondRate;
    }

    public void setClassCorrectRate(String classCorrectRate) {
        this.classCorrectRate = classCorrectRate;
    }

    public void setExeCount(int exeCount) {
        this.exeCount = exeCount;
    }

    public void setKwRate(String kwRate) {
        this.kwRate = kwRate;
    }

    public void setPersonCorrectRate(String personCorrectRate) {
        this.personCorrectRate = personCorrectRate;
    }

    public void setScoreRank(int scoreRank) {
        this.scoreRank = scoreRank;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudyKing(String studyKing) {
        this.studyKing = studyKing;
    }

    public void setSubmitRate(String submitRate) {
        this.submitRate = submitRate;
    }
}
