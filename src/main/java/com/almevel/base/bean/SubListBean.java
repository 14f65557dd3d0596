/*
 * Holds one sub-question entry with its id, type, average rate and title as plain strings.
 */
package com.almevel.base.bean;

public class SubListBean {

    private String questionId;
    /**
     * A new bean starts with QT001 and keeps it unless setQuestionType replaces it, so a fresh
     * bean never reports a null type; passing null to the setter does clear it.
     */
    private String questionType="QT001";
    private String subAvgRate;
    private String subTitle;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getSubAvgRate() {
        return subAvgRate;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSubAvgRate(String subAvgRate) {
        this.subAvgRate = subAvgRate;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
