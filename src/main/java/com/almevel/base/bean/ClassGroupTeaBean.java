/*
 * Groups a class's study groups under one subject: the subject's id and name plus its list of
 * ClassGroupBean entries.
 */
package com.almevel.base.bean;

import java.util.List;

public class ClassGroupTeaBean {
    /**
     * subjectId : 6
     * subjectName : 語文
     */

    private String subjectId;
    private String subjectName;
    /**
     * Null until setGroups is called, and kept by reference, so changes to the caller's list show
     * up here.
     */
    private List<ClassGroupBean> groups;

    public List<ClassGroupBean> getGroups() {
        return groups;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setGroups(List<ClassGroupBean> groups) {
        this.groups = groups;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
