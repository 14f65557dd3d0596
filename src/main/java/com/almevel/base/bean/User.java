/*
 * Read-only view of the login answer. Fields are filled by deserialization and only getters exist,
 * and nested beans carry the role and the student's classes.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user as the login answer gives it.
 */
public class User implements Serializable {
    private String uid;
    private String token;
    private String realName;
    private String head;
    /**
     * Null when the answer leaves identity out; check it before calling getIdentity on it.
     */
    private IdentityBean identity;
    /**
     * Null when the answer has no studentInfo; check it before reading its classes.
     */
    private StudentInfoBean studentInfo;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getRealName() {
        return realName;
    }

    public String getHead() {
        return head;
    }

    public IdentityBean getIdentity() {
        return identity;
    }

    public StudentInfoBean getStudentInfo() {
        return studentInfo;
    }

    /**
     * identity: 1 teacher, 2 student.
     */
    public static class IdentityBean implements Serializable {
        /**
         * An int, so a missing value reads 0, which is neither teacher nor student.
         */
        private int identity;

        public int getIdentity() {
            return identity;
        }
    }

    public static class StudentInfoBean implements Serializable {
        private List<ClassesBean> classes;

        public List<ClassesBean> getClasses() {
            return classes;
        }
    }
}
