/*
 * Groups a classroom comment result: two lists of ClassroomCommentCategorysBean stored as bests
 * and needs, a list of per-subject ClassroomCommentSubjectsBean, and the total rank and total
 * score as strings.
 */
package com.almevel.base.bean;

import java.util.List;

public class ClassroomCommentDetailsBean {
	/**
	 * bests and needs have the same element type, and only the field that holds a list tells them
	 * apart. All three lists stay null until set.
	 */
	private List<ClassroomCommentCategorysBean> bests;
	private List<ClassroomCommentCategorysBean> needs;
	private List<ClassroomCommentSubjectsBean> subjects; //本科老师课程总评
	private String totalRank; //上课次数
	private String totalScore; //点评总分
	public List<ClassroomCommentCategorysBean> getBests() {
		return bests;
	}
	public List<ClassroomCommentCategorysBean> getNeeds() {
		return needs;
	}
	public List<ClassroomCommentSubjectsBean> getSubjects() {
		return subjects;
	}
	public String getTotalRank() {
		return totalRank;
	}
	public String getTotalScore() {
		return totalScore;
	}
	public void setBests(List<ClassroomCommentCategorysBean> bests) {
		this.bests = bests;
	}
	public void setNeeds(List<ClassroomCommentCategorysBean> needs) {
		this.needs = needs;
	}
	public void setSubjects(List<ClassroomCommentSubjectsBean> subjects) {
		this.subjects = subjects;
	}
	public void setTotalRank(String totalRank) {
		this.totalRank = totalRank;
	}
	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}
	
}
