/*
 * Serializable value object describing one task with its timing, answering and result-display
 * settings, subject and chapter, teacher details, counts and question list. It only stores and
 * returns values. No field is computed from another, so counts, status texts and formatted times
 * must be set consistently by whoever fills the object.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance needs any non-null questions elements to be Serializable;
 * every other field is a String or an int.
 */
public class TaskStudentModel implements Serializable{

    /**
     * Codes, flags and times are all kept as raw Strings, so comparisons must be by text value and
     * nothing here parses or validates them.
     */
    private String answerTime;
    private String answerType;
    private String chapterName;
    private String describe;
    private String dirName;
    /**
     * endTime, publishTime and answerTime are unparsed strings with no ordering check between
     * them.
     */
    private String endTime;
    /**
     * Stored separately from publishTime and never derived from it here, so the two can disagree
     * if only one is set.
     */
    private String fomatterPublishTime;
    private String gameTheme;
    /**
     * isStudentDo, showResult and similar flags are Strings rather than booleans, so an unset flag
     * reads as null, not false.
     */
    private String isStudentDo;
    private String packageId;
    private String passInfo;
    private String passType;
    private String publishTime;
    /**
     * questionCount and questionSize are independent ints that default to 0 and are not taken from
     * questions.size(); a task with three questions still reports 0 unless a setter is called.
     */
    private int questionCount;
    private int questionSize;
    private String resBookDirectory;
    /**
     * resCount and resourceSize likewise default to 0 and are set independently.
     */
    private int resCount;
    private int resourceSize;
    private String screenUrl;
    private String showResult;
    private String showResultType;
    private String sortType;
    /**
     * status, statusName, taskStatusName and finishStatus are four separate fields; setting one
     * leaves the others untouched.
     */
    private String status;
    private String statusName;
    /**
     * The only int here that is not a count; it defaults to 0 when never set.
     */
    private int studySource;
    private String subjectId;
    private String subjectName;
    private String taskId;
    private String taskModel;
    private String taskType;
    /**
     * teacherNo, teacherName and teacherHead are stored side by side with no check that they
     * describe the same teacher.
     */
    private String teacherNo;
    private String title;
    private String teacherName;
    private String teacherHead;
    /**
     * setQuestions keeps the caller's reference, so edits to that list after setting are visible
     * through getQuestions.
     */
    private List<ResQuestionListBean> questions;
    private String taskStatusName;
    private String studentRate;
    private String finishStatus;

    public String getAnswerTime() {
        return answerTime;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDirName() {
        return dirName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    /**
     * Returns the formatted publish time exactly as set, with no fallback to publishTime when it
     * is null.
     */
    public String getFomatterPublishTime() {
        return fomatterPublishTime;
    }

    public String getGameTheme() {
        return gameTheme;
    }

    public String getIsStudentDo() {
        return isStudentDo;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPassInfo() {
        return passInfo;
    }

    public String getPassType() {
        return passType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getQuestionSize() {
        return questionSize;
    }

    /**
     * Returns the stored list itself, or null if setQuestions was never called, so callers must
     * check before iterating.
     */
    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public String getResBookDirectory() {
        return resBookDirectory;
    }

    public int getResCount() {
        return resCount;
    }

    public int getResourceSize() {
        return resourceSize;
    }

    public String getScreenUrl() {
        return screenUrl;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowResultType() {
        return showResultType;
    }

    public String getSortType() {
        return sortType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStudentRate() {
        return studentRate;
    }

    public int getStudySource() {
        return studySource;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskModel() {
        return taskModel;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTeacherHead() {
        return teacherHead;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherNo() {
        return teacherNo;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setFomatterPublishTime(String fomatterPublishTime) {
        this.fomatterPublishTime = fomatterPublishTime;
    }

    public void setGameTheme(String gameTheme) {
        this.gameTheme = gameTheme;
    }

    public void setIsStudentDo(String isStudentDo) {
        this.isStudentDo = isStudentDo;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPassInfo(String passInfo) {
        this.passInfo = passInfo;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionSize(int questionSize) {
        this.questionSize = questionSize;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }

    public void setResBookDirectory(String resBookDirectory) {
        this.resBookDirectory = resBookDirectory;
    }

    public void setResCount(int resCount) {
        this.resCount = resCount;
    }

    public void setResourceSize(int resourceSize) {
        this.resourceSize = resourceSize;
    }

    public void setScreenUrl(String screenUrl) {
        this.screenUrl = screenUrl;
    }

    public void setShowResult(String showResult) {
        this.showResult = showResult;
    }

    public void setShowResultType(String showResultType) {
        this.showResultType = showResultType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStudentRate(String studentRate) {
        this.studentRate = studentRate;
    }

    public void setStudySource(int studySource) {
        this.studySource = studySource;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskModel(String taskModel) {
        this.taskModel = taskModel;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTeacherHead(String teacherHead) {
        this.teacherHead = teacherHead;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherNo(String teacherNo) {
        this.teacherNo = teacherNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
