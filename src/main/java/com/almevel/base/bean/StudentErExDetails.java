/*
 * Plain holder that ties a question package id and its questions to a task id.
 */
package com.almevel.base.bean;

import java.util.List;

/**
 * 保存题包ID,包内试题
 */

public class StudentErExDetails {
    private String packageId;
    private List<ResQuestionListBean> questions;
    private String taskId;

    public String getPackageId() {
        return packageId;
    }

    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    /**
     * These accessors spell the property taskid with a lowercase i while the field is taskId, so
     * code that finds getters by property name must use that spelling.
     */
    public String getTaskid() { return taskId;    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }

    public void setTaskid(String taskId) { this.taskId = taskId;  }
}
