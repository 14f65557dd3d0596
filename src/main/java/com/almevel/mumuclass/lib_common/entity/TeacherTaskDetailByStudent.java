/*
 * Carries one student's result on a teacher's task: identity, time used, correct rate, status
 * flags, counts and the per-question list. It implements Serializable, so the whole object,
 * questions included, can go through Java serialization; every accessor is a plain field read or
 * write.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.ResQuestionListBean;

import java.io.Serializable;
import java.util.List;

public class TeacherTaskDetailByStudent implements Serializable {

    private String studentId;
    private String studentName;
    private String usedTime;
    /**
     * noMarking is an int that defaults to 0, whereas the flags isMark and isRemind are Strings
     * that default to null, so each is checked in its own way.
     */
    private int noMarking;
    private String correctRate;
    private String status;
    /**
     * Java serialization of this object succeeds only if the list and every ResQuestionListBean in
     * it are serializable; setter and getter pass the same list reference, so changes made through
     * getQuestions show up here.
     */
    private List<ResQuestionListBean> questions;
    private String isMark;
    private String isRemind;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public String getSourceCount() {
        return sourceCount;
    }

    public void setSourceCount(String sourceCount) {
        this.sourceCount = sourceCount;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }

    /**
     * These two fields sit after their accessors, which Java allows, and like the other Strings
     * they are null until set.
     */
    private String sourceCount;
    private String studyCount;

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public int getNoMarking() {
        return noMarking;
    }

    public void setNoMarking(int noMarking) {
        this.noMarking = noMarking;
    }

    public String getIsMark() {
        return isMark;
    }

    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }


    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }
}
