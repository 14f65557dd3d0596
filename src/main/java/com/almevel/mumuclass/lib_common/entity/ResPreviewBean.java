/*
 * Holds a resource preview's favorite flag and favorite id, a like count and the user's own
 * comment. favorites is a String flag while likeTime is an int that reads 0 until set, so the two
 * kinds of field need different empty checks.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.ResCommentContentBean;

public class ResPreviewBean {
    private String favorites;//是否收藏
    private String faId;//收藏的ID
    private int likeTime;//点赞
    private ResCommentContentBean myComment;//我的评论

    public ResCommentContentBean getMyComment() {
        return myComment;
    }

    public void setMyComment(ResCommentContentBean myComment) {
        this.myComment = myComment;
    }

    public String getFavorites() {
        return favorites;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public String getFaId() {
        return faId;
    }

    public void setFaId(String faId) {
        this.faId = faId;
    }

    public int getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(int likeTime) {
        this.likeTime = likeTime;
    }
}
