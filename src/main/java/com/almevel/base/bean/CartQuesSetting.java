/*
 * Carries the settings for one question in a cart: the question, subject, chosen chapter and
 * chosen point ids as strings, plus a list of score strings. It has no logic; values come in
 * through setters and go out through getters.
 */
package com.almevel.base.bean;

import java.util.List;

public class CartQuesSetting {


    /**
     * questionId : 2
     * score : []
     * chooseChapterId : 2
     * subjectId : 2
     * choosePointId : 2
     */

    private String questionId;
    private String chooseChapterId;
    private String subjectId;
    private String choosePointId;
    /**
     * Null until setScore is called, and the sample shape shows it may also be an empty list. The
     * list is kept by reference, so a caller's later changes to it show up here.
     */
    private List<String> score;

    public String getChooseChapterId() {
        return chooseChapterId;
    }

    public String getChoosePointId() {
        return choosePointId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<String> getScore() {
        return score;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setChooseChapterId(String chooseChapterId) {
        this.chooseChapterId = chooseChapterId;
    }

    public void setChoosePointId(String choosePointId) {
        this.choosePointId = choosePointId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setScore(List<String> score) {
        this.score = score;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
