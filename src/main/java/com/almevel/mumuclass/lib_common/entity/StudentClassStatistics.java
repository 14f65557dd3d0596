/*
 * Holds one student's figures for the class comparison view: identity, points, exam count and
 * several rates kept as strings. The getters for score, knowledge point, submit, personal and
 * class rates and for the study-king value return an empty string for null or empty input, so
 * views can show them directly. beyondRate, the name and the id are returned exactly as stored.
 */
package com.almevel.mumuclass.lib_common.entity;

import android.text.TextUtils;

/**
 * Description : 学习看板，班级对比成员数据
 */
public class StudentClassStatistics {
    //学号
    private String studentId;
    //学生姓名
    private String studentName;
    //积分	用作学习王（根据积分竞争）
    private int scoreRank;
    //得分	个人平均得分率
    private String scoreRate;
    //考试数量
    private int exeCount;
    //得分	知识点得分率
    private String kwRate;
    //得分	提交完成率
    private String submitRate;
    //得分   个人正确率
    private String personCorrectRate;
    /**
     * Its getter maps null or empty to an empty string, like the other rate getters.
     */
    private String classCorrectRate;
    //得分   学霸
    private String studyKing;
    /**
     * Starts at 10 rather than 0, so an object whose count is never set reports 10.
     */
    private int studentCount = 10;
    //得分   超过百分之多少的学生
    private String beyondRate;

    /**
     * Unlike the rate getters below, this one returns the field unchanged, which may be null.
     */
    public String getBeyondRate() {
        return beyondRate;
    }

    public void setBeyondRate(String beyondRate) {
        this.beyondRate = beyondRate;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public String getStudyKing() {
        return TextUtils.isEmpty(studyKing) ? "" : studyKing;
    }

    public void setStudyKing(String studyKing) {
        this.studyKing = studyKing;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {

        this.studentId = studentId;
    }

    public String getScoreRate() {
        return TextUtils.isEmpty(scoreRate) ? "" : scoreRate;
    }

    public void setScoreRate(String scoreRate) {

        this.scoreRate = scoreRate;
    }

    public String getKwRate() {
        return TextUtils.isEmpty(kwRate) ? "" : kwRate;
    }

    public void setKwRate(String kwRate) {
        this.kwRate = kwRate;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {

        this.studentName = studentName;
    }

    /**
     * Points value as an int; it reads 0 when never set, and exeCount below behaves the same way.
     */
    public int getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(int scoreRank) {
        this.scoreRank = scoreRank;
    }

    public int getExeCount() {
        return exeCount;
    }

    public void setExeCount(int exeCount) {
        this.exeCount = exeCount;
    }

    public String getSubmitRate() {
        return TextUtils.isEmpty(submitRate) ? "" : submitRate;
    }

    public void setSubmitRate(String submitRate) {

        this.submitRate = submitRate;
    }

    public String getPersonCorrectRate() {
        return TextUtils.isEmpty(personCorrectRate) ? "" : personCorrectRate;
    }

    public void setPersonCorrectRate(String personCorrectRate) {
        this.personCorrectRate = personCorrectRate;
    }

    public String getClassCorrectRate() {
        return TextUtils.isEmpty(classCorrectRate) ? "" : classCorrectRate;
    }

    public void setClassCorrectRate(String classCorrectRate) {
        this.classCorrectRate = classCorrectRate;
    }
}
