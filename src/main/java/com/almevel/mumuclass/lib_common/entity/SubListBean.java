/*
 * Describes one sub-question entry by id, title and average rate, all stored as strings. Its
 * question type starts as "QT001" and changes only through setQuestionType.
 */
package com.almevel.mumuclass.lib_common.entity;

public class SubListBean {

    /**
     * questionId : 437d0f00e80e11e7be37a0481c829448
     * subTitle : 012《背影》课件
     * subAvgRate : 44
     */

    private String questionId;
    private String subTitle;
    private String subAvgRate;
    //题目类型，默认QT001
    private String questionType = "QT001";


    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }


    /**
     * The average rate is a string, as in the sample value above, so any numeric use requires the
     * caller to parse it.
     */
    public String getSubAvgRate() {
        return subAvgRate;
    }

    public void setSubAvgRate(String subAvgRate) {
        this.subAvgRate = subAvgRate;
    }

    /**
     * Returns "QT001" for a new instance until setQuestionType replaces it. Passing null to the
     * setter makes this return null.
     */
    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
