/*
 * Holds the teacher-side summary of a task: whether it is marked, overall correct rate, finish
 * count, average time, total students and the per-question results. Field names match the keys in
 * the sample above, and all accessors are plain reads and writes.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.ResQuestionListBean;

import java.util.List;

/**
 * 教师端任务详情
 */

public class TeacherTaskQuesqionInfo {


    /**
     * isMark : 0
     * correctRate : 50
     * studentFinishCount : 0
     * avgTime : 10
     * questions : [{"questionId":"10c38516ed5c03_chj_1","questionAnswerType":"3","questionAnswerTypeName":"填空题","pointList":[{"knowledgePointId":"2255310e79924a9aa64126af71cdae5e","knowledgePointName":"单元1知识点1"}],"isCorrect":false,"correctRate":50,"answer":"正确答案1"}]
     * studentTotalCount : 1
     */

    private String isMark;
    private String correctRate;
    /**
     * studentFinishCount is a String here while studentTotalCount is an int, so a ratio needs the
     * finish count parsed first, and a null or non-numeric value fails that parse; the total
     * defaults to 0.
     */
    private String studentFinishCount;
    private String avgTime;
    /**
     * The list is held by reference and is null until set, so callers iterating it must check for
     * null.
     */
    private List<ResQuestionListBean> questions;
    private int studentTotalCount;

    public int getStudentTotalCount() {
        return studentTotalCount;
    }

    public void setStudentTotalCount(int studentTotalCount) {
        this.studentTotalCount = studentTotalCount;
    }

    public String getIsMark() {
        return isMark;
    }

    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public String getStudentFinishCount() {
        return studentFinishCount;
    }

    public void setStudentFinishCount(String studentFinishCount) {
        this.studentFinishCount = studentFinishCount;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(String avgTime) {
        this.avgTime = avgTime;
    }

    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }
}
