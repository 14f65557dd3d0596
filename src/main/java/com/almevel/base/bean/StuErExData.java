/*
 * Carries the queue id and task id returned by the student message error call, as public fields
 * also reachable through accessors.
 */
package com.almevel.base.bean;

/**
 * 学生消息错误接口，返回的内容
 */

public class StuErExData {

    public String queueId;
    public String taskId;

    public String getQueueId() {
        return queueId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
