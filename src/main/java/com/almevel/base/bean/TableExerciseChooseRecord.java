/*
 * Records a choice a user made in one of a task's exercises: the user and task ids, the exercise
 * id, the answer, and two int positions.
 */
package com.almevel.base.bean;

public class TableExerciseChooseRecord {
    private String answer;
    /**
     * 选择焦点
     */
    private int choosePosotion;
    private String exerciseId;
    /**
     * Separate from choosePosotion; both are 0 when unset, and neither is range-checked, so a
     * negative or oversized index is stored as given. The accessors keep the spelling posotion.
     */
    private int posotion;
    private String taskId;
    private String userId;

    public String getAnswer() {
        return answer;
    }

    public int getChoosePosotion() {
        return choosePosotion;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public int getPosotion() {
        return posotion;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setChoosePosotion(int choosePosotion) {
        this.choosePosotion = choosePosotion;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setPosotion(int posotion) {
        this.posotion = posotion;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
