/*
 * Persists a queue id and task id pair as a LitePal row; storing and querying use inherited
 * DataSupport methods.
 */
package com.almevel.mumuclass.lib_common.entity;

import org.litepal.crud.DataSupport;

public class StuErExData extends DataSupport {

    String queueId;
    String taskId;

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
