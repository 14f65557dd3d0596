/*
 * Holds one teaching task's data as a getter/setter bean: name, status, progress, order and ids.
 * Six fields are typed Object and keep whatever value is assigned, so callers must check and cast
 * them. beginDate is a primitive long, while createDate and endDate are Objects.
 */
package com.almevel.base.bean;

public class TeachingTask {

    /**
     * A primitive, so a task with no begin date reads 0.
     */
    private long beginDate;
    /**
     * createDate and endDate are Objects, unlike beginDate, so comparing them with beginDate needs
     * a type check and a conversion first.
     */
    private Object createDate;
    private Object endDate;
    private String fileType;
    private String historyId;
    private String id;
    /**
     * isNew and openOrClosed are Objects, not booleans, so a flag test must inspect the runtime
     * type.
     */
    private Object isNew;
    private Object openOrClosed;
    /**
     * Defaults to 0; nothing here enforces ordering or uniqueness across tasks.
     */
    private int sequence;
    private String taskName;
    /**
     * taskProgress and taskStatus are free Strings, and their setters accept any value.
     */
    private String taskProgress; //任务进度
    private Object taskSource;
    private String taskStatus; //任务状态
    private Object taskType;
    private String thirdId;
    private String type;

    public long getBeginDate() {
        return beginDate;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public String getFileType() {
        return fileType;
    }

    public String getHistoryId() {
        return historyId;
    }

    public String getId() {
        return id;
    }

    public Object getIsNew() {
        return isNew;
    }

    public Object getOpenOrClosed() {
        return openOrClosed;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskProgress() {
        return taskProgress;
    }

    public Object getTaskSource() {
        return taskSource;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public Object getTaskType() {
        return taskType;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getType() {
        return type;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNew(Object isNew) {
        this.isNew = isNew;
    }

    public void setOpenOrClosed(Object openOrClosed) {
        this.openOrClosed = openOrClosed;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskProgress(String taskProgress) {
        this.taskProgress = taskProgress;
    }

    public void setTaskSource(Object taskSource) {
        this.taskSource = taskSource;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
