/*
 * Holds one student's result on a teacher's task: rate, score, time used, marking and reminder
 * flags, plus the question groups. getResQuestionListBeans turns those groups into one flat,
 * ordered list of questions. It copies each group's operation type onto its questions and expands
 * complex questions into their sub-questions.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.almevel.base.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeacherTaskDetailByStudent implements Serializable {

    private String correctRate;
    private String isMark;
    private String isRemind;
    /**
     * noMarking is the only int among these; the other figures arrive as strings and need parsing
     * before any arithmetic.
     */
    private int noMarking;
    private String sourceCount;
    private String status;
    private String studentId;
    private String studentName;
    private String studentScore;
    private String studyCount;
    private String usedTime;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    private List<QuestionsBean> questions;

    /**
     * Builds a new list on every call but sorts each group's details list in place, so the groups
     * held in questions are reordered as a side effect.
     */
    public List<ResQuestionListBean> getResQuestionListBeans() {
        List<ResQuestionListBean> resQuestionListBeans = new ArrayList<>();
        int size = StringUtils.getListSize(questions);
        for (int i = 0; i < size; i++) {
            QuestionsBean questionsBean = questions.get(i);
            List<ResQuestionListBean> questionListBeans = questions.get(i).getDetails();
            // Orders by numeric questionNum and treats an empty value as 0, so "3", "", "1" sort
            // as 0, 1, 3. A non-numeric value such as "2a" makes Integer.parseInt throw
            // NumberFormatException.
            Collections.sort(questionListBeans, (o1, o2) -> {
                int sort1 = TextUtils.isEmpty(o1.getQuestionNum()) ? 0 : Integer.parseInt(o1.getQuestionNum());
                int sort2 = TextUtils.isEmpty(o2.getQuestionNum()) ? 0 : Integer.parseInt(o2.getQuestionNum());

                // Subtraction gives the right order while the difference fits in an int; numbers
                // about two billion apart would overflow it.
                return sort1 - sort2;
            });
            int childCount = StringUtils.getListSize(questionListBeans);
            for (int j = 0; j < childCount; j++) {
                ResQuestionListBean questionListBean = questionListBeans.get(j);
                // Copies the group's operTypeName and operTypes onto each detail, so an entry
                // carries its group's type after the groups are flattened away.
                questionListBean.setOperTypeName(questionsBean.getOperTypeName());
                questionListBean.setOperType(questionsBean.getOperTypes());
                // A complex detail contributes only its sub-questions, not itself; the stamping
                // above is done on the parent, and the sub-questions are added as returned.
                if (questionListBean.isComlex()) {
                    resQuestionListBeans.addAll(questionListBean.getSubQuestions());
                } else {
                    // A plain detail is added once, so the output follows group order, then
                    // questionNum order within each group.
                    resQuestionListBeans.add(questionListBean);
                }
            }
        }
        return resQuestionListBeans;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public String getIsMark() {
        return isMark;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public int getNoMarking() {
        return noMarking;
    }

    public String getSourceCount() {
        return sourceCount;
    }

    public String getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentScore() {
        return studentScore;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public void setNoMarking(int noMarking) {
        this.noMarking = noMarking;
    }

    public void setSourceCount(String sourceCount) {
        this.sourceCount = sourceCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentScore(String studentScore) {
        this.studentScore = studentScore;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }



}
