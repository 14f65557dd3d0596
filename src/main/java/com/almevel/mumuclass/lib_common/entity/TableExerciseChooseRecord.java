/*
 * Stores one exercise choice locally. Extending LitePal's DataSupport lets instances be saved to
 * and read from the local database as rows through the inherited LitePal operations. Each row
 * holds exercise, task and user ids, two int positions and an answer string.
 */
package com.almevel.mumuclass.lib_common.entity;

import org.litepal.crud.DataSupport;

/**
 * 习题判断的本地数据对象
 */

public class TableExerciseChooseRecord extends DataSupport {

    private String exerciseId;
    private String taskId;
    private String userId;
    /**
     * Both int positions start at 0 when not set, so a stored 0 cannot distinguish an unset record
     * from a real position 0.
     */
    private int choosePosotion;
    private int posotion;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getChoosePosotion() {
        return choosePosotion;
    }

    public void setChoosePosotion(int choosePosotion) {
        this.choosePosotion = choosePosotion;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getPosotion() {
        return posotion;
    }

    public void setPosotion(int posotion) {
        this.posotion = posotion;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }
}
