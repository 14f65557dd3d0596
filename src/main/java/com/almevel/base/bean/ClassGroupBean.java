/*
 * Describes a study group in a class for one subject: its ids, name, member count, study year,
 * teacher, a state code and its list of members. Two flags, isChecked and isFirst, sit beside this
 * data. MembersBean holds each member, and both classes are Serializable, so a group and its
 * members can travel together in a Bundle or Intent.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ClassGroupBean implements Serializable {

    /**
     * subjectId : 11
     * totalMembers : 1
     * groupName : groupTest
     * classId : 20194071
     * groupId : 38a9520d-a113-45dc-a2b2-ae6baf55d5d9
     * subjectName : 数学
     */

    private String subjectId;
    /**
     * Set separately from members; nothing here keeps it equal to members.size(), so the two
     * values can differ.
     */
    private int totalMembers;
    private String groupName;
    private String classId;
    private String groupId;
    private String subjectName;
    /**
     * Null until setMembers is called. The list is stored and returned by reference, so edits made
     * through getMembers change this group.
     */
    private List<MembersBean> members;
    private String studyYear;
    private String teacherId;
    private int state;
    /**
     * Both this flag and isFirst default to false and change only through their own setters.
     */
    private boolean isChecked;
    private boolean isFirst;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getClassId() {
        return classId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public int getState() {
        return state;
    }

    public String getStudyYear() {
        return studyYear;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStudyYear(String studyYear) {
        this.studyYear = studyYear;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    /**
     * Holds one group member: names, student id, head image path, group id, user number, a leader
     * flag and a checked flag.
     */
    public static class MembersBean implements Serializable {
        /**
         * isLeader : true
         */

        private String personName;
        private String studentId;
        private String pinyName;
        private String userHead;
        private String groupId;
        /**
         * Defaults to false; it is read through isLeader and written through setLeader.
         */
        private boolean leader;
        private boolean isChecked;
        private String userNo;

        public String getGroupId() {
            return groupId;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPinyName() {
            return pinyName;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getUserNo() {
            // Never returns null: an unset or empty userNo comes back as "", so callers can
            // compare or concatenate it without a null check. The field itself may still hold
            // null.
            return TextUtils.isEmpty(userNo) ? "" : userNo;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isLeader() {
            return leader;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setLeader(boolean leader) {
            this.leader = leader;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPinyName(String pinyName) {
            this.pinyName = pinyName;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}
