/*
 * Describes one entry in a student's error-question list: the package name and id, the task id,
 * how many errors it has, when it was created and its correct rate.
 */
package com.almevel.mumuclass.lib_common.entity;

/**
 * Description : 学生查错题列表
 */
public class StudentErExList {
    /**
     * errorNum and createTime are strings, so callers must parse them before counting or
     * formatting.
     */
    private String errorNum;
    private String createTime;
    private String taskId;
    private String packageName;
    private String packageId;
    /**
     * The only numeric field; it reads 0.0 when never set.
     */
    private double correctRate;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(String errorNum) {
        this.errorNum = errorNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public double getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(double correctRate) {
        this.correctRate = correctRate;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
