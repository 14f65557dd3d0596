/*
 * Pairs a semester id with its display name.
 */
package com.almevel.mumuclass.lib_common.entity;

public class SemesterBean {

    private String studyPeriod;//学期id
    private String studyPeriodDesc;//学期名称

    /**
     * The only constructor needs both values; there is no no-argument constructor, though setters
     * can change either field later.
     */
    public SemesterBean(String studyPeriod, String studyPeriodDesc) {
        this.studyPeriod = studyPeriod;
        this.studyPeriodDesc = studyPeriodDesc;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public String getStudyPeriodDesc() {
        return studyPeriodDesc;
    }

    public void setStudyPeriodDesc(String studyPeriodDesc) {
        this.studyPeriodDesc = studyPeriodDesc;
    }
}
