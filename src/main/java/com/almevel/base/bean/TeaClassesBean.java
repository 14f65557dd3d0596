package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The classes a teacher gives a subject to, grouped by study phase, year and period.
 */
public class TeaClassesBean implements Serializable {

    /**
     * studyPhase : 00
     * studyPhaseName : 博士
     * studyYear : 001
     * studyYearName : 一年级
     * studyPeriod : 00
     * studyPeriodName : 博士
     * classes : [{"schoolId":"0001","schoolName":"xx学校","gradeId":"0001","gradeName":"2017级子计","classId":"0001","className":"计2班","classNickName":"计2班"}]
     */

    private String studyPhase;
    private String studyPhaseName;
    private String studyYear;
    private String studyYearName;
    private String studyPeriod;
    private String studyPeriodName;
    private List<ClassesBean> classes;

    public List<ClassesBean> getClasses() {
        return classes;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getStudyPeriodName() {
        return studyPeriodName;
    }

    public String getStudyPhase() {
        return studyPhase;
    }

    public String getStudyPhaseName() {
        return studyPhaseName;
    }

    public String getStudyYear() {
        return studyYear;
    }

    public String getStudyYearName() {
        return studyYearName;
    }

    public void setClasses(List<ClassesBean> classes) {
        this.classes = classes;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public void setStudyPeriodName(String studyPeriodName) {
        this.studyPeriodName = studyPeriodName;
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

    public void setStudyYearName(String studyYearName) {
        this.studyYearName = studyYearName;
    }
}
