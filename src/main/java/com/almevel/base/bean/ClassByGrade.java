/*
 * Describes one class within a grade: its code, nickname, display name, grade name and id, all as
 * strings, plus a checked flag for selection lists.
 */
package com.almevel.base.bean;

public class ClassByGrade {


    /**
     * classCode : 0801
     * classNickName :
     * className : 八年级4班
     * gradeName : 八年级
     * classId : 20154079
     */

    private String classCode;
    private String classNickName;
    private String className;
    private String gradeName;
    private String classId;
    /**
     * Starts false and is changed only through setChecked; no other member here reads or writes
     * it.
     */
    private boolean isChecked = false;

    public String getClassCode() {
        return classCode;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassNickName() {
        return classNickName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public void setClassNickName(String classNickName) {
        this.classNickName = classNickName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
