/*
 * Wraps a list of comments and, apart from it, a single myComment entry, which is kept in its own
 * field declared at the end of the class.
 */
package com.almevel.base.bean;

import java.util.List;

public class ResCommentContentBeans {

    private List<ResCommentContentBean> commentList;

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

    private ResCommentContentBean myComment;
}
