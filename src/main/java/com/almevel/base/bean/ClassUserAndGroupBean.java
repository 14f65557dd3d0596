/*
 * Groups the teachers, students and parents of a class as three lists of TableUserInfo. All three
 * lists are set together by the constructor and can be replaced one at a time through the setters.
 */
package com.almevel.base.bean;

import java.util.List;

public class ClassUserAndGroupBean {
    private List<TableUserInfo> teachers;
    private List<TableUserInfo> students;
    private List<TableUserInfo> parents;

    /**
     * Stores the given list references without copying or null checks, so later changes to those
     * lists show through the getters.
     */
    public ClassUserAndGroupBean(List<TableUserInfo> teachers, List<TableUserInfo> students, List<TableUserInfo> parents) {
        this.teachers = teachers;
        this.students = students;
        this.parents = parents;
    }

    public List<TableUserInfo> getParents() {
        return parents;
    }

    public List<TableUserInfo> getStudents() {
        return students;
    }

    public List<TableUserInfo> getTeachers() {
        return teachers;
    }

    public void setParents(List<TableUserInfo> parents) {
        this.parents = parents;
    }

    public void setStudents(List<TableUserInfo> students) {
        this.students = students;
    }

    public void setTeachers(List<TableUserInfo> teachers) {
        this.teachers = teachers;
    }

    @Override
    public String toString() {
        // Each list is added through string concatenation, so a null list prints as "null" and a
        // non-null list prints its elements' toString output.
        return "ClassUserAndGroupBean{" +
                "teachers=" + teachers +
                ", students=" + students +
                ", parents=" + parents +
                '}';
    }
}
