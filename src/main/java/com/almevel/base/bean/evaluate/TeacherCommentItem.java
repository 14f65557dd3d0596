/*
 * One selectable comment tag: ids for the category, the type and the teacher comment, a display
 * name and image, a score as text and an int sort position. All members are plain accessors with
 * no checks, so any ordering by sort or grouping by category has to happen in the caller.
 */
package com.almevel.base.bean.evaluate;

/**
 * 每个班级的可选评语标签，在添加评语界面使用
 */

public class TeacherCommentItem {

    private String categoryId; // 评论种类ID
    private String commentName; // 评论标签的名字
    /**
     * Kept as a string, like the scores in the other models; nothing here converts or validates
     * it.
     */
    private String score; // 评语加分的 值

    private String categoryName;  // 评语分类的名字， 如优，良，不足等会分成几类
    private String commentImage;  // 评语标签的图标路径
    private String commentType;  // 评语分类的ID，如上面评语标签（优，良）所属的分类类型ID

    /**
     * Null until set; there is no default.
     */
    private String teacherCommentId;  // 老师评语的ID

    /**
     * A primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int sort; // 评价的顺序


    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getScore() {
        return score;
    }

    public int getSort() {
        return sort;
    }

    public String getTeacherCommentId() {
        return teacherCommentId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTeacherCommentId(String teacherCommentId) {
        this.teacherCommentId = teacherCommentId;
    }
}
