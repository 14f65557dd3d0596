/*
 * One task entry from the task list response: description, formatted and publish times, package,
 * status, subject, task, title and teacher fields, all held as strings with a getter and setter
 * each and no logic.
 */
package com.almevel.base.bean;

/**
 * 获取任务列表接口返回的数据集合
 */

public class StuTaskMsgDetails {
    private String describe;
    /**
     * Both formatTime and publishTime are plain strings; nothing here parses or converts either,
     * so their format is whatever the source supplied.
     */
    private String formatTime;
    private String packageId;
    private String publishTime;
    /**
     * An untyped string; no status values are defined or checked here.
     */
    private String status;
    private String subjectId;
    private String subjectName;
    private String taskId;
    private String taskTile;
    /**
     * The teacher id and name are set separately; nothing keeps them consistent.
     */
    private String teacherId;
    private String teacherName;


    public String getDescribe() {
        return describe;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTile() {
        return taskTile;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTile(String taskTile) {
        this.taskTile = taskTile;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
