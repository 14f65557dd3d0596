/*
 * Serializable group of phase, year and period codes, each with its display name, plus the classes
 * in that group. The fields are private, with no accessors in this class.
 */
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
    /**
     * Holds ClassesBean entries shaped like the sample classes array above.
     */
    private List<ClassesBean> classes;
}
