/*
 * Describes one student who finished an open task: ids, name, submit time, a status, remind and
 * checked flags, and the student's answer and teacher's comment beans. Instances are built only
 * from an android Parcel, which the constructor reads in a fixed order.
 */
package com.almevel.base.bean;

import android.os.Parcel;

import java.io.Serializable;

/**
 * 开放任务中 已完成任务的 学生列表
 */
public class OpenTaskFinishedStudentBean implements Serializable {

    /**
     * Both codes hold the same string value, so a test against either accepts the same flag
     * contents; compare isRemind and isChecked with equals, not ==.
     */
    public final static String REMIND_CODE = "001";
    public final static String CHECKED_CODE = "001";

    private String studentId;
    private String status; //状态
    private String classId;
    private String studentName;
    private String submitTime;
    private String isRemind; //是否提醒
    private String isChecked; //是否批阅

    private TeacherCommentBean teacherComment;

    private StudentOpenAnswerBean studentOpenAnswer;

    public String getClassId() {
        return classId;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public String getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public StudentOpenAnswerBean getStudentOpenAnswer() {
        return studentOpenAnswer;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public TeacherCommentBean getTeacherComment() {
        return teacherComment;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentOpenAnswer(StudentOpenAnswerBean studentOpenAnswer) {
        this.studentOpenAnswer = studentOpenAnswer;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setTeacherComment(TeacherCommentBean teacherComment) {
        this.teacherComment = teacherComment;
    }

    /**
     * The read order must match the order the values were written into the parcel, or each field
     * receives its neighbour's data; classId is not read, so it stays null.
     */
    public OpenTaskFinishedStudentBean(Parcel in) {
        studentId = in.readString();
        studentName = in.readString();
        submitTime = in.readString();
        // Each nested bean is read with its own class's loader so the parcel can rebuild that
        // type.
        studentOpenAnswer = in.readParcelable(StudentOpenAnswerBean.class.getClassLoader());
        teacherComment = in.readParcelable(TeacherCommentBean.class.getClassLoader());
        isRemind = in.readString();
        isChecked = in.readString();
        status = in.readString();
    }
}
