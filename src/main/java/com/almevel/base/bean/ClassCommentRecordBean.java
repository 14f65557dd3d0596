/*
 * Records one comment entry: its image path, name, score, id, type, creation time and the name of
 * the teacher who gave it, all stored as strings with no logic.
 */
package com.almevel.base.bean;

public class ClassCommentRecordBean {

    /**
     * commentImage : cdn20Icons/1_normal.png
     * commentName : 不错
     * commentScore : 1
     * commentId : 17
     * commentType : 1
     */

    //commentType-1-课堂表现,2-课外作业,3-学生评语
    private String commentImage;
    private String commentName;
    /**
     * Kept as text, so it must be parsed before any arithmetic on scores.
     */
    private String commentScore;
    private String commentId;
    /**
     * Stored exactly as received; nothing here parses or formats it.
     */
    private String createTime;
    private String teacherName;
    /**
     * Held as a String, so the type codes must be compared as text, for example
     * "1".equals(getCommentType()), and not as ints.
     */
    private String commentType;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
