/*
 * Describes an open-ended task from the teacher's side: the published content, times, status,
 * subject name and separate lists of students who did and did not finish. Two helpers flatten the
 * voice and video resources into plain URL lists, and judgeStatus groups three status codes into
 * one yes or no answer. Unlike the student-side bean it is not Serializable and uses ImgUrlBean
 * for pictures.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.OpenTaskFinishedStudentBean;

import com.almevel.base.bean.OpenTaskResUrlBean;

import com.almevel.base.bean.DataBean;

import java.util.ArrayList;
import java.util.List;
import com.almevel.base.bean.ImgUrlBean;

public class OpenTaskTeacherDetailsBean {
    /**
     * Same code, "002", as the no-answer constant in the student-side bean.
     */
    public static final String STUDENT_NO_ANSWER_CODE = "002";//答案内容类型  无答案
    private String status;
    private String title;//题目名称
    private List<OpenTaskResUrlBean> videos;
    private String desc;//题干
    private String endTime;
    private String publishTime;
    private List<ImgUrlBean> pictures;
    private List<OpenTaskResUrlBean> voices;
    private String isStudentDo;//(003未完成任务显示   005已完成任务显示)
    private List<OpenTaskFinishedStudentBean> finishedStudents;
    /**
     * The name is singular, unlike finishedStudents, and the accessors follow each field name
     * exactly.
     */
    private List<OpenTaskFinishedStudentBean> noFinishedStudent;
    private List<DataBean> resources;
    private String subjectName;  //学科名称

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getIsStudentDo() {
        return isStudentDo;
    }

    public void setIsStudentDo(String isStudentDo) {
        this.isStudentDo = isStudentDo;
    }

    public List<OpenTaskResUrlBean> getVoices() {
        return voices;
    }

    public void setVoices(List<OpenTaskResUrlBean> voices) {
        this.voices = voices;
    }

    public List<OpenTaskResUrlBean> getVideos() {
        return videos;
    }

    /**
     * Returns null when voices is null, otherwise a new list with each element's URL in the same
     * order, so an empty voices gives an empty list and two voices give a two-element list. Each
     * call builds a fresh list, so changing it leaves voices untouched; a null element would throw
     * NullPointerException on getUrl.
     */
    public List<String> getVoiceList() {
        List<String> voiceList = null;
        if (voices != null) {
            voiceList = new ArrayList<>();
            for (int i = 0; i < voices.size(); i++) {
                voiceList.add(voices.get(i).getUrl());
            }
        }
        return voiceList;
    }


    /**
     * Same pattern for videos: null stays null, otherwise one URL per entry in order, in a list
     * built fresh on each call.
     */
    public List<String> getVideosList() {
        List<String> videosList = null;
        if (videos != null) {
            videosList = new ArrayList<>();
            for (int i = 0; i < videos.size(); i++) {
                videosList.add(videos.get(i).getUrl());
            }
        }
        return videosList;
    }

    public void setVideos(List<OpenTaskResUrlBean> videos) {
        this.videos = videos;
    }

    public List<ImgUrlBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<ImgUrlBean> pictures) {
        this.pictures = pictures;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public List<OpenTaskFinishedStudentBean> getNoFinishedStudent() {
        return noFinishedStudent;
    }

    public void setNoFinishedStudent(List<OpenTaskFinishedStudentBean> noFinishedStudent) {
        this.noFinishedStudent = noFinishedStudent;
    }

    public List<OpenTaskFinishedStudentBean> getFinishedStudents() {
        return finishedStudents;
    }

    public void setFinishedStudents(List<OpenTaskFinishedStudentBean> finishedStudents) {
        this.finishedStudents = finishedStudents;
    }


    public List<DataBean> getResources() {
        return resources;
    }

    public void setResources(List<DataBean> resources) {
        this.resources = resources;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }







    /**
     * True only for status codes "005", "007" and "008"; any other code or null gives false, and
     * putting the literal first keeps a null status from throwing.
     */
    public boolean judgeStatus() {
        return "005".equals(status) || "007".equals(status) || "008".equals(status);
    }
}
