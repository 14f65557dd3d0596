/*
 * Describes a subject offered for a grade: the school-level subject id, the subject id and name,
 * and a list of content strings, all stored and returned unchanged.
 */
package com.almevel.base.bean;

import java.util.List;

public class SubjectByGrade {

    /**
     * schoolSubjectId：备注Id
     * subjectId：科目Id
     * subjectName：科目名称
     * content：知识点（未分班/未分层）
     */
    private String schoolSubjectId;
    private String subjectId;
    private String subjectName;
    /**
     * setContent stores the list reference it is given and getContent returns that same reference,
     * so later changes a caller makes to the list show up here.
     */
    private List<String> content;

    public List<String> getContent() {
        return content;
    }

    public String getSchoolSubjectId() {
        return schoolSubjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setSchoolSubjectId(String schoolSubjectId) {
        this.schoolSubjectId = schoolSubjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
