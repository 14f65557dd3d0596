/*
 * Holds a subject a teacher teaches and, beneath it, a list of TeaClassesBean entries that carry
 * study phase, year and period with their classes, as the sample shows.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class TeaGiveSubject implements Serializable {

    /**
     * subjectId : 01
     * subjectName : 初中数学
     */

    private String subjectId;
    private String subjectName;

    /**
     * classes : [{"studyPhase":"00","studyPhaseName":"博士","studyYear":"001","studyYearName":"一年级","studyPeriod":"00","studyPeriodName":"博士","classes":[{"schoolId":"0001","schoolName":"xx学校","gradeId":"0001","gradeName":"2017级子计","classId":"0001","className":"计2班","classNickName":"计2班"}]}]
     */

    private List<TeaClassesBean> classes;

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * The field keeps the JSON key name classes while its accessors are called getTeaClasses and
     * setTeaClasses; renaming the field would change which key a field-based JSON mapper fills.
     */
    public List<TeaClassesBean> getTeaClasses() {
        return classes;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeaClasses(List<TeaClassesBean> classes) {
        this.classes = classes;
    }

    public TeaGiveSubject() {
    }

    /**
     * Leaves classes null, so callers that read getTeaClasses must handle null.
     */
    public TeaGiveSubject(String subjectId, String subjectName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }
}
