/*
 * Holds one grade record with a string code, id and name plus two Object-typed fields, through
 * plain getters and setters with no logic.
 */
package com.almevel.base.bean;

/**
 * 年级
 */

public class GradeBySchool {

    /**
     * classes and schoolId are typed as Object, so callers must check and cast whatever value was
     * stored; this class never inspects them.
     */
    private Object classes;
    private String gradeCode;
    private String gradeId;
    private String gradeName;
    private Object schoolId;

    public Object getClasses() {
        return classes;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public Object getSchoolId() {
        return schoolId;
    }

    public void setClasses(Object classes) {
        this.classes = classes;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setSchoolId(Object schoolId) {
        this.schoolId = schoolId;
    }
}
