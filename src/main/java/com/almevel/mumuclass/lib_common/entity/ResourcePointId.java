/*
 * Carries one knowledge point to be studied as six plain strings: its id and name, plus the id and
 * name of its subject and of its study phase. It has only default construction and accessors, and
 * implementing Serializable lets the whole object go through Java serialization.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.io.Serializable;

/**
 * No field is initialized, so every getter returns null until its setter has been called.
 */
public class ResourcePointId implements Serializable{
	
	/**
	 * 要学知识点的id
	 */
	private String pointId;
	/**
	 * 要学知识点的name
	 */
	private String pointName;
	/**
	 * 对应要学知识点的学科id
	 */
	private String pointSubjectId;
	/**
	 * 对应要学知识点的学科名称
	 */
	private String pointSubjectName;

	/**
	 * 对应要学知识点的学段
	 */
	private String pointStudyPhase;
	/**
	 * 对应要学知识点的学段名称
	 */
	private String pointStudyPhaseName;

	public String getPointId() {
		return pointId;
	}
	public void setPointId(String pointId) {
		this.pointId = pointId;
	}
	public String getPointName() {
		return pointName;
	}
	public void setPointName(String pointName) {
		this.pointName = pointName;
	}
	public String getPointSubjectId() {
		return pointSubjectId;
	}
	public void setPointSubjectId(String pointSubjectId) {
		this.pointSubjectId = pointSubjectId;
	}
	public String getPointSubjectName() {
		return pointSubjectName;
	}
	public void setPointSubjectName(String pointSubjectName) {
		this.pointSubjectName = pointSubjectName;
	}

	public String getPointStudyPhase() {
		return pointStudyPhase;
	}

	public void setPointStudyPhase(String pointStudyPhase) {
		this.pointStudyPhase = pointStudyPhase;
	}

	public String getPointStudyPhaseName() {
		return pointStudyPhaseName;
	}

	public void setPointStudyPhaseName(String pointStudyPhaseName) {
		this.pointStudyPhaseName = pointStudyPhaseName;
	}
}
