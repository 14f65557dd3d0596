/*
 * Carries one class-and-subject tally of task count, history count and comment score, identified
 * by class and subject ids, as a Serializable holder with plain getters and setters.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * 新班级统计
 */
public class NewClassCountBean implements Serializable {

    /**
     * classId : string
     * commentScore : 0
     * historyCount : 0
     * subjectId : string
     * taskCount : 0
     */

    private String classId;
    /**
     * The counts are primitive ints, so a value never set reads as 0 and cannot be told apart from
     * a real zero.
     */
    private int commentScore;
    private int historyCount;
    private String subjectId;
    private int taskCount;

    public String getClassId() {
        return classId;
    }

    public int getCommentScore() {
        return commentScore;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCommentScore(int commentScore) {
        this.commentScore = commentScore;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }
}
