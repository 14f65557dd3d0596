/*
 * Carries one class record: class, subject, book, chapter and lesson names and ids, along with
 * teacher, times, counts and state, all held as strings. There are two history id fields, hisoryId
 * and histroyId, and getHisoryId merges them by preferring hisoryId and falling back to histroyId
 * when hisoryId is empty. The counts taskCount, questionCount and resCount are strings, so callers
 * must parse them before doing arithmetic.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

public class ClassRecordBean {

    /**
     * className : CESHI
     * bookName : qq
     * historyName : yxcxzc
     * chapterName : qqqq
     * classId : 20161009
     * lessonName : TTT
     * chapterId : 55
     * subjectCode : WL
     * subjectId : 41
     * startToEndTime : 10:30~12:00
     * teacherId : 42300
     * bookID : qqqq
     * taskCount : 8
     * state : 1
     */


    private String prepareType;
    /**
     * One string holds both ends of the time range in the form shown above, such as 10:30~12:00;
     * it is not split here.
     */
    private String startToEndTime;
    /**
     * Works together with histroyId below; getHisoryId reads both fields.
     */
    private String hisoryId;
    private String chapterId;
    private String fuziLessonId;
    private String subjectName;
    private String teachingPrepareId;
    private String questionCount;
    private String chapterName;
    private String lessonName;
    private String bookName;
    private String className;
    private String subjectId;
    private String resCount;
    /**
     * Kept as text; compare it as a string, such as "1", and not as an int.
     */
    private String state;
    private String startDate;
    private String histroyId;
    private String teacherId;
    private String taskCount;
    private String bookId;
    private String classId;
    private String createTime;
    private String historyName;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFuziLessonId() {
        return fuziLessonId;
    }

    public String getHisoryId() {
        // Returns hisoryId unless it is null or empty, in which case histroyId is returned as it
        // is, even when that is null too. Example: with hisoryId "" and histroyId "12" the result
        // is "12". With hisoryId "7" the result is "7" whatever histroyId holds.
        return TextUtils.isEmpty(hisoryId) ? histroyId : hisoryId;
    }

    public String getHistoryName() {
        return historyName;
    }

    public String getHistroyId() {
        // Returns the raw histroyId with no fallback, unlike getHisoryId.
        return histroyId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getPrepareType() {
        return prepareType;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getResCount() {
        return resCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartToEndTime() {
        return startToEndTime;
    }

    public String getState() {
        return state;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeachingPrepareId() {
        return teachingPrepareId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFuziLessonId(String fuziLessonId) {
        this.fuziLessonId = fuziLessonId;
    }

    public void setHisoryId(String hisoryId) {
        // Once this holds a non-empty value, getHisoryId returns it and ignores histroyId.
        this.hisoryId = hisoryId;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public void setHistroyId(String histroyId) {
        // This value affects getHisoryId only while hisoryId is null or empty.
        this.histroyId = histroyId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setPrepareType(String prepareType) {
        this.prepareType = prepareType;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public void setResCount(String resCount) {
        this.resCount = resCount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartToEndTime(String startToEndTime) {
        this.startToEndTime = startToEndTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeachingPrepareId(String teachingPrepareId) {
        this.teachingPrepareId = teachingPrepareId;
    }
}
