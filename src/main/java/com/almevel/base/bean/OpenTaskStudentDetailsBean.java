/*
 * Carries one open task as a student sees it: title, description, times and status codes, the
 * teacher's pictures, files, videos and voices, the teacher comment, and the student's own answer
 * in StudentOpenAnswerBean. Every member is a plain field with a getter and setter. Nothing is
 * checked or defaulted, so lists and nested beans stay null until they are set. The String
 * constants are the code values that answerType and studentStatus hold, as the field comments
 * describe.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class OpenTaskStudentDetailsBean implements Serializable {
    /**
     * answerType code for a task with nothing to submit; it is the same "002" as
     * OpenTaskTeacherDetailsBean.STUDENT_NO_ANSWER_CODE. Codes are strings, so compare them with
     * equals and keep the leading zeros.
     */
    public static final String OPEN_TASK_NO_NEED_STUDENT_ANWSER = "002";
    /**
     * answerType code for a task where the student must submit answer content.
     */
    public static final String OPEN_TASK_NEED_STUDENT_ANWSER = "001";
    //任务状态 - 学生状态
    public static final String OPEN_TASK_STUDENT_STATE_NOT_STARTED = "003";//任务未开始
    /**
     * "005" and "007" also appear in OpenTaskTeacherDetailsBean.judgeStatus, which tests that
     * class's task status rather than a student status.
     */
    public static final String OPEN_TASK_STUDENT_STATE_COMPLETED = "005";//任务结束任务评价
    public static final String OPEN_TASK_STUDENT_STATE_EXPIRED = "007";//任务过期

    private String answerType;//任务类型 001需要提交作答内容；002 学生任务不需要作答，这个时候可以占位
    private String desc;//任务描述
    private String endTime;//结束时间
    private String isStudentDo;//学生是否作答完成自主作业任务状态
    /**
     * Uses the inner PicturesBean, whose width and height are strings; the teacher-side bean uses
     * ImgUrlBean for its pictures instead.
     */
    private List<PicturesBean> pictures;//图片列表
    private String publishTime;//发布时间
    private List<DataBean> resources;//文件列表
    private String status;//任务状态
    /**
     * Null when unset; its own lists are read through it and may also be null.
     */
    private StudentOpenAnswerBean studentOpenAnswer;//学生作答结果
    private String studentStatus;//学生对应结果
    private String taskId;//任务id
    private TeacherCommentBean teacherComment;
    private String title;//任务标题
    private List<OpenTaskResUrlBean> videos;//视频列表
    private List<OpenTaskResUrlBean> voices;//语音列表

    public String getAnswerType() {
        return answerType;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsStudentDo() {
        return isStudentDo;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean; null if
     * never set.
     */
    public List<PicturesBean> getPictures() {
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

    public StudentOpenAnswerBean getStudentOpenAnswer() {
        return studentOpenAnswer;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public TeacherCommentBean getTeacherComment() {
        return teacherComment;
    }

    public String getTitle() {
        return title;
    }

    public List<OpenTaskResUrlBean> getVideos() {
        return videos;
    }

    public List<OpenTaskResUrlBean> getVoices() {
        return voices;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsStudentDo(String isStudentDo) {
        this.isStudentDo = isStudentDo;
    }

    public void setPictures(List<PicturesBean> pictures) {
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

    public void setStudentOpenAnswer(StudentOpenAnswerBean studentOpenAnswer) {
        this.studentOpenAnswer = studentOpenAnswer;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTeacherComment(TeacherCommentBean teacherComment) {
        this.teacherComment = teacherComment;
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
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * OpenTaskStudentDetailsBean, and creating one in code needs an outer instance. Size values
     * are strings and must be parsed before any arithmetic.
     */
    public class PicturesBean implements Serializable {
        /**
         * height : 200
         * width : 200
         */

        private String height;
        private String url;
        private String width;

        public String getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Holds what the student submitted, using the same media kinds as the task: text, PicturesBean
     * images, and OpenTaskResUrlBean videos and voices. As an inner class it also keeps a
     * reference to its enclosing bean.
     */
    public class StudentOpenAnswerBean implements Serializable {
        private String desc;
        private List<PicturesBean> pictures;
        private List<OpenTaskResUrlBean> videos;
        private List<OpenTaskResUrlBean> voices;

        public String getDesc() {
            return desc;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public List<OpenTaskResUrlBean> getVideos() {
            return videos;
        }

        public List<OpenTaskResUrlBean> getVoices() {
            return voices;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        public void setVideos(List<OpenTaskResUrlBean> videos) {
            this.videos = videos;
        }

        public void setVoices(List<OpenTaskResUrlBean> voices) {
            this.voices = voices;
        }
    }
}
