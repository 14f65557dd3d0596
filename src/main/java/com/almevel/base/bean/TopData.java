/*
 * Holds three counters as Strings: finished, total published and wrong-question counts. Callers
 * must parse them before doing arithmetic, and the class is Serializable so it can pass through
 * Java serialization.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class TopData implements Serializable {
    /**
     * Values are stored as given; null or non-numeric text is not rejected here.
     */
    private String finishCount;
    private String totalPublishCount;
    private String wrongQuestionSize;


    public String getFinishCount() {
        return finishCount;
    }

    public String getTotalPublishCount() {
        return totalPublishCount;
    }

    public String getWrongQuestionSize() {
        return wrongQuestionSize;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public void setTotalPublishCount(String totalPublishCount) {
        this.totalPublishCount = totalPublishCount;
    }

    public void setWrongQuestionSize(String wrongQuestionSize) {
        this.wrongQuestionSize = wrongQuestionSize;
    }
}
