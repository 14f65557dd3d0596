/*
 * Ties one question id to lists of chapter ids and point ids. Setters store the given lists and
 * getters return them, so edits through either side show in both, and unset lists are null.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class PublisExQuestionInfo implements Serializable {
    private List<String> chapterIds;
    private List<String> pointIds;
    private String questionId;

    public List<String> getChapterIds() {
        return chapterIds;
    }

    public List<String> getPointIds() {
        return pointIds;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setChapterIds(List<String> chapterIds) {
        this.chapterIds = chapterIds;
    }

    public void setPointIds(List<String> pointIds) {
        this.pointIds = pointIds;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

}
