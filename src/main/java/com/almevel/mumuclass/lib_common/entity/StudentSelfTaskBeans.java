/*
 * Holds a student's task summary: how many tasks were finished, how many were published, and the
 * list of tasks. Each TaskBean describes one task with its chapter, package, timing, counts,
 * status and correct rate, and holds StudentBean entries naming students by id, name and head
 * image. All three levels implement Serializable, so the whole tree, nested lists included, can go
 * through Java serialization together.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.io.Serializable;
import java.util.List;

public class StudentSelfTaskBeans implements Serializable{


    /**
     * finishCount : 0
     * totalPublishCount : 1
     */

    private int finishCount;
    /**
     * Both counts are ints that read 0 when unset; the tasks list may hold more or fewer entries
     * than either count, since nothing here ties them together.
     */
    private int totalPublishCount;
    private List<TaskBean> tasks;

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getTotalPublishCount() {
        return totalPublishCount;
    }

    public void setTotalPublishCount(int totalPublishCount) {
        this.totalPublishCount = totalPublishCount;
    }

    public List<TaskBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TaskBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * One task as returned in the list; every field stays null or 0 until set.
     */
    public static class TaskBean implements Serializable{
        /**
         * chapterId : gs43843ab8415c402ab9218bf3231b4415
         * chapterName : 助动词be
         * describes : 学生任务1
         * packageId : 55
         * publishTime : 1502249850000
         * title : 学生任务1
         * taskId : 5252352352
         */

        private String chapterId;//  章节id
        private String chapterName;// 章节名称
        private String describes;  // 描述
        private String packageId;  //  试卷id
        /**
         * publishTime is a string holding epoch milliseconds in the sample, such as 1502249850000;
         * convert it with Long.parseLong before using it as a date.
         */
        private String publishTime;// 时间
        private String title;  //标题
        private String taskId; // 任务id
        private String status; // 没用
        private List<StudentBean> students; // 学生
        /**
         * Question and resource counts arrive as strings, so parse them before comparing or
         * summing.
         */
        private String questionSize; // 题目数量
        private String resourceSize; // 资源数量
        /**
         * An unset studySource reads 0, which matches neither listed value.
         */
        private int studySource; // 1老师发布2自测任务
        /**
         * Kept as a string, unlike the double correctRate in StudentErExList.
         */
        private String correctRate; // correctRate 正确率

        /**
         * Both status fields are strings with no default; neither getter maps null to another
         * value.
         */
        private String studentStatus;// 学生做题状态
        private String studentStatusName;// 学生做题状态

        /**
         * total is an int that reads 0 when unset, so check it is non-zero before dividing by it.
         */
        private int total;// 班级总人数
        /**
         * Plain long with accessors only; it reads 0 when unset.
         */
        private long ORDER_BY_DERIVED_0;

        public void setQuestionSize(String questionSize) {
            this.questionSize = questionSize;
        }

        public String getQuestionSize() {
            return questionSize;
        }

        public void setResourceSize(String resourceSize) {
            this.resourceSize = resourceSize;
        }

        public String getResourceSize() {
            return resourceSize;
        }

        public void setStudySource(int studySource) {
            this.studySource = studySource;
        }

        public int getStudySource() {
            return studySource;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public long getORDER_BY_DERIVED_0() {
            return ORDER_BY_DERIVED_0;
        }

        public void setORDER_BY_DERIVED_0(long ORDER_BY_DERIVED_0) {
            this.ORDER_BY_DERIVED_0 = ORDER_BY_DERIVED_0;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getStudentStatusName() {
            return studentStatusName;
        }

        public void setStudentStatusName(String studentStatusName) {
            this.studentStatusName = studentStatusName;
        }

        public String getStudentStatus() {
            return studentStatus;
        }

        public void setStudentStatus(String studentStatus) {
            this.studentStatus = studentStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTaskId() {
            return taskId;
        }


        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<StudentBean> getStudents() {
            return students;
        }

        public void setStudents(List<StudentBean> students) {
            this.students = students;
        }

        /**
         * One student attached to the task, identified by id with a name and head image; the
         * sample shows studentHead as null, so the head image may be absent.
         */
        public static class StudentBean implements Serializable{
            /**
             * studentHead : null
             * studentId : 33600
             */

            private String studentHead;
            private String studentId;
            private String studentName;

            public String getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getStudentHead() {
                return studentHead;
            }

            public void setStudentHead(String studentHead) {
                this.studentHead = studentHead;
            }
        }
    }
}
