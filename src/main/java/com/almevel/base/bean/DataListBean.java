/*
 * Holds one pack entry whose fields match the keys in the sample comment. It is plain accessors
 * apart from getItemTime, which trims createTime to its date part. Unlike DataBean, it keeps
 * totalScore as a double and leaves updateTime and questions untyped as Object, so callers must
 * cast or check their runtime type before use.
 */
package com.almevel.base.bean;

import java.util.List;

public class DataListBean {
    /**
     * category : C002
     * classify : [{"subject":"数学","textbook":"初中 数学 北师大版:初中数学七年级上"}]
     * questionCount : 1
     * createTime : 2019-07-01 13:31:58
     * updateTime : null
     * questions : null
     * times : 1
     * fileType : T002
     * packId : b361da81b1e44404a7fc6f08d9e37365
     * totalScore : 74.0
     * resumes : [{"resumesUrl":"/res/cfscache/4435080a956245acafd9c8dd51538d13.jpg@","type":"S001"}]
     */

    private String category;//作业类型
    /**
     * Returned as stored, with no fallback to the resumes size.
     */
    private int questionCount;
    private String creator;//创建人
    private String createTime;//创建时间
    /**
     * Object-typed, so any value is stored as given and no type is checked; the sample shows null
     * here.
     */
    private Object updateTime;
    private Object questions;
    private int times;
    private String fileType;
    private String packName;//作业名字
    private String packId;//作业id
    private double totalScore;
    /**
     * Image entries as in the sample; unlike DataBean, no getter here falls back to their count.
     */
    private List<ResumesBean> resumes;
    private boolean showTitle;//是否显示时间标题
    /**
     * List of classify entries; the sample shows each with subject and textbook text.
     */
    private List<Classify> classify;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getQuestions() {
        return questions;
    }

    public void setQuestions(Object questions) {
        this.questions = questions;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public List<ResumesBean> getResumes() {
        return resumes;
    }

    public void setResumes(List<ResumesBean> resumes) {
        this.resumes = resumes;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public List<Classify> getClassify() {
        return classify;
    }

    public void setClassify(List<Classify> classify) {
        this.classify = classify;
    }

    //统一格式时间
    public String getItemTime() {
        // Returns the part of createTime before the first space, so a full date-time keeps only
        // its date; createTime must be non-null.
        return createTime.split(" ")[0];
    }
}
