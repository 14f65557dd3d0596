/*
 * Pairs a study period code with its description; the only constructor needs both, and the setters
 * allow later changes.
 */
package com.almevel.base.bean;

public class SemesterBean {
    private String studyPeriod;
    private String studyPeriodDesc;

    /**
     * There is no no-argument constructor, so every instance is created with both values given.
     */
    public SemesterBean(String studyPeriod, String studyPeriodDesc) {
        this.studyPeriod = studyPeriod;
        this.studyPeriodDesc = studyPeriodDesc;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getStudyPeriodDesc() {
        return studyPeriodDesc;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public void setStudyPeriodDesc(String studyPeriodDesc) {
        this.studyPeriodDesc = studyPeriodDesc;
    }
}
