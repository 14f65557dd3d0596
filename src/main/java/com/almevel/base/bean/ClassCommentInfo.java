/*
 * Gathers the data for a class's comment screen: total, needed and best score strings at the top,
 * a list of students with their scores and groups, and a list of the comments given. Three nested
 * static classes hold the parts. CommentStudent carries per-student scores, Comment carries a
 * single comment given to a student, and GroupComment carries per-group totals as ints. Both outer
 * lists are kept by reference and are null until set.
 */
package com.almevel.base.bean;

import java.util.List;

public class ClassCommentInfo {

    /**
     * totalScore : 205
     * needScore : 2
     * bestScore : 5
     */
    private String totalScore;
    private String needScore;
    private String bestScore;
    private List<CommentStudent> students;
    private List<Comment> comments;

    public String getBestScore() {
        return bestScore;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getNeedScore() {
        return needScore;
    }

    public List<CommentStudent> getStudents() {
        return students;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setBestScore(String bestScore) {
        this.bestScore = bestScore;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setNeedScore(String needScore) {
        this.needScore = needScore;
    }

    public void setStudents(List<CommentStudent> students) {
        this.students = students;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Holds one group's totals as ints rather than strings, so callers can add and compare them
     * directly.
     */
    public static class GroupComment {
        private int scoreBest = 0;
        /**
         * scoreTotal and groupName are public while scoreBest and scoreBad are private, so code
         * may write the first two directly without going through the setters.
         */
        public int scoreTotal = 0;
        private int scoreBad = 0;
        public String groupName;

        /**
         * This is the only constructor, so a GroupComment gets all four values when it is created.
         * The zero initializers above are always overwritten here.
         */
        public GroupComment(String groupName, int scoreTotal, int scoreBest, int scoreBad) {
            this.groupName = groupName;
            this.scoreTotal = scoreTotal;
            this.scoreBest = scoreBest;
            this.scoreBad = scoreBad;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getScoreBad() {
            return scoreBad;
        }

        public int getScoreBest() {
            return scoreBest;
        }

        public int getScoreTotal() {
            return scoreTotal;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setScoreBad(int scoreBad) {
            this.scoreBad = scoreBad;
        }

        public void setScoreBest(int scoreBest) {
            this.scoreBest = scoreBest;
        }

        public void setScoreTotal(int scoreTotal) {
            this.scoreTotal = scoreTotal;
        }
    }

    /**
     * Describes one comment given to a student: which comment it is, its score string, and the
     * student's id, name and head image path.
     */
    public static class Comment {
        /**
         * commentId : 33
         * commentScore : 9
         * commentName : 认真学习
         */
        private String commentId;
        private String studentId;
        private String commentScore;
        private String studentHead;
        private String studentName;
        private String commentName;

        public String getCommentId() {
            return commentId;
        }

        public String getCommentName() {
            return commentName;
        }

        public String getCommentScore() {
            return commentScore;
        }

        public String getStudentHead() {
            return studentHead;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentName(String commentName) {
            this.commentName = commentName;
        }

        public void setCommentScore(String commentScore) {
            this.commentScore = commentScore;
        }

        public void setStudentHead(String studentHead) {
            this.studentHead = studentHead;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        /**
         * Named setStudentNames, it stores the single studentName value that getStudentName
         * returns.
         */
        public void setStudentNames(String studentName) {
            this.studentName = studentName;
        }
    }

    /**
     * Holds one student's scores for the comment screen together with the id and name of the group
     * the student belongs to; every value is a string.
     */
    public static class CommentStudent {
        /**
         * score : 5
         * studentHead : cdn20Icons/sex_body_man_normal.png
         * bestScore : 3
         */
        private String studentId;
        private String score;
        private String studentHead;
        private String studentName;
        private String bestScore;
        private String needScore;
        private String groupId;
        private String groupName;

        public String getBestScore() {
            return bestScore;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getNeedScore() {
            return needScore;
        }

        public String getScore() {
            return score;
        }

        public String getStudentHead() {
            return studentHead;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setBestScore(String bestScore) {
            this.bestScore = bestScore;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setNeedScore(String needScore) {
            this.needScore = needScore;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStudentHead(String studentHead) {
            this.studentHead = studentHead;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        /**
         * Named setStudentNames, it stores the studentName value that getStudentName returns.
         */
        public void setStudentNames(String studentName) {
            this.studentName = studentName;
        }
    }
}
