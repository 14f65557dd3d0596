/*
 * Holds one school year entry, with its year string and description as in the sample JSON, plus a
 * study period code and name and a flag telling whether it is the current year.
 */
package com.almevel.mumuclass.lib_common.entity;

/**
 * 学年数据源
 */
public class SchoolYearBean {


    private String studyPeriodCode;//学段code
    private String studyPeriod;//学年
    //{"isCurrent":"0","studyYear":"2017-2018","studyYearDesc":"2017学年"}
    private String studyYear;
    private String studyYearDesc;
    /**
     * isCurrent is a string, so compare it against "1" rather than a number.
     */
    private String isCurrent;//1:当前学年 0：其他学年

    public SchoolYearBean() {
    }

    /**
     * Fills only the year and its description; isCurrent and the study period fields stay null.
     */
    public SchoolYearBean(String studyYear, String studyYearDesc) {
        this.studyYear = studyYear;
        this.studyYearDesc = studyYearDesc;
    }

    public String getStudyYear() {
        return studyYear;
    }

    public void setStudyYear(String studyYear) {
        this.studyYear = studyYear;
    }

    public String getStudyYearDesc() {
        return studyYearDesc;
    }

    public void setStudyYearDesc(String studyYearDesc) {
        this.studyYearDesc = studyYearDesc;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public String getStudyPeriodCode() {
        return studyPeriodCode;
    }

    public void setStudyPeriodCode(String studyPeriodCode) {
        this.studyPeriodCode = studyPeriodCode;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }
}
