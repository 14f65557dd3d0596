/*
 * Carries the summary of one published task for a teacher: its package and task ids, title,
 * subject, publish time and submission counts.
 */
package com.almevel.base.bean;

public class TeaTaskMsgDetails {

    /**
     * Starts as "" so an unset packageId reads back empty rather than null; setPackageId(null)
     * still stores null.
     */
    private String packageId = "";

    /**
     * completedCount and formatTime do not appear in the sample payload below; within this class
     * they change only through their setters.
     */
    private int completedCount;
    /**
     * Not derived from publishTime here; code that sets publishTime must also set formatTime if it
     * needs a formatted value.
     */
    private String formatTime;


    /**
     * packageId : 2017110911070006
     * recentSubmit : 0
     * studentCount : 3
     * subjectId : 08
     * taskId : 2017110911070006
     * taskTile : 测试
     */

    private String publishTime;

    /**
     * The counts are ints and stay 0 when never set, so a 0 cannot tell an absent value from a
     * real zero.
     */
    private int recentSubmit;

    private int studentCount;

    private String subjectId;
    private String taskId;
    private String taskTile;

    public int getCompletedCount() {
        return completedCount;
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

    public int getRecentSubmit() {
        return recentSubmit;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTile() {
        return taskTile;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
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

    public void setRecentSubmit(int recentSubmit) {
        this.recentSubmit = recentSubmit;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTile(String taskTile) {
        this.taskTile = taskTile;
    }
}
