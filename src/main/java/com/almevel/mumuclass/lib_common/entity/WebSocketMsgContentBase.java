/*
 * Base class for the content of an incoming WebSocket message: task and report ids, class and
 * package ids, status, dates and an int instruction value. The CONTROL_ constants name instruction
 * codes such as next page or open ranking, and they are plain ints of the same type as the field
 * that getInstructContent reads. The fields are protected, so subclasses and classes in the same
 * package can read and write them directly without the setters.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.util.Date;

/**
 * 接收消息基类
 */

public class WebSocketMsgContentBase {
    protected String status;
    protected String statusInfo;

    protected String reportTaskName;//报表任务名称
    protected String classId;
    protected String packageId;//资源包ID
    protected String reportTaskId;//报表任务ID
    protected String fileType;
    /**
     * taskSource is set to 0 and isNew to false explicitly, the same as Java's defaults; the other
     * fields start as null or 0.
     */
    protected int taskSource = 0;
    protected String thirdId;
    /**
     * beginDate is a mutable java.util.Date stored and returned by reference, so changing the
     * returned Date changes this object's value.
     */
    protected Date beginDate;
    protected String taskId;
    protected String historyId;
    protected boolean isNew = false;
    protected String taskName;
    protected String type;
    /**
     * instrucr has no accessor pair named after it; getInstructContent and setInstructContent are
     * the ones that reach it.
     */
    protected int instrucr;

    /**
     * The codes are not contiguous: 7 and 15 to 21 have no constant here and CONTROL_TASKDETAIL
     * jumps to 22, so a range check from 1 to 14 would miss it.
     */
    public static final int CONTROL_LAST = 1;//上一页
    public static final int CONTROL_NEXT = 2;//下一页
    public static final int CONTROL_OPEN = 3;//开始答题
    public static final int CONTROL_CLOSE = 4;//关闭答题
    public static final int CONTROL_CLOSEALL = 5;//关闭
    public static final int CONTROL_CHANGE = 6;//换题
    public static final int CONTROL_PLAY = 8;//开始
    public static final int CONTROL_PAUSE = 9;//暂停
    public static final int CONTROL_FINISH = 10;//完成
    public static final int CONTROL_FORWARD = 11;//向前
    public static final int CONTROL_BACKWARD = 12;//向后
    public static final int CONTROL_OPENRANK = 13;//开启排行榜
    public static final int CONTROL_CLOSERANK = 14;//关闭排行榜
    public static final int CONTROL_TASKDETAIL = 22;//查看学生任务详情

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public String getReportTaskName() {
        return reportTaskName;
    }

    public void setReportTaskName(String reportTaskName) {
        this.reportTaskName = reportTaskName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getReportTaskId() {
        return reportTaskId;
    }

    public void setReportTaskId(String reportTaskId) {
        this.reportTaskId = reportTaskId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    /**
     * The boolean isNew has accessors named isNew and setNew, following the JavaBeans boolean
     * pattern rather than the field name.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getInstructContent() {
        return instrucr;
    }

    public void setInstructContent(int instructContent) {
        this.instrucr = instructContent;
    }
}
