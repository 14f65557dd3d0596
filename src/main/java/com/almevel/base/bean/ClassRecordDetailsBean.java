/*
 * Holds one class-session record: class and course identifiers, display names, a time range,
 * activity counts stored as strings, and a list of per-operation ClassRecordHistoryDetailsBean
 * entries. Fields are filled through the setters and read back through the getters. Four getters
 * (class name, course name, lesson period name and time range) return an empty string in place of
 * null. Most count fields start at "0", so they read as zero until set. Because counts are
 * strings, a caller must parse them before doing arithmetic.
 */
package com.almevel.base.bean;

import java.util.List;

public class ClassRecordDetailsBean {
    private String classId; //班级ID
    private String className;// 班级名称
    /**
     * Count fields start as the string "0" rather than null, so a record whose count was never set
     * still reads as zero.
     */
    private String commentCount = "0";// 每堂课评语评价数
    private String historyId;// 课程课记录ID
    private String historyName;// 课程名称
    private String interactionCount = "0"; // 课堂互动参与人数
    private String lessonPeriodName; //上课次数名称
    /**
     * Starts as null, and getOperations returns it unchanged, so callers must handle null when no
     * list was set.
     */
    private List<ClassRecordHistoryDetailsBean> operations; // 课程课记录明细
    private String startToEndTime; //课程时间
    private String taskType; //任务类型
    /**
     * questionCount, nameCount and toolsCount have no comment, but they take the same "0" default
     * as the other counts.
     */
    private String questionCount = "0";
    private String taskCount = "0";//布置作业件数
    private String nameCount = "0";
    private String toolsCount = "0";
    private String onLineCount = "0";//课堂在线次数
    private String snapshotCount = "0"; //课堂随拍次数
    private String resCount = "0"; //课堂推荐资源件数

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        // Returns "" instead of null so the name can be shown directly. historyName,
        // lessonPeriodName and startToEndTime use the same pattern, but classId, historyId and
        // taskType do not.
        return className == null?"":className;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getHistoryId() {
        return historyId;
    }

    public String getHistoryName() {
        return historyName == null?"":historyName;
    }

    public String getInteractionCount() {
        return interactionCount;
    }

    public String getLessonPeriodName() {
        return lessonPeriodName == null?"":lessonPeriodName;
    }

    public String getNameCount() {
        return nameCount;
    }

    public String getOnLineCount() {
        return onLineCount;
    }

    public List<ClassRecordHistoryDetailsBean> getOperations() {
        return operations;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getResCount() {
        return resCount;
    }

    public String getSnapshotCount() {
        return snapshotCount;
    }

    public String getStartToEndTime() {
        return startToEndTime == null?"":startToEndTime;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getToolsCount() {
        return toolsCount;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Passing null here replaces the "0" default, and getCommentCount then returns null; the same
     * holds for every count setter.
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public void setInteractionCount(String interactionCount) {
        this.interactionCount = interactionCount;
    }

    public void setLessonPeriodName(String lessonPeriodName) {
        this.lessonPeriodName = lessonPeriodName;
    }

    public void setNameCount(String nameCount) {
        this.nameCount = nameCount;
    }

    public void setOnLineCount(String onLineCount) {
        this.onLineCount = onLineCount;
    }

    public void setOperations(List<ClassRecordHistoryDetailsBean> operations) {
        this.operations = operations;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public void setResCount(String resCount) {
        this.resCount = resCount;
    }

    public void setSnapshotCount(String snapshotCount) {
        this.snapshotCount = snapshotCount;
    }

    public void setStartToEndTime(String startToEndTime) {
        this.startToEndTime = startToEndTime;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setToolsCount(String toolsCount) {
        this.toolsCount = toolsCount;
    }
}
