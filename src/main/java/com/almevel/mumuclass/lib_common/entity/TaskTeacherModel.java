/*
 * Holds one task in the teacher's task list: publishing data, counts of submitted, unsubmitted and
 * unmarked work, and statusList, whose StatusListBean entries each hold per-status student counts.
 * The string constants give the task model codes, and getPackageId turns "0" into an empty string.
 * StatusListBean.getCount adds the counters of one entry only; the outer class never totals across
 * entries, so a caller that wants a grand total must sum getCount over the list. Fields are
 * declared in several places in the class body, which does not affect how they are stored or
 * serialized.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 教师列表数据
 */
public class TaskTeacherModel implements Serializable {

    /**
     * 一般任务
     */
    public static final String TASK_MODEL="1";
    /**
     * 错题任务
     */
    public static final String ERROR_TASK_MODEL="3";
    /**
     * 巩固
     */
    public static final String GONGGU_TASK_MODEL="4";
    /**
     * 游戏
     */
    public static final String GAME_TASK_MODEL="8";
    /**
     * 开放
     */
    public static final String OPEN_TASK_MODEL="9";
    /**
     * 上屏
     */
    public static final String SCREEN_TASK_MODEL="10";
    /**
     * 翻卡
     */
    public static final String TASK_CARD="11";
    /**过关
     * 任务类型*/
    public static final String TASK_PASS_THROUGH="12";


    /**
     * questionSize : 6
     * resourceSize : 2
     * status : 006
     * publishTime : 2017年11月24日 19:47:24
     * formatterPublishTime : 2017-11-24 19:47:24
     * chapterName : 背影
     * taskTypeName : 1
     * startTime : 2017-11-26 00:00
     * describe : 第五版学生看特效24
     * endTime : 2017-11-26 00:00
     * taskId : 4dcb1b8006a44dec91b91977filxPX26
     * taskType : 001
     * subjectId : 005
     * chapterId : 2a2fefd1caa64423a2d48870filxPX26
     * statusList : [{"status_003":0,"status_004":2,"status_005":8,"status_006":0,"status_007":0,"status_008":0},{"status_003":3,"status_004":9,"status_005":16,"status_006":0,"status_007":0,"status_008":0}]
     */

    private String publishTime;
    /**
     * Held as one String, so any list of classes arrives as text that callers must parse
     * themselves.
     */
    private String classInfo;  //发布班级List
    private String formatterPublishTime;
    private String chapterName;
    private String publisher;
    private String startTime;
    private String describe;
    private String endTime;
    private String taskId;
    private String taskType;
    private String subjectId;
    private String chapterId;
    private String status;
    private String statusName;
    private String isStudentDo;
    /**
     * submit, noSubmit and noMarkCount are ints that read 0 when never set. They are stored
     * independently of statusList and never recomputed from it.
     */
    private int submit;
    private int noSubmit;
    private int noMarkCount;

    /**
     * Returns the stored value only; nothing adds submit and noSubmit together or checks them
     * against the counters in statusList.
     */
    public int getSubmit() {
        return submit;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
    }

    public int getNoSubmit() {
        return noSubmit;
    }

    public void setNoSubmit(int noSubmit) {
        this.noSubmit = noSubmit;
    }


    /**
     * publishTime and formatterPublishTime are separate strings. In the sample they hold the same
     * moment in different text forms, and neither is derived from the other.
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getClassInfo() {

        return classInfo;
    }

    public void setClassInfo(String classInfo) {
        this.classInfo = classInfo;
    }

    public String getChapterName() {

        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    //**专题研修专用字段**
    private String packageId;
    /**
     * packageId, title and taskTypeName are declared below earlier methods, but Java treats them
     * exactly like the other fields.
     */
    private String title;
    /**
     * 任务类型名字
     */
    private String taskTypeName;

    /**
     * Maps "0" to "": a stored "0" returns "" and a stored "12" returns "12". A null field returns
     * null, because the comparison starts from the literal. The raw "0" stays in the field.
     */
    public String getPackageId() {
        return "0".equals(packageId)?"":packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }



