/*
 * Models a list of self-study tasks: overall finish and publish counts plus a list of TaskBean
 * entries, each of which may carry a list of StudentBean entries. All three classes are plain
 * Serializable holders with accessors only. A whole tree can therefore go through standard Java
 * serialization as long as the lists themselves are serializable implementations. Most task
 * values, counts and times included, are kept as Strings, so callers must parse them.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自主学习任务列表
 */

public class StudentSelfTaskBeans implements Serializable{
    /**
     * Independent of the tasks list and of totalPublishCount; nothing here keeps it at or below
     * totalPublishCount or equal to the number of finished entries in tasks.
     */
    private int finishCount;
    private int totalPublishCount;
    /**
     * Null until setTasks is called; it is stored by reference, so later edits to the passed list
     * show through getTasks.
     */
    private List<TaskBean> tasks;

    public int getFinishCount() {
        return finishCount;
    }

    public List<TaskBean> getTasks() {
        return tasks;
    }

    public int getTotalPublishCount() {
        return totalPublishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setTasks(List<TaskBean> tasks) {
        this.tasks = tasks;
    }

    public void setTotalPublishCount(int totalPublishCount) {
        this.totalPublishCount = totalPublishCount;
    }

    /**
     * Static and Serializable, so it can be created on its own and serialized as part of the outer
     * object's tasks list.
     */
    public static class TaskBean  implements Serializable{

        private String chapterId;
        private String chapterName;
        /**
         * Text rather than a number, as are questionSize and resourceSize, so parse it before
         * arithmetic or numeric sorting.
         */
        private String correctRate;
        private String creatorName;
        private String describes;
        /**
         * endTime and publishTime are both Strings; no date parsing happens here, and nothing
         * checks their order.
         */
        private String endTime;
        private String finishStatus;
        /**
         * A String rather than a boolean, so a caller must compare it against the expected text
         * instead of testing it directly.
         */
        private String isPass;
        /**
         * A long that defaults to 0; it is only stored and returned here, and its accessors keep
         * the same uppercase name.
         */
        private long ORDER_BY_DERIVED_0;
        private String packageId;
        private String publishTime;
        private String questionSize;
        private String resourceSize;
        private String showResultType;
        /**
         * status, studentStatus and studentStatusName are three separate Strings; nothing here
         * keeps a status and its name in step.
         */
        private String status;
        private String studentStatus;
        private String studentStatusName;
        /**
         * studySource and total are ints that read 0 until set, so an unset value cannot be told
         * from a real zero.
         */
        private int studySource;
        private String taskId;
        private String title;
        private int total;

        /**
         * Null until setStudents is called; each entry is a StudentBean nested in this class.
         */
        private List<StudentBean> students;

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getDescribes() {
            return describes;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFinishStatus() {
            return finishStatus;
        }

        public String getIsPass() {
            return isPass;
        }

        public long getORDER_BY_DERIVED_0() {
            return ORDER_BY_DERIVED_0;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getQuestionSize() {
            return questionSize;
        }

        public String getResourceSize() {
            return resourceSize;
        }

        public String getShowResultType() {
            return showResultType;
        }

        public String getStatus() {
            return status;
        }

        public String getStudentStatus() {
            return studentStatus;
        }

        public String getStudentStatusName() {
            return studentStatusName;
        }

        public int getStudySource() {
            return studySource;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public List<StudentBean> getStudents() {
            return students;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFinishStatus(String finishStatus) {
            this.finishStatus = finishStatus;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public void setORDER_BY_DERIVED_0(long ORDER_BY_DERIVED_0) {
            this.ORDER_BY_DERIVED_0 = ORDER_BY_DERIVED_0;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setQuestionSize(String questionSize) {
            this.questionSize = questionSize;
        }

        public void setResourceSize(String resourceSize) {
            this.resourceSize = resourceSize;
        }

        public void setShowResultType(String showResultType) {
            this.showResultType = showResultType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStudentStatus(String studentStatus) {
            this.studentStatus = studentStatus;
        }

        public void setStudentStatusName(String studentStatusName) {
            this.studentStatusName = studentStatusName;
        }

        public void setStudySource(int studySource) {
            this.studySource = studySource;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setStudents(List<StudentBean> students) {
            this.students = students;
        }

        /**
         * Nested inside TaskBean and also Serializable, which a TaskBean needs if its students
         * list holds entries when it is serialized.
         */
        public static class StudentBean  implements Serializable{
            /**
             * Stored and returned as the given text; this class neither loads nor checks it.
             */
            private String studentHead;
            private String studentId;
            private String studentName;

            public String getStudentHead() {
                return studentHead;
            }

            public String getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentHead(String studentHead) {
                this.studentHead = studentHead;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }
        }
    }
}
