/*
 * Carries one student's score for one question, together with that question's parent question id.
 */
package com.almevel.base.bean;

public class TeaCorrectingBean {

    /**
     * parentQuestionId : 10040224605529695011
     * questionId : 10040224605529695011
     * score : 0
     * studentId : 402288175205510029
     */

    private String parentQuestionId;
    /**
     * Ids stay strings: the sample 10040224605529695011 is above Long.MAX_VALUE
     * (9223372036854775807), so parsing it to long would overflow.
     */
    private String questionId;
    /**
     * The score arrives as text such as "0"; parse it before comparing or summing.
     */
    private String score;
    private String studentId;

    public String getParentQuestionId() {
        return parentQuestionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getScore() {
        return score;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setParentQuestionId(String parentQuestionId) {
        this.parentQuestionId = parentQuestionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
