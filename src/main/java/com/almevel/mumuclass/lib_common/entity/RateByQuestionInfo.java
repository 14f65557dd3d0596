/*
 * Holds an overall average rate and a list of per-question entries, each with its own average
 * rate, title and question id. Rates are kept as strings, so any arithmetic or comparison needs
 * parsing by the caller, and subList is null until set.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.util.List;

public class RateByQuestionInfo {
    private String avgRate;
    private List<SubListBean> subList;

    public String getAvgRate() {
        return avgRate;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    /**
     * Static nested, so entries can be created without an enclosing RateByQuestionInfo, unlike
     * inner classes that need one.
     */
    public static class SubListBean {

        private String subAvgRate;
        private String subTitle;
        private String questionId;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getSubAvgRate() {
            return subAvgRate;
        }

        public void setSubAvgRate(String subAvgRate) {
            this.subAvgRate = subAvgRate;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
