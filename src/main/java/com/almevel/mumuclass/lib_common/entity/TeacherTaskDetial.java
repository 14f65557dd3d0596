/*
 * Holds the detail of one teacher task as display-ready state: book, chapter and subject, timing,
 * counts of students, resources and questions, and several settings. Most settings come as a code
 * plus a matching name (answerType/answerTypeName, status/statusName, showResultType, sortType,
 * passType), and each half has its own setter with nothing keeping the pair in step. Every method
 * is a plain getter or setter with no validation or conversion.
 */
package com.almevel.mumuclass.lib_common.entity;

public class TeacherTaskDetial {


    /**
     * answerTime and endTime are kept as unparsed Strings, so any date or duration maths is left
     * to the caller, and an unset value is null.
     */
    private String answerTime;
    private String gameTheme;
    private String answerTypeName;
    private String subjectId;
    private String subjectName;
    private String chapterId;
    private String chapterName;
    private String bookId;
    private String bookName;
    /**
     * Both counts default to 0; a progress figure such as studentFinishCount / studentTotalCount,
     * for example 3 of 40, must check for a zero total first.
     */
    private int studentFinishCount;
    private int studentTotalCount;

    private String describe;
    private String endTime;//结束时间
    /**
     * status is the code and statusName its label; setting one does not update the other, so set
     * both together when the status changes.
     */
    private String status;//状态
    private String statusName;
    /**
     * resourceSize and questionSize are ints that default to 0, so a 0 here cannot tell an unset
     * value from an empty task.
     */
    private int resourceSize;
    private int questionSize;
    private String showResultType;
    private String showResultTypeName;
    private String answerType;
    private String title;
    /**
     * taskType is a String, the same type as the codes in TaskType, but this class does not check
     * that the value is one of them.
     */
    private String taskType;
    private String finishStatus;
    /**
     * sortTypeName is a separate label for sortType, written through its own setter and never
     * derived from the code.
     */
    private String sortType;
    private String sortTypeName;

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getGameTheme() {
        return gameTheme;
    }

    public void setGameTheme(String gameTheme) {
        this.gameTheme = gameTheme;
    }

    public String getAnswerTypeName() {
        return answerTypeName;
    }

    public void setAnswerTypeName(String answerTypeName) {
        this.answerTypeName = answerTypeName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getStudentFinishCount() {
        return studentFinishCount;
    }

    public void setStudentFinishCount(int studentFinishCount) {
        this.studentFinishCount = studentFinishCount;
    }

    public String getShowResultTypeName() {
        return showResultTypeName;
    }

    public void setShowResultTypeName(String showResultTypeName) {
        this.showResultTypeName = showResultTypeName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    /**
     * passType and passTypeName are declared among the accessors; where a field sits has no effect
     * in Java, and both are null until set.
     */
    private String passType;

    public int getStudentTotalCount() {
        return studentTotalCount;
    }

    public void setStudentTotalCount(int studentTotalCount) {
        this.studentTotalCount = studentTotalCount;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * Returns the label paired with getPassType; like the other name fields it is independent of
     * its code.
     */
    public String getPassTypeName() {
        return passTypeName;
    }

    public void setPassTypeName(String passTypeName) {
        this.passTypeName = passTypeName;
    }

    public String getSortTypeName() {
        return sortTypeName;
    }

    public void setSortTypeName(String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }

    private String passTypeName;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(int resourceSize) {
        this.resourceSize = resourceSize;
    }

    public int getQuestionSize() {
        return questionSize;
    }

    public void setQuestionSize(int questionSize) {
        this.questionSize = questionSize;
    }

    public String getShowResultType() {
        return showResultType;
    }

    public void setShowResultType(String showResultType) {
        this.showResultType = showResultType;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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
}
