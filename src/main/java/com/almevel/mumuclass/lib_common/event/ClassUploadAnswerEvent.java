/*
 * Result of an answer upload: the success flag must be given at construction, while grade and
 * taskId stay null until their setters are called.
 */
package com.almevel.mumuclass.lib_common.event;

public class ClassUploadAnswerEvent {
	
	private boolean isSuccess;
	private String	grade;
	private String	taskId;

	public ClassUploadAnswerEvent(boolean success) {
		isSuccess = success;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getGrade() {
		return grade;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskId() {
		return taskId;
	}
	

}
