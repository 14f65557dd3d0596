/*
 * Carries a student's comment summary: the best-scoring comment with its name, image, id and
 * subject, plus the student's comment score and a needed score. It is a plain Serializable holder.
 * Every field is a String or an int, so an instance can be written with standard Java
 * serialization as it stands.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class StudentCommentDetailBean implements Serializable{
    private int  bestScore;     //评论最高分
    /**
     * A plain int beside bestScore; nothing in this class relates the two, for example by keeping
     * one below the other.
     */
    private int commentScore;
    private String bestCommentImage;
    /**
     * Five String fields declared in one statement; each has its own getter and setter below.
     */
    private String bestCommentName,studyPeriodTime,bestCommentId,bestSubjectName,bestSubjectId;
    /**
     * Reads 0 until setNeedScore is called, like the other int fields.
     */
    private int needScore;


    public String getBestCommentId() {
        return bestCommentId;
    }

    public String getBestCommentImage() {
        return bestCommentImage;
    }

    public String getBestCommentName() {
        return bestCommentName;
    }

    public int getBestScore() {
        return bestScore;
    }

    public String getBestSubjectId() {
        return bestSubjectId;
    }

    public String getBestSubjectName() {
        return bestSubjectName;
    }

    public int getCommentScore() {
        return commentScore;
    }


    public int getNeedScore() {
        return needScore;
    }

    public String getStudyPeriodTime() {
        return studyPeriodTime;
    }

    public void setBestCommentId(String bestCommentId) {
        this.bestCommentId = bestCommentId;
    }

    public void setBestCommentImage(String bestCommentImage) {
        this.bestCommentImage = bestCommentImage;
    }

    public void setBestCommentName(String bestCommentName) {
        this.bestCommentName = bestCommentName;
    }

    public void setBestScore(int bestScore) {
        this.bestScore = bestScore;
    }

    public void setBestSubjectId(String bestSubjectId) {
        this.bestSubjectId = bestSubjectId;
    }

    public void setBestSubjectName(String bestSubjectName) {
        this.bestSubjectName = bestSubjectName;
    }

    public void setCommentScore(int commentScore) {
        this.commentScore = commentScore;
    }

    public void setNeedScore(int needScore) {
        this.needScore = needScore;
    }

    public void setStudyPeriodTime(String studyPeriodTime) {
        this.studyPeriodTime = studyPeriodTime;
    }

}
