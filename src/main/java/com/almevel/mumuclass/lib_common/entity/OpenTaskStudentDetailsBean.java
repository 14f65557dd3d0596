/*
 * Describes one open-ended task as seen for a single student: the teacher's requirements (title,
 * text, pictures, voices, videos, resources), task and student status codes, times, the student's
 * answer and the teacher's comment. Three inner classes model pictures, the answer and the
 * comment, and PicturesBean is shared by the outer class and StudentOpenAnswerBean. Status and
 * answer-type values are plain strings, and the public constants give named forms of the codes
 * listed in the field comments. Every class here is Serializable, so the whole object graph can be
 * serialized together.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.OpenTaskResUrlBean;

import com.almevel.base.bean.DataBean;

import java.io.Serializable;
import java.util.List;

/**
 * 开放性任务中--未完成和完成的学生集合，学生此时完成的任务详情
 * 列表  详情是显示不同的
 * 列表显示 老师发布的开放性任务
 */

public class OpenTaskStudentDetailsBean implements Serializable {

    /**
     * The two answer-type constants carry the same codes listed on answerType, so callers can
     * compare against these names instead of the literals.
     */
    public static final String OPEN_TASK_NEED_STUDENT_ANWSER = "001";//答案内容类型 有答案
    public static final String OPEN_TASK_NO_NEED_STUDENT_ANWSER = "002";//答案内容类型  无答案

    /**
     * Student-state codes; "003" and "005" are the not-started and completed values also listed on
     * studentStatus and isStudentDo.
     */
    public static final String OPEN_TASK_STUDENT_STATE_NOT_STARTED = "003";
    public static final String OPEN_TASK_STUDENT_STATE_COMPLETED = "005";
    public static final String OPEN_TASK_STUDENT_STATE_EXPIRED = "007";

    private String answerType;//作业要求		001 有答案	002 无答案
    /**
     * Each list stays null until set, so readers need a null check as well as an empty check.
     */
    private List<OpenTaskResUrlBean> voices;//作答语音要求（题干语音内部也存储自己的资源）
    private List<OpenTaskResUrlBean> videos;//作答视频要求
    private List<DataBean> resources;  //作答资源
    private String title;//任务名称
    private String desc;//作答文字要求
    private List<PicturesBean> pictures;//作答图片要求
    private String studentStatus;  //为003 即没有完成任务 显示为任务未开始，只显示“答案内容”、“老师评语”
    private String endTime; //若任务状态为过期，则显示完成任务，结束时间 ;若为正常状态则不显示该字段
    private String isStudentDo;//(003未完成任务显示   005已完成任务显示)
    private String status;//任务状态

    private String taskId;

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    private String publishTime;//发布时间

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Both objects stay null until set, for example when the student has not answered or the
     * teacher has not commented.
     */
    private StudentOpenAnswerBean studentOpenAnswer;//学生作答内容
    private TeacherCommentBean teacherComment;//老师评语

    public StudentOpenAnswerBean getStudentOpenAnswer() {
        return studentOpenAnswer;
    }

    public void setStudentOpenAnswer(StudentOpenAnswerBean studentOpenAnswer) {
        this.studentOpenAnswer = studentOpenAnswer;
    }

    public List<OpenTaskResUrlBean> getVoices() {
        return voices;
    }

    public void setVoices(List<OpenTaskResUrlBean> voices) {
        this.voices = voices;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public List<DataBean> getResources() {
        return resources;
    }

    public void setResources(List<DataBean> resources) {
        this.resources = resources;
    }

    public List<OpenTaskResUrlBean> getVideos() {
        return videos;
    }

    public void setVideos(List<OpenTaskResUrlBean> videos) {
        this.videos = videos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public TeacherCommentBean getTeacherComment() {
        return teacherComment;
    }

    public void setTeacherComment(TeacherCommentBean teacherComment) {
        this.teacherComment = teacherComment;
    }

    public String getIsStudentDo() {
        return isStudentDo;
    }

    public void setIsStudentDo(String isStudentDo) {
        this.isStudentDo = isStudentDo;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * As a non-static inner class, each PicturesBean holds a reference to an enclosing
     * OpenTaskStudentDetailsBean: code outside an instance must create it as outer.new
     * PicturesBean(), and serializing it also writes that enclosing object.
     */
    public class PicturesBean implements Serializable {
        private String url;
        /**
         * Width and height are strings, so layout code must parse them and cope with null or
         * non-numeric values.
         */
        private String width;
        private String height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }

    /**
     * Mirrors the outer requirement fields (text, pictures, voices, videos) for what the student
     * submitted; like PicturesBean it is an inner class and needs an enclosing instance.
     */
    public class StudentOpenAnswerBean implements Serializable {
        private String desc;//学生作答文字
        private List<PicturesBean> pictures;
        private List<OpenTaskResUrlBean> voices;
        private List<OpenTaskResUrlBean> videos;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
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

        public void setVideos(List<OpenTaskResUrlBean> videos) {
            this.videos = videos;
        }


    }

    /**
     * Score is kept as a string and the voice comment as a single address rather than a list; also
     * an inner class tied to an enclosing instance.
     */
    public class TeacherCommentBean implements Serializable {
        private String score;//老师给的分数
        private String desc;//老师评语
        private String voice;//老师语音评语地址

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

}
