/*
 * Holds one student's view of a task as a set of plain string fields plus two lists: resources and
 * questions. Each resources entry is a TaskDetailRes that pairs a status string with a DataBean
 * and carries a local selection flag; questions holds ResQuestionListBean objects. No method
 * computes anything: each getter returns the stored reference and each setter replaces it, so a
 * caller that changes a returned list also changes the bean's list. The outer class and its nested
 * type implement Serializable, so serializing an instance also writes every DataBean and
 * ResQuestionListBean it reaches.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.ResQuestionListBean;

import com.almevel.base.bean.DataBean;

import java.io.Serializable;
import java.util.List;

public class StudentTaskDetailBean implements Serializable {
    /**
     * 查看结果规则
     */
  private   String showResultTypeName;
    /**
     * 答案类型
     */
   private String answerType;
    /**
     * 所属试卷包
     */
   private String packageId;
    /**
     * 任务状态
     */
   private String  taskStatus;
    /**
     * 任务Id
     */
   private String  taskId;
    /**
     * 正确率
     */
   private String  correctRate;
    /**
     * 查看结果的设置
     */
  private  String showResultType;
    /**
     * 学生状态
     */
   private String  studentStatus;
    /**
     * 排序顺序类型
     */
  private  String sortType;
    /**
     * 排序类型
     */
   private String sortTypeName;
    /**
     * 完成状态
     */
   private String finishStatus;
    /**
     * 任务类型
     */
   private String  taskType;
    /**
     * 用时
     */
   private String  usedTime;
    /**
     * 学科Id
     */
    private String  subjectId;

    /**
     * Each entry wraps one resource together with its status. The field has no initial value and
     * stays null until setResources is called, so callers must check for null before iterating.
     */
    private List<TaskDetailRes> resources;
    /**
     * Question list for the task. Like resources it starts null and is filled only through
     * setQuestions.
     */
    private List<ResQuestionListBean> questions;
    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortTypeName() {
        return sortTypeName;
    }

    public void setSortTypeName(String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public String getShowResultType() {
        return showResultType;
    }

    public void setShowResultType(String showResultType) {
        this.showResultType = showResultType;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getShowResultTypeName() {
        return showResultTypeName;
    }

    public void setShowResultTypeName(String showResultTypeName) {
        this.showResultTypeName = showResultTypeName;
    }

    /**
     * Returns the stored list itself, not a copy, so an element added through it is seen by every
     * holder of this bean.
     */
    public List<TaskDetailRes> getResources() {
        return resources;
    }

    public void setResources(List<TaskDetailRes> resources) {
        this.resources = resources;
    }

    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }

    /**
     * 任务详细资源信息
     */
    public static class TaskDetailRes implements Serializable {
        /**
         * Status of this resource for the student, kept as an unchecked string; nothing in this
         * class validates or converts it.
         */
        private String resourceStatus;
        /**
         * Serializing a TaskDetailRes also serializes this DataBean, so DataBean must itself be
         * serializable or writing the object fails.
         */
        private DataBean resourceInfo;

        public String getResourceStatus() {
            return resourceStatus;
        }

        public void setResourceStatus(String resourceStatus) {
            this.resourceStatus = resourceStatus;
        }

        public DataBean getResourceInfo() {
            return resourceInfo;
        }

        public void setResourceInfo(DataBean resourceInfo) {
            this.resourceInfo = resourceInfo;
        }

        /**
         * Reports the flag last set through setSelected. The field is declared below its
         * accessors, which Java allows and which has no effect on behaviour.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Defaults to false.
         */
        private boolean isSelected;
    }

}
