/*
 * Describes one school year and study period, with codes, display descriptions and a
 * current-period marker, all held as strings with plain accessors.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class SchoolYearBean implements Serializable{
    /**
     * A string, not a boolean; nothing here parses it or defines which value marks the current
     * entry.
     */
    private String isCurrent;
    private String studyPeriod;
    private String studyPeriodCode;
    private String studyPeriodDesc;
    private String studyYear;
    private String studyYearDesc;

    public SchoolYearBean() {
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getStudyPeriodCode() {
        return studyPeriodCode;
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

    public void setStudyPeriodCode(String studyPeriodCode) {
        this.studyPeriodCode = studyPeriodCode;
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

    /**
     * Sets only the year and its description; isCurrent and all period fields stay null.
     */
    public SchoolYearBean(String studyYear, String studyYearDesc) {
        this.studyYear = studyYear;
        this.studyYearDesc = studyYearDesc;
    }

}
