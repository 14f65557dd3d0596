/*
 * Describes one comment item within a category: the category's id, name, type, image and score,
 * and the comment's id, name, score, type and image URL. Every field is a string that is null
 * until set, and the getters and setters only store and return them.
 */
package com.almevel.base.bean;

public class ClassroomCommentCategorysBean {
	/**
	 * categoryScore has no comment of its own; like commentScore it is a string, so it must be
	 * parsed before any arithmetic.
	 */
	private String categoryScore;
	private String categoryId; //环节ID
	private String categoryImage; // 环节行为图片
	private String categoryName; //环节名称
	private String categoryType; // 环节类型
	private String commentId; //点评ID
	private String commentName; //点评项名称
	private String commentScore; //点评分值
	/**
	 * commentType is a raw string; this class defines no allowed values for it.
	 */
	private String commentType;
	private String commentUrl; //点评项图片
	public String getCategoryId() {
		return categoryId;
	}
	public String getCategoryImage() {
		return categoryImage;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public String getCategoryScore() {
		return categoryScore;
	}
	public String getCategoryType() {
		return categoryType;
	}
	public String getCommentId() {
		return commentId;
	}
	public String getCommentName() {
		return commentName;
	}
	public String getCommentScore() {
		return commentScore;
	}
	public String getCommentType() {
		return commentType;
	}
	public String getCommentUrl() {
		return commentUrl;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public void setCategoryImage(String categoryImage) {
		this.categoryImage = categoryImage;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public void setCategoryScore(String categoryScore) {
		this.categoryScore = categoryScore;
	}
	public void setCategoryType(String categoryType) {
		this.categoryType = categoryType;
	}
	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}
	public void setCommentName(String commentName) {
		this.commentName = commentName;
	}
	public void setCommentScore(String commentScore) {
		this.commentScore = commentScore;
	}
	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}
	public void setCommentUrl(String commentUrl) {
		this.commentUrl = commentUrl;
	}
}
