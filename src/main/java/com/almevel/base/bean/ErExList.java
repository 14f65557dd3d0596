/*
 * Holds one practice item with its pack, task, error count and accuracy; all members are plain
 * accessors.
 */
package com.almevel.base.bean;

public class ErExList {
	/**
	 * 错题练习所需实体
	 */
	private boolean isSelect;
	private String packageId;
	private String packageName;
	private String createTime;
	/**
	 * Stored as given, with no range check; the scale used for the rate is not fixed here.
	 */
	private double correctRate;

	private String taskId;
	/**
	 * Kept as text rather than a number, so callers must parse it before comparing or adding
	 * counts.
	 */
	private String errorNum;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
	
	public String getErrorNum() {
		return errorNum;
	}

	public void setErrorNum(String errorNum) {
		this.errorNum = errorNum;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}


	public double getCorrectRate() {
		return correctRate;
	}

	public void setCorrectRate(double correctRate) {
		this.correctRate = correctRate;
	}
}
