/*
 * Holds an overall average rate together with per-sub-question rates. Each SubListBean pairs a
 * question id and a title with that sub-question's average.
 */
package com.almevel.base.bean;

import java.util.List;

public class RateByQuestionInfo {

    /**
     * Rates are kept as strings, so any arithmetic or comparison needs parsing by the caller.
     */
    private String avgRate;
    private List<SubListBean> subList;


    /**
     * Static, so entries can be created without a RateByQuestionInfo instance.
     */
    public static class SubListBean {

        private String questionId;
        private String subAvgRate;
        private String subTitle;

        public String getQuestionId() {
            return questionId;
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

        public void setSubAvgRate(String subAvgRate) {
            this.subAvgRate = subAvgRate;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }


    public String getAvgRate() {
        return avgRate;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    public void setAvgRate(String aveRate) {
        this.avgRate = aveRate;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }
}