    /**
     * The field names match the keys in the sample statusList. Keys absent from the sample,
     * status_009 and status_010, stay 0, as does any counter the input leaves out.
     */
    public static class StatusListBean implements Serializable{
        /**
         * 学生状态
         */
        /**
         * 未开始
         */
        private int status_003;
        /**
         * 进行中
         */
        private int status_004;
        /**
         * 已完成
         */
        private int status_005;
        /**
         * 已批改
         */
        private int status_006;
        /**
         * 待批改
         */
        private int status_007;
        /**
         * 自动提交
         */
        private int status_008;
        /**
         * 已过期
         */
        private int status_009;
        /**
         * 失败
         */
        private int status_010;
        public int getStatus_006() {
            return status_006;
        }

        public void setStatus_006(int status_006) {
            this.status_006 = status_006;
        }

        public int getStatus_007() {
            return status_007;
        }

        public void setStatus_007(int status_007) {
            this.status_007 = status_007;
        }

        public int getStatus_008() {
            return status_008;
        }

        public void setStatus_008(int status_008) {
            this.status_008 = status_008;
        }

        public int getStatus_003() {
            return status_003;
        }

        public void setStatus_003(int status_003) {
            this.status_003 = status_003;
        }

        public int getStatus_004() {
            return status_004;
        }

        public void setStatus_004(int status_004) {
            this.status_004 = status_004;
        }

        public int getStatus_005() {
            return status_005;
        }

        public void setStatus_005(int status_005) {
            this.status_005 = status_005;
        }

        public int getStatus_009() {
            return status_009;
        }

        public void setStatus_009(int status_009) {
            this.status_009 = status_009;
        }

        public int getStatus_010() {
            return status_010;
        }

        public void setStatus_010(int status_010) {
            this.status_010 = status_010;
        }

        /**
         * 计算所有状态的数量
         * @return
         */
        public int getCount(){
            // Sums all eight counters. For the first sample entry, 0+2+8+0+0+0 plus 0 for the
            // absent status_009 and status_010 gives 10; the second entry gives 3+9+16 = 28. Sums
            // beyond the int range wrap to negative values.
            int count = 0;
            count+=status_003;
            count+=status_004;
            count+=status_005;
            count+=status_006;
            count+=status_007;
            count+=status_008;
            count+=status_009;
            count+=status_010;

            return count;
        }
    }

    /**
     * questionSize and resourceSize are plain ints, 0 when unset, and match the sample keys of the
     * same names.
     */
    private int questionSize;
    private int resourceSize;
    /**
     * One StatusListBean per element of the source array; the sample has two. The field is null
     * until setStatusList is called.
     */
    private List<StatusListBean> statusList;

    public String getFormatterPublishTime() {
        return formatterPublishTime;
    }

    public void setFormatterPublishTime(String formatterPublishTime) {
        this.formatterPublishTime = formatterPublishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * taskType and taskTypeName are stored apart. The sample shows "001" and "1", and nothing here
     * maps one to the other.
     */
    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getQuestionSize() {
        return questionSize;
    }

    public void setQuestionSize(int questionSize) {
        this.questionSize = questionSize;
    }

    public int getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(int resourceSize) {
        this.resourceSize = resourceSize;
    }


    /**
     * Returns the stored list reference, so a caller summing getCount over it must handle null
     * first.
     */
    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusListBean> statusList) {
        this.statusList = statusList;
    }

    /**
     * Set independently and never derived from status_007 or any other counter in statusList.
     */
    public int getNoMarkCount() {
        return noMarkCount;
    }

    public void setNoMarkCount(int noMarkCount) {
        this.noMarkCount = noMarkCount;
    }

    /**
     * Kept as the string received; no boolean conversion happens here.
     */
    public String getIsStudentDo() {
        return isStudentDo;
    }

    public void setIsStudentDo(String isStudentDo) {
        this.isStudentDo = isStudentDo;
    }

}
