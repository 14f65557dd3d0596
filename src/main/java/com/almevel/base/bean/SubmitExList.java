/*
 * Summarises submissions for one published task in one class: ids, title, times, status, score
 * rate, counts, and the students who have and have not committed. Each value is stored as given.
 * commitCount and totalCount are separate fields, not derived from the sizes of the two student
 * lists, so they can differ from those sizes. Both lists use CommitStudentsBean, which holds only
 * an id and a name.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitExList implements Serializable {

    private String classId;
    private String className;
    /**
     * Set independently of commitStudents; nothing here keeps it equal to that list's size.
     */
    private int commitCount;
    private String endTime;
    private String packageId;
    private String publishTime;
    private String scoreRate;
    private String status;
    private String taskId;
    /**
     * The field and its accessors keep the spelling taskTilte, so callers must use getTaskTilte
     * and setTaskTilte.
     */
    private String taskTilte;
    /**
     * Also set independently: nothing checks it against the two lists, so a total of 30 can be
     * stored alongside lists of 20 and 8.
     */
    private int totalCount;
    private List<CommitStudentsBean> commitStudents;
    private List<CommitStudentsBean> notCommitStudents;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getCommitCount() {
        return commitCount;
    }

    public List<CommitStudentsBean> getCommitStudents() {
        return commitStudents;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<CommitStudentsBean> getNotCommitStudents() {
        return notCommitStudents;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getScoreRate() {
        return scoreRate;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTilte() {
        return taskTilte;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCommitCount(int commitCount) {
        this.commitCount = commitCount;
    }

    public void setCommitStudents(List<CommitStudentsBean> commitStudents) {
        this.commitStudents = commitStudents;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNotCommitStudents(List<CommitStudentsBean> notCommitStudents) {
        this.notCommitStudents = notCommitStudents;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTilte(String taskTilte) {
        this.taskTilte = taskTilte;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Used by both the committed and the uncommitted lists; an entry does not record which list it
     * belongs to.
     */
    public static class CommitStudentsBean implements Serializable {

        private String studentId;
        private String studentName;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }
}
