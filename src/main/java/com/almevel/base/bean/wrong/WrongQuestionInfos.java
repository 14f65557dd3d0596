/*
 * Serializable detail for one wrong question: its id, per-blank answers in the nested
 * BlankAnswerVOSBean, remark entries of type WrongRemark, source strings, and separate student and
 * teacher status strings. Every field is plain storage. Serializing the whole object requires the
 * assigned lists and the WrongRemark elements to be serializable too, since they are part of the
 * object graph. The statuses are free text, and nothing here defines their allowed values.
 */
package com.almevel.base.bean.wrong;

import com.almevel.base.bean.WrongRemark;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 包含 错题对应的答案信息，以及备注信息
 */
public class WrongQuestionInfos implements Serializable {

    private List<BlankAnswerVOSBean> blankAnswerVOS;
    private String questionId;
    private List<WrongRemark> remarks;
    private List<String> sources;
    /**
     * Null until set, as is teacherStatus; the two are stored independently with no link between
     * them.
     */
    private String studentStatus;
    private String teacherStatus;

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
     * One entry per blank: answer text, a float score, and string sort and status values, each
     * settable on its own.
     */
    public static class BlankAnswerVOSBean implements Serializable {
        private String singleAnswer;
        /**
         * A primitive float, so it defaults to 0.0 and can hold fractional scores such as 0.5. The
         * sort key beside it is a string, so ordering by it is textual ("10" before "2") unless a
         * caller parses it.
         */
        private float singleScore;
        private String singleSort;
        private String singleStatus;

        public String getSingleAnswer() {
            return singleAnswer;
        }

        public float getSingleScore() {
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

        public void setSingleScore(float singleScore) {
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
