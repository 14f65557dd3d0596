/*
 * Mutable holder for one chosen comment tag: an int path id plus string fields for category id,
 * icon path, tag name, extra text and score. Each field is read and written only through its plain
 * getter and setter, with no validation or defaults.
 */
package com.almevel.base.bean.evaluate;

/**
 * Eg:选择评语， 该模型类用于记录选择评语后相关内容， 用于最后的上传
 */

public class AddCommentModel {
    /**
     * Kept as an int, so an unset value reads as 0 rather than null; every other field reads as
     * null until set.
     */
    private int pathId;

    private String commentHelpId;  // 评语分类的ID， 如优，良，不足等会分成几类

    private String commentIconPath; // 小图标的路径
    private String commentName; // 评语标签的名字
    private String commentHelp; // 记录的一些信息

    /**
     * Stored as text; nothing here checks that it parses as a number.
     */
    private String commentScore;  //记录添加的评语对应的分数

    public String getCommentHelp() {
        return commentHelp;
    }

    public String getCommentHelpId() {
        return commentHelpId;
    }

    public String getCommentIconPath() {
        return commentIconPath;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public int getPathId() {
        return pathId;
    }

    public void setCommentHelp(String commentHelp) {
        this.commentHelp = commentHelp;
    }

    public void setCommentHelpId(String commentHelpId) {
        this.commentHelpId = commentHelpId;
    }

    public void setCommentIconPath(String commentIconPath) {
        this.commentIconPath = commentIconPath;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
    }
}
