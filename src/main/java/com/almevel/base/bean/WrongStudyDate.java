/*
 * Holds one study year and one study period, each as a raw value plus a description string, along
 * with an isCurrent marker; all five fields are strings set and read through plain accessors.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class WrongStudyDate implements Serializable {
    /**
     * A String, not a boolean, so callers compare its text; it is null until setIsCurrent runs.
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
