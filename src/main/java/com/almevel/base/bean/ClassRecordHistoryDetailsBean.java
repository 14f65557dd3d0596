/*
 * Holds one operation inside a class record: its id, name, time, type and text, plus counts and
 * details of an attached resource. Every field is a string that stays null until its setter is
 * called, and no getter substitutes a default. Instances are collected in the operations list of
 * ClassRecordDetailsBean.
 */
package com.almevel.base.bean;

public class ClassRecordHistoryDetailsBean {
    private String operationId;// 操作ID
    private String operationInfo; //操作内容
    private String operationName;// 操作名称
    private String operationTime;// 操作时间
    private String operationType; //操作类型
    /**
     * questionCount, resourceCount and toolsCount have no default, unlike the "0" defaults in
     * ClassRecordDetailsBean, so they read null until set.
     */
    private String questionCount;
    private String resourceCount;
    /**
     * resourceSize, resourceType and resourceUrl are stored exactly as given; nothing here checks
     * their format.
     */
    private String resourceSize;// 资源大小
    private String resourceType; // 资源类型
    private String resourceUrl; // 资源url
    /**
     * taskType shares its name with a field in ClassRecordDetailsBean, but nothing in this class
     * keeps the two in step.
     */
    private String taskType;
    private String toolsCount;

    public String getOperationId() {
        return operationId;
    }

    public String getOperationInfo() {
        return operationInfo;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getResourceCount() {
        return resourceCount;
    }

    public String getResourceSize() {
        return resourceSize;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getToolsCount() {
        return toolsCount;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }


    public void setOperationInfo(String operationInfo) {
        this.operationInfo = operationInfo;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public void setResourceCount(String resourceCount) {
        this.resourceCount = resourceCount;
    }

    public void setResourceSize(String resourceSize) {
        this.resourceSize = resourceSize;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setToolsCount(String toolsCount) {
        this.toolsCount = toolsCount;
    }
}
