/*
 * Carries a comment's text and id together with a like value and two star values, starZL and
 * starCX. All are held as strings with plain getters and setters.
 */
package com.almevel.base.bean;

public class ResCommentBean {

    private String starZL;
    private String starCX;
    /**
     * Kept as a String like the star fields, so any numeric use needs parsing by the caller.
     */
    private String like;
    private String content;
    /**
     * 评论表id
     */
    private String commentId;

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getLike() {
        return like;
    }

    public String getStarCX() {
        return starCX;
    }

    public String getStarZL() {
        return starZL;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setStarCX(String starCX) {
        this.starCX = starCX;
    }

    public void setStarZL(String starZL) {
        this.starZL = starZL;
    }
}
