/*
 * One row of a package list, with a correct rate, creation time, error count and the package and
 * task ids; it has plain accessors only.
 */
package com.almevel.base.bean;

/**
 * 我的巩固活动题包列表
 */

public class StudentErExList {

    /**
     * A double, unlike most numbers in these beans, so it defaults to 0.0 and can be compared
     * numerically without parsing.
     */
    private double correctRate;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String createTime;
    /**
     * Held as text even though it is a count, so parse it before any arithmetic.
     */
    private String errorNum;
    private String packageId;
    private String packageName;
    private String taskId;

    public double getCorrectRate() {
        return correctRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getErrorNum() {
        return errorNum;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCorrectRate(double correctRate) {
        this.correctRate = correctRate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setErrorNum(String errorNum) {
        this.errorNum = errorNum;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
