/*
 * Carries one exercise's question id, score, count and origin as plain mutable fields, built
 * either empty and filled through setters or all at once through the four-argument constructor.
 */
package com.almevel.base.bean;

public class SaveExercisesBean {
    private String questionId;
    /**
     * Held as a double, so fractional scores are kept as given.
     */
    private double score;
    private int num;
    private String origin;

    public SaveExercisesBean() {
    }

    public int getNum() {
        return num;
    }

    public String getOrigin() {
        return origin;
    }

    public String getQuestionId() {
        return questionId;
    }

    public double getScore() {
        return score;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public SaveExercisesBean(String questionId, double score, int num, String origin) {
        this.questionId = questionId;
        this.score = score;
        this.num = num;
        this.origin = origin;
    }

}
