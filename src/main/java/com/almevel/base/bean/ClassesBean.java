/*
 * Describes one class: its name, id, grade data, student count, subjects and groups, plus a check
 * flag and integer counters. getGradeClassName falls back to the plain class name, and toString
 * returns the class name alone.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ClassesBean implements Serializable{

	private String className;
	/**
	 * A selection flag that is false until setChecked is called.
	 */
	private boolean isChecked;
	private String classId;
	private String studentCount;
	private String gradeId;
	private String gradeCode;
	private String gradeClassName;
	/**
	 * An int that defaults to 0; this class gives its values no meaning.
	 */
	private int taskSendChecked;
	private List<SubjectsBean> subjects;//科目信息
	/**
	 * 分组信息
	 */
	private List<ClassGroupBean> groupInfo;

	/**
	 * Defaults to 0; nothing in this class changes it except setChooseCount.
	 */
	private int chooseCount;

	/**
	 * Sets only the name and id; every other field stays null, false or 0.
	 */
	public ClassesBean(String className, String classId) {
		this.className = className;
		this.classId = classId;
	}

	public ClassesBean() {
	}

	public int getChooseCount() {
		return chooseCount;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}
	
	public String getGradeClassName() {
		// Falls back to className when gradeClassName is null or empty and className is not. For
		// example, gradeClassName null with className "3" returns "3", while an empty className
		// returns gradeClassName as stored.
		if (TextUtils.isEmpty(gradeClassName) && !TextUtils.isEmpty(className)) {
			return className;
		}
		return gradeClassName;
	}
	
	public String getGradeCode() {
		return gradeCode;
	}

	public String getGradeId() {
		return gradeId;
	}

	public List<ClassGroupBean> getGroupInfo() {
		return groupInfo;
	}

	public String getStudentCount() {
		return studentCount;
	}

	public List<SubjectsBean> getSubjects() {
		return subjects;
	}

	public int getTaskSendChecked() {
		return taskSendChecked;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setChooseCount(int chooseCount) {
		this.chooseCount = chooseCount;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setGradeClassName(String gradeClassName) {
		this.gradeClassName = gradeClassName;
	}
	
	public void setGradeCode(String gradeCode) {
		this.gradeCode = gradeCode;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	public void setGroupInfo(List<ClassGroupBean> groupInfo) {
		this.groupInfo = groupInfo;
	}

	public void setStudentCount(String studentCount) {
		this.studentCount = studentCount;
	}

	public void setSubjects(List<SubjectsBean> subjects) {
		this.subjects = subjects;
	}

	public void setTaskSendChecked(int taskSendChecked) {
		this.taskSendChecked = taskSendChecked;
	}

	@Override
	public String toString() {
		// Returns only className, so converting this object to a string gives the class name, and
		// toString returns null when the name is unset.
		return className;
	}
}
