/*
 * Serializable holder for one comment entry of a subject: its id, name, image and score, all
 * stored and returned as given.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class StudentCommentSBySubjectIdBean implements Serializable {
    /**
     * All four are Strings, score included, so a numeric score must be parsed by the caller.
     */
    private String commentId,commentName,commentImage,score;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getScore() {
        return score;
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

    public void setScore(String score) {
        this.score = score;
    }
}
