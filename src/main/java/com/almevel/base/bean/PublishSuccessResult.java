/*
 * Carries the packageId and taskId strings for a successful publish; both stay null until their
 * setters run, and nothing here checks their format.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class PublishSuccessResult implements Serializable {

    private String packageId;
    private String taskId;

    public String getPackageId() {
        return packageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
