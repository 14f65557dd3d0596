/*
 * Holds one class entry with codes, names and a student count, and is Serializable; its only logic
 * is the display-name fallback in getGradeClassName.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 班级相关列表
 */
public class GradeExErList  implements Serializable {

    private String classCode;
    private String classId;
    private String className;
    private String classNickname;
    private String gradeClassName;
    /**
     * studentCount is a primitive int, so it reads 0 when never set.
     */
    private int studentCount;

    public String getClassCode() {
        return classCode;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassNickname() {
        return classNickname;
    }

    public String getGradeClassName() {
        // Falls back to className when gradeClassName is null or empty, so gradeClassName "" with
        // className "Class 2" returns "Class 2"; if both are unset, it returns className, which
        // may be null.
        if (TextUtils.isEmpty(gradeClassName)) {
            return className;
        }
        return gradeClassName;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassNickname(String classNickname) {
        this.classNickname = classNickname;
    }

    public void setGradeClassName(String gradeClassName) {
        this.gradeClassName = gradeClassName;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }
}
