/*
 * Serializable holder of String fields for class, chapter, package and task data, with getters,
 * setters and a text form for debugging. packageName has no setter under its own name:
 * setTaskTitle writes it, and toString prints it under the label taskTitle.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime computes one from the class
 * shape, and adding or removing members changes it.
 */
public class AnalyTeaOper implements Serializable {



    private String classId;
    private String chapterId;
    private String scoreRate;
    private String packageId;
    private String className;
    private String packageName;
    private String chapterTitle;
    private String taskId;
    private String taskPersonality;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getScoreRate() {
        return scoreRate;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskPersonality() {
        return taskPersonality;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskPersonality(String taskPersonality) {
        this.taskPersonality = taskPersonality;
    }

    /**
     * This is the only method that sets packageName, which getPackageName then returns.
     */
    public void setTaskTitle(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "AnalyTeaOper{" +
                ", classId='" + classId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", scoreRate='" + scoreRate + '\'' +
                ", packageId='" + packageId + '\'' +
                ", className='" + className + '\'' +
                ", taskTitle='" + packageName + '\'' +
                ", chapterTitle='" + chapterTitle + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }
}
