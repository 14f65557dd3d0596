/*
 * Collects preview data for a resource: faId, a like count, a favorites count and a myComment
 * entry held as a full ResCommentContentBean.
 */
package com.almevel.base.bean;

public class ResPreviewBean {
    /**
     * favorites : 0 此值废弃
     * likeTime :
     */

    private String faId;
    /**
     * Held as text. The block comment marks this value as discarded, so new code should not rely
     * on it.
     */
    private String favorites;//收藏量
    private int likeTime;
    private ResCommentContentBean myComment;

    public String getFaId() {
        return faId;
    }

    public String getFavorites() {
        return favorites;
    }

    public int getLikeTime() {
        return likeTime;
    }

    public ResCommentContentBean getMyComment() {
        return myComment;
    }

    public void setFaId(String faId) {
        this.faId = faId;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setLikeTime(int likeTime) {
        this.likeTime = likeTime;
    }

    public void setMyComment(ResCommentContentBean myComment) {
        this.myComment = myComment;
    }
}
