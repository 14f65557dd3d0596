/*
 * Mirrors a student's detail response: the school id and name, a list of identity entries and a
 * list of classes, each entry a nested bean with string fields as in the sample JSON. No field is
 * initialized, so both lists and all strings are null until set.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.util.List;

public class StudentDetailBean {

    /**
     * identity : [{"identityName":"班长","identityId":"120001"}]
     * schoolId : 20450
     * stuClass : [{"studentCount":"71","classId":"20642","className":"五年级（1）班"}]
     */

    private List<IdentityBean> identity;
    private String schoolId;
    private List<StuClassBean> stuClass;
    /**
     * schoolName does not appear in the sample payload above and stays null unless set.
     */
    private String schoolName;

    public void setIdentity(List<IdentityBean> identity) {
        this.identity = identity;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStuClass(List<StuClassBean> stuClass) {
        this.stuClass = stuClass;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public List<StuClassBean> getStuClass() {
        return stuClass;
    }

    public String getSchoolName() {
        return schoolName;
    }

    /**
     * One role the student holds, given as a display name and its id string.
     */
    public static class IdentityBean {
        /**
         * identityName : 班长
         * identityId : 120001
         */

        private String identityName;
        private String identityId;

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getIdentityId() {
            return identityId;
        }
    }

    /**
     * One class the student belongs to, with its id, display name and head count.
     */
    public static class StuClassBean {
        /**
         * studentCount : 71
         * classId : 20642
         * className : 五年级（1）班
         */

        private String studentCount;
        private String classId;
        private String className;

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        /**
         * Returns the count as the string it was stored, such as "71"; parse it, for example with
         * Integer.parseInt, before any arithmetic.
         */
        public String getStudentCount() {
            return studentCount;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
