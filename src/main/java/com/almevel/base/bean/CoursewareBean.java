/*
 * Describes one courseware file: its name, category, file type, internal resource id, lesson plan
 * id, subject id, sort order and audit fields such as the creator and the create and update times.
 * Two constructors fill small subsets of the fields; the setters fill the rest.
 */
package com.almevel.base.bean;

public class CoursewareBean {
	private String category;// 类型
	private String categoryText;// 类型说明
	private String createTime;// 创建时间
	private String creator;// 创建人
	private String fileType;// 文件类型
	private String fileTypeText;
	private String id;
	private String name;// 课件名称
	private String prepareId;// 教案id
	private String resInternalFileId;// 内部任务资源存储ID
	/**
	 * An int that defaults to 0 when not set, while the string fields default to null.
	 */
	private int sort;// 排序号
	private String subId; // 科目id
	private String updateTime;// 更新时间
	private String updator;// 更新人

	/**
	 * Sets only name and category; every other field stays null and sort stays 0.
	 */
	public CoursewareBean(String name, String category) {
		super();
		this.name = name;
		this.category = category;
	}

	/**
	 * Sets the id, name, category, file type and internal resource id; the times, creator,
	 * updator, sort and the remaining ids stay unset.
	 */
	public CoursewareBean(String id, String name, String category, String fileType, String resInternalFileId) {
		super();
		this.id = id;
		this.name = name;
		this.category = category;
		this.fileType = fileType;
		this.resInternalFileId = resInternalFileId;
	}

	public CoursewareBean() {
		super();
	}

	public String getCategory() {
		return category;
	}

	public String getCategoryText() {
		return categoryText;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreator() {
		return creator;
	}

	public String getFileType() {
		return fileType;
	}

	public String getFileTypeText() {
		return fileTypeText;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPrepareId() {
		return prepareId;
	}

	public String getResInternalFileId() {
		return resInternalFileId;
	}

	public int getSort() {
		return sort;
	}

	public String getSubId() {
		return subId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUpdator() {
		return updator;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCategoryText(String categoryText) {
		this.categoryText = categoryText;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setFileTypeText(String fileTypeText) {
		this.fileTypeText = fileTypeText;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrepareId(String prepareId) {
		this.prepareId = prepareId;
	}

	public void setResInternalFileId(String resInternalFileId) {
		this.resInternalFileId = resInternalFileId;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setSubId(String subId) {
		this.subId = subId;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}

}
