/*
 * Represents one locally cached correction, a student's score on a question within a task. The
 * static helpers do no work of their own and hand each insert or delete to the DBAppBeenManager
 * singleton, which owns the storage.
 */
package com.almevel.base.bean;

import com.almevel.base.db.DBAppBeenManager;

public class TeaCorrectedCache {

    private String questionId;
    private String studentId;
    /**
     * Held as a float, unlike the string score of TeaCorrectingBean, so a string score must be
     * parsed before it is cached here.
     */
    private float stuScore;
    private String taskId;

    public TeaCorrectedCache(String questionId, String studentId, float stuScore, String taskId) {
        this.questionId = questionId;
        this.studentId = studentId;
        this.stuScore = stuScore;
        this.taskId = taskId;
    }

    /**
     * Removes every cached row, not only the rows of one task.
     */
    public static void deleteAll() {
        DBAppBeenManager.getInstance().deleteTeaCorrectedAll();
    }

    /**
     * Forwards the taskId to the manager's per-task delete; deleteAll is the call that clears
     * across tasks.
     */
    public static void deleteTeaCorrectedCache(String taskId) {
        DBAppBeenManager.getInstance().deleteTeaCorrectedCache(taskId);
    }

    public static void insertTeaCorrectedCache(TeaCorrectedCache teaCorrectedCache){
        DBAppBeenManager.getInstance().insertTeaCorrectedCache(teaCorrectedCache);
    }

    public String getQuestionId() {
        return questionId;
    }

    public float getStuScore() {
        return stuScore;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setStuScore(float stuScore) {
        this.stuScore = stuScore;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Leaves every string null and stuScore at 0, so set the fields before passing the object to
     * insertTeaCorrectedCache.
     */
    public TeaCorrectedCache() {
    }

}
