/*
 * Holds the details of one task a teacher published: book, chapter, timing, answer, sort and
 * display options, status, student counts and sizes, plus a nested PassType with pass thresholds.
 * Most members are plain accessors, and two add behaviour: getPackageId never returns null, and
 * PassType.toString builds a Chinese summary of whichever thresholds are present.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherTaskDetial {
    private String answerTime;
    private String answerType;
    private String answerTypeName;
    private String bookId;
    private String bookName;
    private String chapterId;
    private String chapterName;
    private String describe;
    private String endTime;
    private String finishStatus;
    private String gameTheme;
    private String packageId;

    public PassType getPassInfo() {
        return passInfo;
    }

    public void setPassInfo(PassType passInfo) {
        this.passInfo = passInfo;
    }

    /**
     * passInfo holds the pass thresholds as numbers; the passType and passTypeName strings below
     * are separate fields and are not derived from it.
     */
    private PassType passInfo;

    private String passType;
    private String passTypeName;
    /**
     * questionSize, resourceSize and the two student counts are ints that stay 0 when never set.
     */
    private int questionSize;
    private int resourceSize;
    private String showResultType;
    private String showResultTypeName;
    private String sortType;
    private String sortTypeName;
    /**
     * Code and name pairs such as status/statusName, sortType/sortTypeName and
     * showResultType/showResultTypeName are stored independently; nothing here derives a name from
     * its code.
     */
    private String status;
    private String statusName;
    private int studentFinishCount;
    private int studentTotalCount;
    private String subjectId;
    private String subjectName;
    private String taskId;
    private String taskType;
    private String title;

    /**
     * Thresholds are given as fractions such as 0.2 under the keys "001" and "002"; either one may
     * be null, and toString skips a null one.
     */
    public static class PassType implements Serializable {
        /**
         * 001 : 0.2
         * 002 : 0.1
         */

        @SerializedName("001")
        private Float exerciseType;
        @SerializedName("002")
        private Float resType;

        /**
         * Returns the boxed value; unboxing a null into a float throws NullPointerException, so
         * check it first.
         */
        public Float getExerciseType() {
            return exerciseType;
        }

        /**
         * toString labels resType as the resource-study rate and exerciseType as the score rate,
         * each printed as a percentage.
         */
        public Float getResType() {
            return resType;
        }

        /**
         * Setting null removes that part from toString. Nothing clamps the value, so 1.5 prints as
         * 150%.
         */
        public void setExerciseType(Float exerciseType) {
            this.exerciseType = exerciseType;
        }

        public void setResType(Float resType) {
            this.resType = resType;
        }

        /**
         * Writes the resource part first, then the score part. For example, resType 0.1 and
         * exerciseType 0.2 give "资源学习达到10%  得分率达到20%"; with both null the result is an empty
         * string.
         */
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            if (resType != null) {
                stringBuilder.append("资源学习达到");
                // The cast truncates toward zero rather than rounding, so 0.555 becomes 55.5 and
                // prints as 55%.
                stringBuilder.append((int) (resType * 100) + "%");
            }
            if (exerciseType != null) {
                // The two-space separator is added only when the resource part has already written
                // text, so a lone score part has no leading spaces.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append("  ");
                }
                stringBuilder.append("得分率达到");
                stringBuilder.append((int) (exerciseType * 100) + "%");
            }
            return stringBuilder.toString();
        }
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getAnswerType() {
        return answerType;
    }

    public String getAnswerTypeName() {
        return answerTypeName;
    }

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

    public String getDescribe() {
        return describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public String getGameTheme() {
        return gameTheme;
    }

    /**
     * Normalises both null and "" to "", so callers can use the result without a null check.
     */
    public String getPackageId() {
        return TextUtils.isEmpty(packageId) ? "" : packageId;
    }

    public String getPassType() {
        return passType;
    }

    public String getPassTypeName() {
        return passTypeName;
    }

    public int getQuestionSize() {
        return questionSize;
    }

    public int getResourceSize() {
        return resourceSize;
    }

    public String getShowResultType() {
        return showResultType;
    }

    public String getShowResultTypeName() {
        return showResultTypeName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getSortTypeName() {
        return sortTypeName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStudentFinishCount() {
        return studentFinishCount;
    }

    public int getStudentTotalCount() {
        return studentTotalCount;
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

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setAnswerTypeName(String answerTypeName) {
        this.answerTypeName = answerTypeName;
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

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setGameTheme(String gameTheme) {
        this.gameTheme = gameTheme;
    }

    /**
     * Stores the value unchanged; the null-to-"" normalisation happens only on read, in
     * getPackageId.
     */
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public void setPassTypeName(String passTypeName) {
        this.passTypeName = passTypeName;
    }

    public void setQuestionSize(int questionSize) {
        this.questionSize = questionSize;
    }

    public void setResourceSize(int resourceSize) {
        this.resourceSize = resourceSize;
    }

    public void setShowResultType(String showResultType) {
        this.showResultType = showResultType;
    }

    public void setShowResultTypeName(String showResultTypeName) {
        this.showResultTypeName = showResultTypeName;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setSortTypeName(String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStudentFinishCount(int studentFinishCount) {
        this.studentFinishCount = studentFinishCount;
    }

    public void setStudentTotalCount(int studentTotalCount) {
        this.studentTotalCount = studentTotalCount;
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


}
