/*
 * Serializable term record holding a term code and its description, a year code and its
 * description, and an isCurrent marker, all as strings. Because isCurrent is text rather than a
 * boolean, callers decide which value means current; nothing here interprets it.
 */
package com.almevel.base.bean.wrong;

import java.io.Serializable;

/**
 * @desc 学期信息
 */

public class WrongStudyDate implements Serializable {

    /**
     * Stored and returned as given, including null when unset.
     */
    private String isCurrent;
    private String studyPeriod;
    private String studyPeriodDesc;
    private String studyYear;
    private String studyYearDesc;

    public String getIsCurrent() {
        return isCurrent;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getStudyPeriodDesc() {
        return studyPeriodDesc;
    }

    public String getStudyYear() {
        return studyYear;
    }

    public String getStudyYearDesc() {
        return studyYearDesc;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public void setStudyPeriodDesc(String studyPeriodDesc) {
        this.studyPeriodDesc = studyPeriodDesc;
    }

    public void setStudyYear(String studyYear) {
        this.studyYear = studyYear;
    }

    public void setStudyYearDesc(String studyYearDesc) {
        this.studyYearDesc = studyYearDesc;
    }
}
