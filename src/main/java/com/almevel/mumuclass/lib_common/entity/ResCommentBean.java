/*
 * Holds one comment on a resource: its id, two star values starZL and starCX, a like count and the
 * text content. Every field is a String, including the stars and the like count, so callers must
 * parse them before any arithmetic and allow for null.
 */
package com.almevel.mumuclass.lib_common.entity;

public class ResCommentBean {

    private String commentId;
    private String starZL;
    private String starCX;
    private String like;   //点赞次数
    private String content;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getStarCX() {
        return starCX;
    }

    public void setStarCX(String starCX) {
        this.starCX = starCX;
    }

    public String getStarZL() {
        return starZL;
    }

    public void setStarZL(String starZL) {
        this.starZL = starZL;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

}
