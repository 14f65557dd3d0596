/*
 * Plain holder for one entry in a class history: an operation's id, name, time and type, plus
 * resource and task details. Every field is a String with a getter and setter and no logic.
 */
package com.almevel.mumuclass.lib_common.entity;

public class ClassRecordHistoryDetailsBean {
	
	/**
	 * operationId : 0f98b88924224c3bb742c74f21ea26d0
	 * operationName : 创建资源
	 * operationTime : 2017-08-10
	 * operationType : 15
	 * resourceSize : 23
	 * resourceType : 1
	 * resourceCount : //该数据为创建资源的数量
	 * resourceUrl : //资源文件的链接
	 * operationInfo //该字段是内容的总称：资源/布置任务/操作历史
	 * taskType : 题目类型
	 * questionCount : 题目数量
	 */
	
	private String operationId;
	private String operationName;
	private String operationTime;
	/**
	 * operationType and resourceType are Strings even where the sample shows numbers, so compare
	 * them as text, for example "15" rather than 15.
	 */
	private String operationType;
	/**
	 * resourceSize is a String and the sample gives no unit, so none is assumed here.
	 */
	private String resourceSize;
	private String resourceType;
	private String resourceCount;
	private String resourceUrl;
	private String operationInfo;
	private String taskType;
	/**
	 * Like every field here, questionCount stays null until its setter is called.
	 */
	private String questionCount;

	/**
	 * The accessors follow an order unrelated to the field list, so locate them by name.
	 */
	public String getQuestionCount() {
		return questionCount;
	}

	public void setQuestionCount(String questionCount) {
		this.questionCount = questionCount;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getOperationInfo() {
		return operationInfo;
	}

	public void setOperationInfo(String operationInfo) {
		this.operationInfo = operationInfo;
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

	public String getResourceCount() {
		return resourceCount;
	}

	public void setResourceCount(String resourceCount) {
		this.resourceCount = resourceCount;
	}

	public String getOperationId() {
		return operationId;
	}
	
	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}
	
	public String getResourceSize() {
		return resourceSize;
	}
	
	public void setResourceSize(String resourceSize) {
		this.resourceSize = resourceSize;
	}
	
	public String getOperationName() {
		return operationName;
	}
	
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}
	
	public String getOperationType() {
		return operationType;
	}
	
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
	
	public String getOperationTime() {
		return operationTime;
	}
	
	public void setOperationTime(String operationTime) {
		this.operationTime = operationTime;
	}
	
	public String getResourceType() {
		return resourceType;
	}
	
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
}
