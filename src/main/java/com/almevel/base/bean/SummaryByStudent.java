/*
 * Holds one student's results for a set task: answer status and time, commit time, several rate
 * values, the student's identity, and a list of per-question answers. The rates are doubles and
 * the answer status is an int, while the answer and commit times stay strings. Nothing in the
 * class computes or checks one value from another. The answers list can be reached both through
 * the public answers field and through its getter and setter, which read and write that same
 * field.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 命题任务学生
 */
public class SummaryByStudent implements Serializable {

    /**
     * 0 when never set.
     */
    private int answerStatus;
    private String answerTime;
    /**
     * answeredRate, markedRate, objRate, rate and subRate are independent doubles that default to
     * 0.0, so a rate that was never set looks the same as a real zero.
     */
    private double answeredRate;
    private String commitTime;
    private double markedRate;
    private double objRate;
    private double rate;
    private String studentId;
    private String studentName;
    private double subRate;
    /**
     * Public, so callers can replace the list without calling setAnswers; getAnswers returns
     * whatever was last assigned by either route, including null.
     */
    public List<AnswersOfStudent> answers;

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public double getAnsweredRate() {
        return answeredRate;
    }

    public List<AnswersOfStudent> getAnswers() {
        return answers;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public double getMarkedRate() {
        return markedRate;
    }

    public double getObjRate() {
        return objRate;
    }

    public double getRate() {
        return rate;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public double getSubRate() {
        return subRate;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAnsweredRate(double answeredRate) {
        this.answeredRate = answeredRate;
    }

    public void setAnswers(List<AnswersOfStudent> answers) {
        this.answers = answers;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public void setMarkedRate(double markedRate) {
        this.markedRate = markedRate;
    }

    public void setObjRate(double objRate) {
        this.objRate = objRate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setSubRate(double subRate) {
        this.subRate = subRate;
    }

    /**
     * One answer per question: a status, the answer text, a score kept as a string, and a url, all
     * returned unchanged.
     */
    public static class AnswersOfStudent {

        private String questionId;
        private String status;
        private String studentAnswer;
        private String studentScore;
        private String url;

        public String getQuestionId() {
            return questionId;
        }

        public String getStatus() {
            return status;
        }

        public String getStudentAnswer() {
            return studentAnswer;
        }

        public String getStudentScore() {
            return studentScore;
        }

        public String getUrl() {
            return url;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStudentAnswer(String studentAnswer) {
            this.studentAnswer = studentAnswer;
        }

        public void setStudentScore(String studentScore) {
            this.studentScore = studentScore;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
