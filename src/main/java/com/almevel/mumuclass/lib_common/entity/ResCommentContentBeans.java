/*
 * Groups a list of comments with a separate myComment entry, kept outside the list so it can be
 * read on its own; either field is null until set.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.ResCommentContentBean;

import java.util.List;

public class ResCommentContentBeans {
    private List<ResCommentContentBean> commentList;
    private ResCommentContentBean myComment;

    public List<ResCommentContentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ResCommentContentBean> commentList) {
        this.commentList = commentList;
    }

    public ResCommentContentBean getMyComment() {
        return myComment;
    }

    public void setMyComment(ResCommentContentBean myComment) {
        this.myComment = myComment;
    }
}
