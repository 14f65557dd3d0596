/*
 * Serializable holder for one task's result within a class and chapter, with the score rate kept
 * as a String. The task title is stored in the packageName field: setTaskTitle writes it,
 * getPackageName reads it, and toString prints it under the label taskTitle. taskPersonality has
 * its own getter and setter but is left out of toString.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.io.Serializable;

public class AnalyTeaOper implements Serializable{
    /**
     * Set and read only through its own accessors; no other method here uses it.
     */
    private String taskPersonality;

    public String getTaskPersonality() {
        return taskPersonality;
    }

    public void setTaskPersonality(String taskPersonality) {
        this.taskPersonality = taskPersonality;
    }

    /**
     * chapterId : 54a20c5ed2ac490ebdf421692ff71be8
     * scoreRate : 0.00000000
     * packageId : b0bb629284c040f5b24a42b3af0141e3
     */
    private String taskId;
    /**
     * Every field has its own setter and getter under matching names, except packageName, which is
     * written by setTaskTitle.
     */
    private String classId;
    private String chapterId;
    /**
     * scoreRate is a String; the sample shows eight decimal places, so parse before comparing or
     * formatting it.
     */
    private String scoreRate;
    private String packageId;
    private String className;
    /**
     * Backs both setTaskTitle and getPackageName; no setPackageName or getTaskTitle exists.
     */
    private String packageName;
    private String chapterTitle;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setTaskTitle(String packageName) {
        this.packageName = packageName;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }


    public String getClassId() {
        return classId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getScoreRate() {
        return scoreRate;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getClassName() {
        return className;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getTaskId() {
        return taskId;
    }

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
