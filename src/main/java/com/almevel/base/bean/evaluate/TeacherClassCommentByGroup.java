/*
 * Holds one group's comment summary: group id and name, a comment count kept as a string, and a
 * list of per-student entries. The list reuses the nested StudentComment type of
 * TeacherClassCommentByType, so grouping by group and grouping by tag share one student shape.
 */
package com.almevel.base.bean.evaluate;

import java.util.List;

/**
 * 按照组别获取评语，该 Bean 对象，用于接收分组的学生评语数据
 */

public class TeacherClassCommentByGroup {

    private String commentNum; // 评语数量
    private String groupId; // 组别Id
    private String groupName; // 组别名称
    /**
     * The setter stores the list reference and the getter returns that same reference, so changes
     * made through the returned list show in this object; it is null until set.
     */
    private List<TeacherClassCommentByType.StudentComment> students; // 该组下各学生的评语信息

    public String getCommentNum() {
        return commentNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<TeacherClassCommentByType.StudentComment> getStudents() {
        return students;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setStudents(List<TeacherClassCommentByType.StudentComment> students) {
        this.students = students;
    }
}
