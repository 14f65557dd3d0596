/*
 * Plain holder for one class history entry: creation time, name, id, and counts of resources,
 * tasks and questions, all stored as Strings with no logic.
 */
package com.almevel.mumuclass.lib_common.entity;

public class ClassRecordBean {

    /**
     * createTime : 2017-08-15 16:21:58
     * historyName : 数字的认识
     * histroyId : c41f6a5e1cd34058b5f050c765f18a5c
     * resCount : 6
     * taskCount : 1
     */

    private String createTime;
    private String historyName;
    /**
     * histroyId keeps this spelling in the field and its accessors, so callers must use
     * getHistroyId and setHistroyId.
     */
    private String histroyId;
    /**
     * The counts are Strings even where the sample shows whole numbers, so parse them before
     * arithmetic.
     */
    private String resCount;
    private String taskCount;
    /**
     * questionCount has no key in the sample payload above, so it stays null unless set.
     */
    private String questionCount;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public String getHistroyId() {
        return histroyId;
    }

    public void setHistroyId(String histroyId) {
        this.histroyId = histroyId;
    }

    public String getResCount() {
        return resCount;
    }

    public void setResCount(String resCount) {
        this.resCount = resCount;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }
}
