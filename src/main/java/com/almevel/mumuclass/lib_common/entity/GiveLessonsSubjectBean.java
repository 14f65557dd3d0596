/*
 * Holds one teaching-subject record for a teacher: subject, book and bv ids and names, a major
 * flag, a state, an operation time, a study year and a study period code. The two name getters
 * read the same studyPeriod field and differ only in the label they give for code "000". The class
 * is Serializable, so an instance can be passed whole wherever Java serialization is used.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.io.Serializable;

public class GiveLessonsSubjectBean implements Serializable {

    private String teachSubjectId;
    private String teacherId;
    private String subjectId;
    private String subjectName;
    private String bvId;
    private String bvName;
    private String bookId;
    private String bookName;
    private String isMajor;
    private String state;
    /**
     * optTime is a primitive long, so a record that never had it set reports 0 rather than null.
     */
    private long optTime;
    private String studyYear;

    /**
     * Starts as an empty string so both name getters can switch on it before any setter runs; an
     * empty or unknown code matches no case and yields "".
     */
    private String studyPeriod = "";//学期  000全学年 001上学期 002下学期


    public String getTeachSubjectId() {
        return teachSubjectId;
    }

    public void setTeachSubjectId(String teachSubjectId) {
        this.teachSubjectId = teachSubjectId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getBvId() {
        return bvId;
    }

    public void setBvId(String bvId) {
        this.bvId = bvId;
    }

    public String getBvName() {
        return bvName;
    }

    public void setBvName(String bvName) {
        this.bvName = bvName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getIsMajor() {
        return isMajor;
    }

    public void setIsMajor(String isMajor) {
        this.isMajor = isMajor;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getOptTime() {
        return optTime;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }

    public String getStudyYear() {
        return studyYear;
    }

    public void setStudyYear(String studyYear) {
        this.studyYear = studyYear;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    /**
     * Any string is accepted, but after passing null, getStudyPeriodName and getPeriodString throw
     * NullPointerException, because a switch on a null String does.
     */
    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    /**
     * Maps "000", "001" and "002" to the whole-year, first-term and second-term labels; for
     * example "002" returns "下学期", while "003" matches no case and returns "".
     */
    public String getStudyPeriodName() {
        String periodName = "";
        switch (studyPeriod) {
            case "000":
                periodName = "全学年";
                break;
            case "001":
                periodName = "上学期";
                break;
            case "002":
                periodName = "下学期";
                break;
        }
        return periodName;
    }

    /**
     * Same mapping as getStudyPeriodName except for "000", which here gives "全一册" (whole single
     * volume) instead of "全学年"; "001" and "002" return the same term labels in both methods.
     */
    public String getPeriodString() {
        String period = "";
        switch (studyPeriod) {
            case "000":
                period = "全一册";
                break;
            case "001":
                period = "上学期";
                break;
            case "002":
                period = "下学期";
                break;
        }
        return period;
    }
}
