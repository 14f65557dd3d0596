/*
 * Carries the result returned after a student submits a task: rank, type and pass fields as
 * strings, plus a list of PassInfoBean entries, one per pass record. Only two getters in
 * PassInfoBean do any work: they turn a null studentRate or passContent into an empty string, so
 * display code can use them without a null check. Every other getter, including those on the outer
 * class, may still return null.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.io.Serializable;
import java.util.List;

public class StudentTaskUploadResultBean implements Serializable {

    /**
     * 提交排名
     */
    private String submitRank;
    /**
     * 任务类型
     */
    private String taskType;
    /**
     * 过关类型
     */
    private String passType;
    /**
     * 是否闯过
     */
    private String isPass;
    /**
     * 过关状态
     */
    private String status;
    /**
     * 过关情况
     */
    private List<PassInfoBean> passInfo;

    public String getSubmitRank() {
        return submitRank;
    }

    public void setSubmitRank(String submitRank) {
        this.submitRank = submitRank;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference, which is null when no pass records were set.
     */
    public List<PassInfoBean> getPassInfo() {
        return passInfo;
    }

    public void setPassInfo(List<PassInfoBean> passInfo) {
        this.passInfo = passInfo;
    }

    public static class PassInfoBean implements Serializable {
        /**
         * 未批改的数量
         */
        private String noMarkCount;
        /**
         * 过关类型
         */
        private String passType;
        /**
         * 过关类型名字
         */
        private String passTypeName;
        /**
         * 该过关的平均正确率
         */
        private String studentRate;
        /**
         * 过关信息的内容
         */
        private String passContent;

        public String getPassType() {
            return passType;
        }

        public void setPassType(String passType) {
            this.passType = passType;
        }

        public String getNoMarkCount() {
            return noMarkCount;
        }

        public void setNoMarkCount(String noMarkCount) {
            this.noMarkCount = noMarkCount;
        }

        public String getPassTypeName() {
            return passTypeName;
        }

        public void setPassTypeName(String passTypeName) {
            this.passTypeName = passTypeName;
        }

        /**
         * Turns null into "": an entry with no rate yields "" instead of null, while a value such
         * as "80" comes back unchanged. The field itself still holds null.
         */
        public String getStudentRate() {
            return (studentRate ==null) ? "" : studentRate;
        }

        public void setStudentRate(String studentRate) {
            this.studentRate = studentRate;
        }

        /**
         * Follows the same null-to-empty rule as getStudentRate. setPassContent(null) still stores
         * null; only reading hides it.
         */
        public String getPassContent() {
            return (passContent ==null) ? "" : passContent;
        }

        public void setPassContent(String passContent) {
            this.passContent = passContent;
        }
    }
}
