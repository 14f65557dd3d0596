/*
 * Carries an operation type, its name and a list of questions with scores, all Serializable so
 * they can travel through Java serialization. QuestionInfo nests through subQuestions, forming a
 * tree of any depth.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class UploadAnalysisiInfo implements Serializable {
    private String operTypes;
    private String operTypeName;
    private List<QuestionInfo> questionInfos;

    public String getOperTypeName() {
        return operTypeName;
    }

    public String getOperTypes() {
        return operTypes;
    }

    public List<QuestionInfo> getQuestionInfos() {
        return questionInfos;
    }

    public void setOperTypeName(String operTypeName) {
        this.operTypeName = operTypeName;
    }

    public void setOperTypes(String operTypes) {
        this.operTypes = operTypes;
    }

    public void setQuestionInfos(List<QuestionInfo> questionInfos) {
        this.questionInfos = questionInfos;
    }

    /**
     * A static nested class, so instances need no outer object. Serialization follows subQuestions
     * through the whole tree, so every List implementation used in it must itself be serializable.
     */
    public static class QuestionInfo implements Serializable{
        private String questionId;
        /**
         * The score is a String and is not parsed or checked here.
         */
        private String score;
        private String filterType;
        /**
         * May be null when never set; a leaf question and an unset list are not told apart here.
         */
        private List<QuestionInfo> subQuestions;

        public String getFilterType() {
            return filterType;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getScore() {
            return score;
        }

        public List<QuestionInfo> getSubQuestions() {
            return subQuestions;
        }

        public void setFilterType(String filterType) {
            this.filterType = filterType;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSubQuestions(List<QuestionInfo> subQuestions) {
            this.subQuestions = subQuestions;
        }
    }
}
