/*
 * Plain entity with a boxed Long id, which can be null unlike a long, and two text keys. The
 * three-argument constructor sets all fields at once; the no-arg one leaves all three null.
 */
package com.almevel.base.bean;

/**
 * A local row marking a task for one student; DBAppBeenManager inserts, queries and deletes rows
 * by taskId and userId.
 */
public class TableStudentTask {
    private Long id;
    private String taskId;
    private String userId;

    public TableStudentTask(Long id, String taskId, String userId) {
        this.id = id;
        this.taskId = taskId;
        this.userId = userId;
    }

    public TableStudentTask() {
    }

    public Long getId() {
        return this.id;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
