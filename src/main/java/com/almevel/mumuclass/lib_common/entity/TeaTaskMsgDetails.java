/*
 * Holds one teacher task entry as plain state: ids, title, publish time, student and submission
 * counts, and a separately stored formatted time. Each accessor only reads or writes its field,
 * with no checks, so values stay exactly as a caller set them.
 */
package com.almevel.mumuclass.lib_common.entity;

/**
 * 老师任务的item
 */

public class TeaTaskMsgDetails {
    /**
     * 任务ID
     */
    private String taskId;
    /**
     * 任务标题
     */
    private String taskTile;
    /**
     * 学科ID
     */
    private String subjectId;
    /**
     * 资源包途径ID
     */
    private String packageId = "";
    /**
     * publishTime and formatTime are set independently and nothing here derives one from the
     * other, so a caller that changes publishTime must also refresh formatTime if both are shown.
     */
    private String publishTime;//任务发布时间
    /**
     * These ints default to 0 until set, so a completion ratio such as completedCount /
     * studentCount must guard against a zero studentCount.
     */
    private int studentCount;//应发人数
    private int recentSubmit;//最近提交
    //已完成的人数
    private int completedCount;
    /**
     * 格式化之后的时间
     */
    private String formatTime;


    /**
     * Returns "" rather than null until set, because packageId starts as an empty string; calling
     * setPackageId(null) removes that default.
     */
    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getRecentSubmit() {
        return recentSubmit;
    }

    public void setRecentSubmit(int recentSubmit) {
        this.recentSubmit = recentSubmit;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTaskTile() {
        return taskTile;
    }

    public void setTaskTile(String taskTile) {
        this.taskTile = taskTile;
    }
}
