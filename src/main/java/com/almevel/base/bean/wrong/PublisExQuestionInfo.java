/*
 * Serializable link from one question id to lists of chapter ids and knowledge-point ids; the
 * lists are held by reference and are null until set.
 */
package com.almevel.base.bean.wrong;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 用于封装试题章节、知识点信息
 */
public class PublisExQuestionInfo implements Serializable {
    /**
     * Java serialization of this object also needs the concrete List objects assigned here, and
     * their elements, to be serializable.
     */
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
