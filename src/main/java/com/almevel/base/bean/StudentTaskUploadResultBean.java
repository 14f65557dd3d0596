/*
 * Carries the outcome returned after a student submits a task: task type, whether the answer
 * window was valid, the pass flag and type, the submission rank, and per-indicator pass details in
 * PassInfoBean entries. Fields are set and read back as strings without conversion.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class StudentTaskUploadResultBean implements Serializable {

    private String taskType;//	任务类型：1:同步练习，2:个性提分
    private String status;//	是否在答题有效期内,1:无效,2:有效
    private String isPass;//	达标表示:1不达标,2达标
    private List<PassInfoBean> passInfo;//	达标信息
    private String passType;//	达标类型
    private String submitRank; //第几交

    public String getIsPass() {
        return isPass;
    }

    public List<PassInfoBean> getPassInfo() {
        return passInfo;
    }

    public String getPassType() {
        return passType;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitRank() {
        return submitRank;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setPassInfo(List<PassInfoBean> passInfo) {
        this.passInfo = passInfo;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitRank(String submitRank) {
        this.submitRank = submitRank;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }


    /**
     * One pass indicator; of its getters, only passContent and studentRate are guarded against
     * null.
     */
    public static class PassInfoBean implements Serializable {

        private String passTypeName;//	passTypeName	string	达标类型名称
        private String passType;//	string	指标:1每日必做  2达标冲关3题卡冲关
        private String passContent;//	衡量达标名称
        private String studentRate;//	学生得分率
        private String noMarkCount;

        public String getNoMarkCount() {
            return noMarkCount;
        }

        public String getPassContent() {
            // Returns an empty string instead of null, so callers can display or concatenate it
            // directly. getStudentRate does the same, while the other getters may return null.
            return passContent == null ? "" : passContent;
        }

        public String getPassType() {
            return passType;
        }

        public String getPassTypeName() {
            return passTypeName;
        }

        public String getStudentRate() {
            return studentRate == null ? "" : studentRate;
        }

        public void setNoMarkCount(String noMarkCount) {
            this.noMarkCount = noMarkCount;
        }

        public void setPassContent(String passContent) {
            this.passContent = passContent;
        }

        public void setPassType(String passType) {
            this.passType = passType;
        }

        public void setPassTypeName(String passTypeName) {
            this.passTypeName = passTypeName;
        }

        public void setStudentRate(String studentRate) {
            this.studentRate = studentRate;
        }
    }
}
