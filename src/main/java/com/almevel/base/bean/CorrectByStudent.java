/*
 * Holds one student's questions for a task and counts how many of them still lack the status
 * "001". toString builds a "name done/total" label from that count.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.almevel.base.util.StringUtils;

import java.util.List;
import java.util.Locale;

public class CorrectByStudent {
	private String taskType;
	private String  studentName;
	private String isMark;
	private String  studentId;
	private List<ResQuestionListBean> correcteQuestions;
	public List<ResQuestionListBean> getCorrecteQuestions() {
		return correcteQuestions;
	}
	
	/**
	 * Counts each question whose status is empty or anything other than "001". For example, the
	 * statuses "001", null and "002" give a count of 2. The loop bound comes from
	 * StringUtils.getListSize, and each element is then read with get(i).
	 */
	public int getDaipigaiCount() {
		int result = 0;
		for (int i = 0; i < StringUtils.getListSize(correcteQuestions); i++) {
			String status = correcteQuestions.get(i).getStatus();
			if (TextUtils.isEmpty(status)) {
				result++;
			} else if (!"001".equals(status)) {
				result++;
			}
		}
		return result;
	}
	
	public String getIsMark() {
		return isMark;
	}
	public String getStudentId() {
		return studentId;
	}
	public String getStudentName() {
		return studentName;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setCorrecteQuestions(List<ResQuestionListBean> correcteQuestions) {
		this.correcteQuestions = correcteQuestions;
	}
	public void setIsMark(String isMark) {
		this.isMark = isMark;
	}
	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	
	@Override
	public String toString() {
		// Prints the student name, then the total minus getDaipigaiCount, then the total. With the
		// three statuses above it prints "name 1/3". The numbers are formatted with the default
		// locale.
		return String.format(Locale.getDefault(), "%s %d/%d", studentName, StringUtils.getListSize(correcteQuestions) - getDaipigaiCount(), StringUtils.getListSize(correcteQuestions));
	}
}
