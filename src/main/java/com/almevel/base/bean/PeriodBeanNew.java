/*
 * Describes one lesson preparation: its id and name, study year and period, lesson period, status
 * and timestamps. It also holds three nested parts for teaching content, lesson plan and
 * reflection, each with its own id, name, status and times. The outer class and its parts are
 * plain holders whose setters store values as given. Several fields are typed Object, so their
 * runtime type is whatever was stored, and readers must check it before casting.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * 教案描述
 */
public class PeriodBeanNew implements Serializable {

    private String createTime;
    /**
     * Typed Object, like currentClassName, currentTeachingHistoryId and teachingHistoryCount, so
     * the setter accepts any value and the getter gives no type guarantee; check with instanceof
     * before casting.
     */
    private Object currentClassId;
    private Object currentClassName;
    private Object currentTeachingHistoryId;
    /**
     * Primitive int, so it reads 0 when never set, while every reference field reads null.
     */
    private int lessonPeriod;
    private String prepareId;
    private String prepareName;
    /**
     * Status and times are plain strings, with no parsing or validation here.
     */
    private String status;
    private String studyPeriod;
    private String studyYear;
    /**
     * The three nested parts are independent of one another; each may be null, so check before
     * reading its fields.
     */
    private TeachingContentBean teachingContent;
    private Object teachingHistoryCount;
    private TeachingLessonPlanBean teachingLessonPlan;
    private TeachingReflectionBean teachingReflection;
    /**
     * createTime and updateTime are stored exactly as given, and each nested part keeps its own
     * pair separate from these.
     */
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored Object as is; a caller expecting text must convert it, for example with
     * String.valueOf, which turns null into "null".
     */
    public Object getCurrentClassId() {
        return currentClassId;
    }

    public Object getCurrentClassName() {
        return currentClassName;
    }

    public Object getCurrentTeachingHistoryId() {
        return currentTeachingHistoryId;
    }

    public int getLessonPeriod() {
        return lessonPeriod;
    }

    public String getPrepareId() {
        return prepareId;
    }

    public String getPrepareName() {
        return prepareName;
    }

    public String getStatus() {
        return status;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getStudyYear() {
        return studyYear;
    }

    public TeachingContentBean getTeachingContent() {
        return teachingContent;
    }

    /**
     * The count is kept as an Object, not an int, so it may be null or a non-numeric type; parse
     * or cast it only after checking.
     */
    public Object getTeachingHistoryCount() {
        return teachingHistoryCount;
    }

    public TeachingLessonPlanBean getTeachingLessonPlan() {
        return teachingLessonPlan;
    }

    public TeachingReflectionBean getTeachingReflection() {
        return teachingReflection;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentClassId(Object currentClassId) {
        this.currentClassId = currentClassId;
    }

    public void setCurrentClassName(Object currentClassName) {
        this.currentClassName = currentClassName;
    }

    public void setCurrentTeachingHistoryId(Object currentTeachingHistoryId) {
        this.currentTeachingHistoryId = currentTeachingHistoryId;
    }

    public void setLessonPeriod(int lessonPeriod) {
        this.lessonPeriod = lessonPeriod;
    }

    public void setPrepareId(String prepareId) {
        this.prepareId = prepareId;
    }

    public void setPrepareName(String prepareName) {
        this.prepareName = prepareName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public void setStudyYear(String studyYear) {
        this.studyYear = studyYear;
    }

    public void setTeachingContent(TeachingContentBean teachingContent) {
        this.teachingContent = teachingContent;
    }

    public void setTeachingHistoryCount(Object teachingHistoryCount) {
        this.teachingHistoryCount = teachingHistoryCount;
    }

    public void setTeachingLessonPlan(TeachingLessonPlanBean teachingLessonPlan) {
        this.teachingLessonPlan = teachingLessonPlan;
    }

    public void setTeachingReflection(TeachingReflectionBean teachingReflection) {
        this.teachingReflection = teachingReflection;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static nested class, so it can be built without a PeriodBeanNew instance; unlike the other
     * two parts, its status is an Object.
     */
    public static class TeachingContentBean {

        private String contentId;
        private String contentName;
        private String createTime;
        /**
         * Object-typed status whose runtime class depends on what was stored, so a String
         * comparison can miss an equal number.
         */
        private Object status;
        private String updateTime;

        public String getContentId() {
            return contentId;
        }

        public String getContentName() {
            return contentName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Lesson-plan part with id, name, status and times; its resource id and link are Object-typed.
     */
    public static class TeachingLessonPlanBean {

        private String createTime;
        private String lessonPlanId;
        private String lessonPlanName;
        private Object resId;
        private Object resUrl;
        private String status;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getLessonPlanId() {
            return lessonPlanId;
        }

        public String getLessonPlanName() {
            return lessonPlanName;
        }

        public Object getResId() {
            return resId;
        }

        /**
         * Returns the link as an Object; check its type before using it as a URL string.
         */
        public Object getResUrl() {
            return resUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLessonPlanId(String lessonPlanId) {
            this.lessonPlanId = lessonPlanId;
        }

        public void setLessonPlanName(String lessonPlanName) {
            this.lessonPlanName = lessonPlanName;
        }

        public void setResId(Object resId) {
            this.resId = resId;
        }

        public void setResUrl(Object resUrl) {
            this.resUrl = resUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Reflection part; unlike the other two, all its fields are Strings, so no casting is needed.
     */
    public static class TeachingReflectionBean {

        private String createTime;
        private String reflectionId;
        private String reflectionName;
        private String status;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getReflectionId() {
            return reflectionId;
        }

        public String getReflectionName() {
            return reflectionName;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setReflectionId(String reflectionId) {
            this.reflectionId = reflectionId;
        }

        public void setReflectionName(String reflectionName) {
            this.reflectionName = reflectionName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
