/*
 * Holds one student's analysis for a task next to class figures: the student's and the class's
 * correct rates, the student's rank in the class, the class size, and the task, package, subject,
 * class and student ids. Rates and ids are strings, while classRank and studentCount are ints.
 * Nothing here computes or checks one value from another.
 */
package com.almevel.base.bean;

public class TaskAnalysisByStudentInfo {

    /**
     * Both correct rates are kept as strings and never parsed, so a caller must convert them
     * before comparing student and class figures as numbers.
     */
    private String classCorrectRate;
    private String classId;
    /**
     * An int that is 0 when unset; the class does not check that it lies between 1 and
     * studentCount.
     */
    private int classRank;
    private String packageId;
    private String studentCorrectRate;
    private int studentCount;
    private String studentId;
    private String subjectId;
    private String taskId;
    private String taskTitle;
    private String taskType;

    public String getClassCorrectRate() {
        return classCorrectRate;
    }

    public String getClassId() {
        return classId;
    }

    public int getClassRank() {
        return classRank;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getStudentCorrectRate() {
        return studentCorrectRate;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setClassCorrectRate(String classCorrectRate) {
        this.classCorrectRate = classCorrectRate;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassRank(int classRank) {
        this.classRank = classRank;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setStudentCorrectRate(String studentCorrectRate) {
        this.studentCorrectRate = studentCorrectRate;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
