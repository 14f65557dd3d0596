/*
 * Holds the question list of one error-review package, identified by package id and task id.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.ResQuestionListBean;

import java.util.List;

/**
 * Description : 学生查错题详情
 */
public class StudentErExDetails {
    private String packageId;
    private String taskId;

    private List<ResQuestionListBean> questions;


    /**
     * The accessor name is spelled taskid in lowercase, but it reads and writes the taskId field.
     */
    public String getTaskid() {
        return taskId;
    }

    public void setTaskid(String taskid) {
        this.taskId = taskid;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }
}
