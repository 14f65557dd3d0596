/*
 * Holds one subject-teaching record as mutable fields with getters and setters, and is
 * Serializable so instances can be written with Java serialization. Three getters derive values
 * instead of returning a field. Two of them map the studyPeriod code to labels, and
 * getStudyPhaseName falls back from studyPhaseName to phaseName. studyPeriod and studyPhase start
 * as empty strings rather than null.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing members changes it and stops older serialized instances from being read back.
 */
public class GiveLessonsSubjectBean implements Serializable {

    private String bookId;
    private String bookName;
    private String bvId;
    private String bvName;
    private String editionName;
    private String gradeId;
    private String gradeName;
    private String isMajor;
    /**
     * optTime is a primitive long and reads 0 until setOptTime is called.
     */
    private long optTime;
    private String phaseName;
    private String state;
    /**
     * The empty-string default lets the switch statements below run on a fresh instance and return
     * ""; if setStudyPeriod is later given null, both label getters throw NullPointerException.
     */
    private String studyPeriod = "";
    /**
     * studyPhase also defaults to "", so getStudyPhase returns "" rather than null when it has
     * never been set.
     */
    private String studyPhase = "";
    private String studyPhaseName;
    private String studyYear;
    private String subjectId;
    private String subjectName;
    private String teachSubjectId;
    private String teacherId;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBvId() {
        return bvId;
    }

    public String getBvName() {
        return bvName;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getIsMajor() {
        return isMajor;
    }

    public long getOptTime() {
        return optTime;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public String getState() {
        return state;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getStudyPeriodName() {
        // Maps "000" to the whole-school-year label, "001" to first term and "002" to second term;
        // the default empty string and any other code fall through to "".
        switch (studyPeriod){
            case "000" :
                return "全学年";
            case "001" :
                return "上学期";
            case "002" :
                return "下学期";
        }
        return "";
    }

    /**
     * Uses the same codes as getStudyPeriodName except "000", which yields the whole-volume label
     * instead of the whole-year one, so the two getters differ only for that code.
     */
    public String getPeriodString() {
        switch (studyPeriod){
            case "000" :
                return "全一册";
            case "001" :
                return "上学期";
            case "002" :
                return "下学期";
        }
        return "";
    }

    public String getStudyPhase() {
        return studyPhase;
    }

    public String getStudyPhaseName() {
        // TextUtils.isEmpty treats null and "" alike, so phaseName is used only when
        // studyPhaseName is null or empty and phaseName has text; for example, studyPhaseName ""
        // with phaseName "Junior" returns "Junior".
        if (TextUtils.isEmpty(studyPhaseName) && !TextUtils.isEmpty(phaseName)) {
            return phaseName;
        }
        // When both are empty this returns studyPhaseName itself, which may be null or ""
        // depending on what was stored.
        return studyPhaseName;
    }


    public String getStudyYear() {
        return studyYear;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeachSubjectId() {
        return teachSubjectId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBvId(String bvId) {
        this.bvId = bvId;
    }

    public void setBvName(String bvName) {
        this.bvName = bvName;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIsMajor(String isMajor) {
        this.isMajor = isMajor;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public void setStudyPhase(String studyPhase) {
        this.studyPhase = studyPhase;
    }

    public void setStudyPhaseName(String studyPhaseName) {
        this.studyPhaseName = studyPhaseName;
    }

    public void setStudyYear(String studyYear) {
        this.studyYear = studyYear;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeachSubjectId(String teachSubjectId) {
        this.teachSubjectId = teachSubjectId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
