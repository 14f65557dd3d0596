/*
 * Serializable value object for one task entry, plus string codes for task models. Besides the
 * accessors it has two small derived values: getPackageId maps the stored "0" to an empty string,
 * and the nested StatusListBean's getCount sums its eight per-status counters. Every other field
 * is returned exactly as set, so counts such as submit and noSubmit are not checked against
 * statusList.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 老师任务的列表实体类
 */

public class TaskTeacherModel implements Serializable{

    /**
     * 任务
     */
    public static final String TASK_MODEL = "1";
    /**
     * Task model codes are Strings, so they must be compared with equals, not ==; none of them is
     * referenced inside this class.
     */
    public static final String ERROR_TASK_MODEL = "3";
    /**
     * The codes are not a contiguous range ("2" and "5" to "7" have no constant here), so a switch
     * over these constants alone does not cover every numeric string.
     */
    public static final String GONGGU_TASK_MODEL = "4";
    /**
     * 游戏
     */
    public static final String GAME_TASK_MODEL = "8";
    public static final String OPEN_TASK_MODEL = "9";
    /**
     * 同屏
     */
    public static final String SCREEN_TASK_MODEL = "10";
    /**
     * 卡片
     */
    public static final String TASK_CARD = "11";
    public static final String TASK_PASS_THROUGH = "12";
    /**
     * Uses "13", a different code from TASK_CARD's "11", so the two compare unequal.
     */
    public static final String TASK_CARD_NEW = "13";


    /**
     * Times, ids and status codes are Strings taken as given; the int fields below default to 0.
     */
    private String chapterId;
    private String chapterName;
    private String classInfo;
    private String describe;
    private String endTime;
    private String formatterPublishTime;
    private String packageId;
    private String publishTime;
    private String publisher;
    private int questionSize;
    private int resourceSize;
    private String startTime;
    private String status;
    /**
     * Per-status breakdown; stored by reference through setStatusList and null if never set.
     */
    private List<StatusListBean> statusList;
    private String statusName;
    private String subjectId;
    private String taskId;
    private String taskType;
    private String taskTypeName;
    private String title;
    /**
     * submit and noSubmit are stored separately, so their sum need not equal any StatusListBean
     * getCount value.
     */
    private int submit;
    private int noSubmit;
    private String finishStatus;
    private String isStudentDo;
    /**
     * Defaults to 0, so an unset value cannot be told apart from a real zero.
     */
    private int noMarkCount;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getClassInfo() {
        return classInfo;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public String getFormatterPublishTime() {
        return formatterPublishTime;
    }

    public String getIsStudentDo() {
        return isStudentDo;
    }

    public int getNoMarkCount() {
        return noMarkCount;
    }

    public int getNoSubmit() {
        return noSubmit;
    }

    /**
     * Treats the stored "0" as no package and returns ""; any other value, including null, passes
     * through, so "42" returns "42". Java serialization writes the field, so a serialized copy
     * still holds "0".
     */
    public String getPackageId() {

        if ("0".equals(packageId)) return ""; else return packageId;

    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public int getQuestionSize() {
        return questionSize;
    }

    public int getResourceSize() {
        return resourceSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getSubmit() {
        return submit;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClassInfo(String classInfo) {
        this.classInfo = classInfo;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setFormatterPublishTime(String formatterPublishTime) {
        this.formatterPublishTime = formatterPublishTime;
    }

    public void setIsStudentDo(String isStudentDo) {
        this.isStudentDo = isStudentDo;
    }

    public void setNoMarkCount(int noMarkCount) {
        this.noMarkCount = noMarkCount;
    }

    public void setNoSubmit(int noSubmit) {
        this.noSubmit = noSubmit;
    }

    /**
     * Stores the value unchanged; "0" is only mapped to "" on read.
     */
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setQuestionSize(int questionSize) {
        this.questionSize = questionSize;
    }

    public void setResourceSize(int resourceSize) {
        this.resourceSize = resourceSize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setStatusList(List<StatusListBean> statusList) {
        this.statusList = statusList;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Counters for status codes 003 to 010, one int field each, all 0 until set.
     */
    public static class StatusListBean implements Serializable {

        private int status_003;
        private int status_004;
        private int status_005;
        private int status_006;
        private int status_007;
        private int status_008;
        private int status_009;
        private int status_010;

        /**
         * Sums all eight counters, so status_003 = 2 and status_005 = 3 with the rest 0 gives 5;
         * plain int addition wraps if the total passes Integer.MAX_VALUE.
         */
        public int getCount() {
            return this.status_003 + this.status_004 + this.status_005 + this.status_006 + this.status_007 + this.status_008 + this.status_009 + this.status_010;
        }

        public int getStatus_003() {
            return status_003;
        }

        public int getStatus_004() {
            return status_004;
        }

        public int getStatus_005() {
            return status_005;
        }

        public int getStatus_006() {
            return status_006;
        }

        public int getStatus_007() {
            return status_007;
        }

        public int getStatus_008() {
            return status_008;
        }

        public int getStatus_009() {
            return status_009;
        }

        public int getStatus_010() {
            return status_010;
        }

        public void setStatus_003(int status_003) {
            this.status_003 = status_003;
        }

        public void setStatus_004(int status_004) {
            this.status_004 = status_004;
        }

        public void setStatus_005(int status_005) {
            this.status_005 = status_005;
        }

        public void setStatus_006(int status_006) {
            this.status_006 = status_006;
        }

        public void setStatus_007(int status_007) {
            this.status_007 = status_007;
        }

        public void setStatus_008(int status_008) {
            this.status_008 = status_008;
        }

        public void setStatus_009(int status_009) {
            this.status_009 = status_009;
        }

        public void setStatus_010(int status_010) {
            this.status_010 = status_010;
        }
    }
}
