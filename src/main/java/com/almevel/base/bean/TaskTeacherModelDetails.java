/*
 * Serializable value object for one student's record within a task: class and student identity,
 * correct rate, ranking, statuses, a resource summary and a per-resource list. It only stores and
 * returns values. Nothing here ties the summary in resourceInfo to the size of resourceList.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance needs resourceInfo and any non-null resourceList elements to be
 * Serializable; ResourceInfoBean is.
 */
public class TaskTeacherModelDetails implements Serializable {
    private String classId;
    /**
     * correctRate and scoreRank are Strings taken as given, so no numeric range or format is
     * enforced.
     */
    private String correctRate;
    private String packageId;
    /**
     * Defaults to 0 when never set, which reads the same as a stored 0.
     */
    private int rankClass;
    private String scoreRank;
    /**
     * status and studentStatus are separate fields set independently.
     */
    private String status;
    private String studentId;
    private String studentLogo;
    private String studentName;
    private String studentStatus;
    private String taskId;
    private ResourceInfoBean resourceInfo;
    /**
     * Stored by reference through setResourceList and null until set.
     */
    private List<ResourceListBean> resourceList;

    public String getClassId() {
        return classId;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getRankClass() {
        return rankClass;
    }

    public ResourceInfoBean getResourceInfo() {
        return resourceInfo;
    }

    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    public String getScoreRank() {
        return scoreRank;
    }

    public String getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentLogo() {
        return studentLogo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setRankClass(int rankClass) {
        this.rankClass = rankClass;
    }

    public void setResourceInfo(ResourceInfoBean resourceInfo) {
        this.resourceInfo = resourceInfo;
    }

    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    public void setScoreRank(String scoreRank) {
        this.scoreRank = scoreRank;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentLogo(String studentLogo) {
        this.studentLogo = studentLogo;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Summary counts for the student's resources; notFinished is not checked against
     * resourceCount, so it may exceed it.
     */
    public static class ResourceInfoBean implements Serializable{
        private int notFinished;
        private int resourceCount;

        public int getNotFinished() {
            return notFinished;
        }

        public int getResourceCount() {
            return resourceCount;
        }

        public void setNotFinished(int notFinished) {
            this.notFinished = notFinished;
        }

        public void setResourceCount(int resourceCount) {
            this.resourceCount = resourceCount;
        }
    }
}
