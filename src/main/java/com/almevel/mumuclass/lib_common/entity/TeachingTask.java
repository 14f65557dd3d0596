/*
 * Holds one teaching task as the client sees it: ids, type, progress, status, order, dates, and
 * the result-entry id used to look up a single run's results. Several fields are typed Object, so
 * their getters return whatever was stored and callers must check and cast the value themselves.
 */
package com.almevel.mumuclass.lib_common.entity;

/**
 * 教学任务
 */

public class TeachingTask {
    private String fileType;//资源包类型

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    /**
     * thirdId and fileType identify the resource package; this field is declared below its
     * accessors, which Java permits.
     */
    private String thirdId;//资源包ID


    private String id;
    /**
     * type holds a String code; the numbering in its comment (4 for 投屏) differs from the one in
     * TaskType (10 for 投屏).
     */
    private String type;//1、练习 2、导学本课堂记实 3、导学本预习任务 4、投屏
    private String taskProgress;

    /**
     * sequence is an int defaulting to 0, so an unset sequence reads as 0, not as missing.
     */
    private int sequence;
    private String taskStatus;
    private Object taskSource;
    /**
     * beginDate is a primitive long that defaults to 0 when unset, whereas createDate and endDate
     * below are Object and may hold any type or null.
     */
    private long beginDate;
    private Object isNew;
    private String taskName;
    private Object openOrClosed;
    private Object createDate;
    private Object endDate;
    private Object taskType;
    /**
     * 结果条目ID，查询查询每一次结果的数据
     */
    private String historyId;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Object getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(Object taskSource) {
        this.taskSource = taskSource;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public Object getIsNew() {
        return isNew;
    }

    public void setIsNew(Object isNew) {
        this.isNew = isNew;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Object getOpenOrClosed() {
        return openOrClosed;
    }

    public void setOpenOrClosed(Object openOrClosed) {
        this.openOrClosed = openOrClosed;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns an Object, unlike the String taskType in TeacherTaskDetial; code that needs a String
     * must test the runtime type before casting, or a ClassCastException follows.
     */
    public Object getTaskType() {
        return taskType;
    }

    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }

    public String getTaskProgress() {
        return taskProgress;
    }

    public void setTaskProgress(String taskProgress) {
        this.taskProgress = taskProgress;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }


}
