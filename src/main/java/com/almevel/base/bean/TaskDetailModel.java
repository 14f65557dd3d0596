/*
 * Serializable value object for a task's detail: course, chapter and subject ids with their names,
 * a description, attached resources, a question-set id and exercise page data. It has no logic
 * beyond field access. The five-argument constructor fills only the task-level fields, and the
 * rest arrive through setters.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if any non-null resList elements and
 * exercisesPageInfo are themselves Serializable.
 */
public class TaskDetailModel implements Serializable{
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
     * 学科ID
     */
    private String subjectId;

    /**
     * 学科名称
     */
    private String subjectName;

    /**
     * 任务ID
     */
    public String taskId;

    /**
     * 任务说明
     */
    private String describe;

    /**
     * setResList stores the caller's list reference, so later changes to that list show through
     * getResList.
     */
    private List<DataBean> resList;

    /**
     * 题集ID
     */
    private String packageId;

    private ExercisesPageInfo exercisesPageInfo;

    /**
     * Leaves every field null, for callers that populate the model through setters.
     */
    public TaskDetailModel() {
    }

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

    public ExercisesPageInfo getExercisesPageInfo() {
        return exercisesPageInfo;
    }

    public String getPackageId() {
        return packageId;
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

    /**
     * taskId is a public field, so code can also read or write it directly without this getter or
     * setTaskId.
     */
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

    public void setExercisesPageInfo(ExercisesPageInfo exercisesPageInfo) {
        this.exercisesPageInfo = exercisesPageInfo;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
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

    /**
     * Book, chapter and subject ids and names stay null here until their setters are called.
     */
    public TaskDetailModel(String taskId, String describe, List<DataBean> resList, String packageId,
                           ExercisesPageInfo exercisesPageInfo) {
        this.taskId = taskId;
        this.describe = describe;
        this.resList = resList;
        this.packageId = packageId;
        this.exercisesPageInfo = exercisesPageInfo;
    }
}
