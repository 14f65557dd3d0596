/*
 * Carries one wrong-answer question record as a mutable, serializable bean: a question id, student
 * and teacher status strings, source strings, remarks, and a list of per-blank answers held as
 * BlankAnswerVOSBean entries. Every setter stores the given reference as is, and every getter
 * hands back that same object. Lists are therefore shared with the caller, and they stay null
 * until set.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class WrongQuestionInfos implements Serializable {
    /**
     * One entry per blank; it is null until setBlankAnswerVOS runs, so callers iterating it must
     * check for null first.
     */
    private List<BlankAnswerVOSBean> blankAnswerVOS;
    private String                   questionId;
    private List<WrongRemark>        remarks;
    private List<String>             sources;
    private String                   studentStatus;
    private String                   teacherStatus;

    public List<BlankAnswerVOSBean> getBlankAnswerVOS() {
        return blankAnswerVOS;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<WrongRemark> getRemarks() {
        return remarks;
    }

    public List<String> getSources() {
        return sources;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public String getTeacherStatus() {
        return teacherStatus;
    }

    public void setBlankAnswerVOS(List<BlankAnswerVOSBean> blankAnswerVOS) {
        this.blankAnswerVOS = blankAnswerVOS;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRemarks(List<WrongRemark> remarks) {
        this.remarks = remarks;
    }

    public void setSources(List<String> sources) {
        this.sources = sources;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public void setTeacherStatus(String teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    /**
     * Static, so it can be created and deserialized without an outer WrongQuestionInfos instance;
     * its string fields stay null until their setters run.
     */
    public static class BlankAnswerVOSBean implements Serializable {
        private String singleAnswer;
        /**
         * A primitive int, so a score that was never set reads as 0 and can't be told apart from a
         * real zero score.
         */
        private int    singleScore;
        private String singleSort;
        private String singleStatus;

        public String getSingleAnswer() {
            return singleAnswer;
        }

        public int getSingleScore() {
            return singleScore;
        }

        public String getSingleSort() {
            return singleSort;
        }

        public String getSingleStatus() {
            return singleStatus;
        }

        public void setSingleAnswer(String singleAnswer) {
            this.singleAnswer = singleAnswer;
        }

        public void setSingleScore(int singleScore) {
            this.singleScore = singleScore;
        }

        public void setSingleSort(String singleSort) {
            this.singleSort = singleSort;
        }

        public void setSingleStatus(String singleStatus) {
            this.singleStatus = singleStatus;
        }
    }
}
