/*
 * Carries one open task as its teacher sees it: task text and timing, subject, status with its
 * display name, the attached pictures, files, videos and voices, and the lists of students who
 * have and have not finished. Besides plain accessors, getVideosList and getVoiceList flatten the
 * media beans into bare URL lists, and judgeStatus groups three status codes into one boolean
 * test. Unlike the student-side bean, this class does not implement Serializable.
 */
package com.almevel.base.bean;

import java.util.ArrayList;
import java.util.List;

public class OpenTaskTeacherDetailsBean {
    //无需学生提交答案
    public static final String STUDENT_NO_ANSWER_CODE = "002";

    private String answerType;// 任务类型 001需要提交作答内容；002 学生任务不需要作答，这个时候可以占位
    private String answerTypeName;//任务类型名称
    private String desc;// 任务描述
    private String endTime;// 结束时间
    private String isStudentDo;// 学生是否作答完成自主作业任务状态
    private String publishTime;// 发布时间
    private String status;// 任务状态
    private String subjectId;// 科目ID
    private String subjectName;// 科目名称
    private String taskId;// 任务ID
    private String taskType;// 任务类型
    private String title;// 任务标题
    private String statusName;
    private List<OpenTaskFinishedStudentBean> finishedStudents;// 已完成学生列表
    /**
     * Pictures here use ImgUrlBean, not the student-side PicturesBean, so the two detail beans do
     * not share picture objects.
     */
    private List<ImgUrlBean> pictures;// 图片列表
    private List<DataBean> resources;// 文件列表
    private List<OpenTaskResUrlBean> videos;// 视频列表
    private List<OpenTaskResUrlBean> voices;// 语音列表
    /**
     * Uses the same OpenTaskFinishedStudentBean element type as finishedStudents; the singular
     * field name is repeated by its getter and setter.
     */
    private List<OpenTaskFinishedStudentBean> noFinishedStudent;// 未完成学生列表

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswerTypeName() {
        return answerTypeName;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<OpenTaskFinishedStudentBean> getFinishedStudents() {
        return finishedStudents;
    }

    public String getIsStudentDo() {
        return isStudentDo;
    }

    public List<OpenTaskFinishedStudentBean> getNoFinishedStudent() {
        return noFinishedStudent;
    }

    public List<ImgUrlBean> getPictures() {
        return pictures;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public List<DataBean> getResources() {
        return resources;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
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

    public String getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }

    public List<OpenTaskResUrlBean> getVideos() {
        return videos;
    }

    /**
     * Builds a new list holding each video's url in the same order; for example, two beans with
     * urls a and b give [a, b]. Returns null rather than an empty list when videos is null, so
     * callers must check for null. An empty videos list gives an empty result.
     */
    public List<String> getVideosList() {
        if (videos == null) {
            return null;
        }
        List<String> videosBeans = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            videosBeans.add(videos.get(i).getUrl());
        }
        return videosBeans;
    }

    /**
     * Same mapping as getVideosList, applied to voices; the voiceTime values are dropped, so use
     * getVoices when durations are needed.
     */
    public List<String> getVoiceList() {
        if (voices == null) {
            return null;
        }
        List<String> voiceBeans = new ArrayList<>();
        for (int i = 0; i < voices.size(); i++) {
            voiceBeans.add(voices.get(i).getUrl());
        }
        return voiceBeans;
    }

    public List<OpenTaskResUrlBean> getVoices() {
        return voices;
    }

    /**
     * 任务状态是否为 005、007 或 008
     */
    public boolean judgeStatus() {
        // The constant-first equals makes a null status return false instead of throwing. For
        // example, "007" gives true, while "003" or "006" gives false.
        if ("005".equals(status) || "007".equals(status) || "008".equals(status)) {
            return true;
        }
        return false;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setAnswerTypeName(String answerTypeName) {
        this.answerTypeName = answerTypeName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinishedStudents(List<OpenTaskFinishedStudentBean> finishedStudents) {
        this.finishedStudents = finishedStudents;
    }

    public void setIsStudentDo(String isStudentDo) {
        this.isStudentDo = isStudentDo;
    }

    public void setNoFinishedStudent(List<OpenTaskFinishedStudentBean> noFinishedStudent) {
        this.noFinishedStudent = noFinishedStudent;
    }

    public void setPictures(List<ImgUrlBean> pictures) {
        this.pictures = pictures;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setResources(List<DataBean> resources) {
        this.resources = resources;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String status) {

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

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideos(List<OpenTaskResUrlBean> videos) {
        this.videos = videos;
    }

    public void setVoices(List<OpenTaskResUrlBean> voices) {
        this.voices = voices;
    }

    /**
     * Static accessor for STUDENT_NO_ANSWER_CODE, usable without an instance.
     */
    public static String getStudentNoAnswerCode() {
        return STUDENT_NO_ANSWER_CODE;
    }

}
