/*
 * Serializable holder that pairs a subject id and name with a comment score.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class StudentSubjectCommentScoreBean implements Serializable {
    /**
     * All three are Strings, score included, so any numeric use requires parsing.
     */
    private String score,subjectId,subjectName;

    public String getScore() {
        return score;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
