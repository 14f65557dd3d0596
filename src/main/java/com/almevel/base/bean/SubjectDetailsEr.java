/*
 * Holds a subject id and name in two independent pairs of fields, one with upper-case names and
 * one in camel case, each pair with its own accessors. The two-argument constructor fills only the
 * upper-case pair, so getSubjectId and getSubjectName stay null until their own setters run.
 * Nothing copies values from one pair to the other.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class SubjectDetailsEr implements Serializable {
    public SubjectDetailsEr() {
    }

    public SubjectDetailsEr(String SUBJECT_ID, String SUBJECT_NAME) {
        this.SUBJECT_ID = SUBJECT_ID;
        this.SUBJECT_NAME = SUBJECT_NAME;
    }

    private String SUBJECT_ID;
    private String SUBJECT_NAME;
    private String subjectId;
    private String subjectName;

    public String getSUBJECT_ID() {
        return SUBJECT_ID;
    }

    public String getSUBJECT_NAME() {
        return SUBJECT_NAME;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSUBJECT_ID(String SUBJECT_ID) {
        this.SUBJECT_ID = SUBJECT_ID;
    }

    public void setSUBJECT_NAME(String SUBJECT_NAME) {
        this.SUBJECT_NAME = SUBJECT_NAME;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
