/*
 * Serializable value object carrying a task's description, question-set id, subject, course and
 * chapter ids with names, attached resources and a question package. Apart from plain accessors,
 * its only behaviour is toString, which prints every field.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance requires non-null resList elements and questionPackage to be
 * Serializable too.
 */
public class TaskInfo implements Serializable{

    private String taskId;

    /**
     * Free text with no length or null check.
     */
    private String describe;

    /**
     * 题集ID
     */
    private String packageId;

    /**
     * 学科ID
     */
    private String subjectId;

    /**
     * 学科名称
     */
    private String subjectName;

    /**
     * 课程ID
     */
    private String bookId;

    /**
     * 课程名称
     */
    private String bookName;

    /**
     * 章节ID
     */
    private String chapterId;

    /**
     * 章节名称
     */
    private String chapterName;

    /**
     * Stored by reference through setResList, so the caller's later edits to the list are visible
     * here.
     */
    private List<DataBean> resList;

    /**
     * Kept independently of packageId; no code here checks that the package matches that id.
     */
    private QuestionPackage questionPackage;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPackageId() {
        return packageId;
    }

    public QuestionPackage getQuestionPackage() {
        return questionPackage;
    }

    public List<DataBean> getResList() {
        return resList;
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

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setQuestionPackage(QuestionPackage questionPackage) {
        this.questionPackage = questionPackage;
    }

    public void setResList(List<DataBean> resList) {
        this.resList = resList;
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

    @Override
    public String toString() {
        // Null fields print as the text null, and resList and questionPackage use their own
        // toString. Because the literal after the brace opens with a comma, taskId "t1" and
        // describe "d" give output starting TaskInfo{, taskId='t1', describe='d'.
        return "TaskInfo{" +
                ", taskId='" + taskId + '\'' +
                ", describe='" + describe + '\'' +
                ", packageId='" + packageId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", bookId='" + bookId + '\'' +
                ", bookName='" + bookName + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", chapterName='" + chapterName + '\'' +
                ", resList=" + resList +
                ", questionPackage=" + questionPackage +
                '}';
    }
}
