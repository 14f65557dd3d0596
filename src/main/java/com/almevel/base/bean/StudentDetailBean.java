/*
 * Describes a user's school membership: a school id and name, a list of identities and a list of
 * classes, where each list item is a small nested bean. The outer object only stores the two lists
 * by reference. It does not check them for null or for duplicate entries.
 */
package com.almevel.base.bean;

import java.util.List;

/**
 * 用户详情
 */
public class StudentDetailBean {

    private String schoolId;
    private String schoolName;
    /**
     * Null until setIdentity is called, so a caller that iterates it must handle that case.
     */
    private List<IdentityBean> identity;
    private List<StuClassBean> stuClass;

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public List<StuClassBean> getStuClass() {
        return stuClass;
    }

    public void setIdentity(List<IdentityBean> identity) {
        this.identity = identity;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStuClass(List<StuClassBean> stuClass) {
        this.stuClass = stuClass;
    }

    /**
     * One identity entry, held as an id and name pair of Strings.
     */
    public static class IdentityBean {

        private String identityId;
        private String identityName;

        public String getIdentityId() {
            return identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }
    }

    /**
     * One class entry; it is static, so instances can be created without an outer
     * StudentDetailBean.
     */
    public static class StuClassBean {

        private String classId;
        private String className;
        /**
         * Kept as a String rather than an int, so it needs parsing before it can be summed or
         * compared numerically.
         */
        private String studentCount;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }
    }
}
