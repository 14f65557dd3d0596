/*
 * Groups students by comment tag: each instance carries one tag's id, image, name and count, plus
 * the students who received it, each described by the nested static StudentComment. Because
 * StudentComment is public and static, TeacherClassCommentByGroup also uses it for its per-group
 * lists, so a change to its fields affects both views. All counts are strings, and nothing here
 * parses or checks them.
 */
package com.almevel.base.bean.evaluate;

import java.util.List;

/**
 * 按照评语标签获取评语，该 Bean 对象，用于接收按照标签对学生评语分类的信息
 */

public class TeacherClassCommentByType {

    private String commentId; // 评论标签的ID
    private String commentImage;  // 评论标签对应的标识图片
    private String commentName;  // 评论标签名称
    /**
     * Held apart from the students list, and nothing keeps it equal to students.size(), so a
     * caller needing both should not assume they match.
     */
    private String commentNum;  // 该标签获取的评语的数目

    /**
     * The list reference is stored and returned as given, and is null until set.
     */
    private List<StudentComment> students; // 评论标签下，具体哪些学生获得了该评语

    public String getCommentId() {
        return commentId;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public List<StudentComment> getStudents() {
        return students;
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

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setStudents(List<StudentComment> students) {
        this.students = students;
    }


    /**
     * 用于区分具体哪个学生的对象
     */
    public static class StudentComment {
        /**
         * Per-student count held as a string and independent of the enclosing tag's commentNum;
         * null until set.
         */
        private String commentNum; //  关联的评语数目
        private String studentId; //  学生的ID
        private String studentName;  // 学生的名字
        private String userHead;  // 学生的头像路径

        public String getCommentNum() {
            return commentNum;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }
    }
}
