/*
 * Carries one exercise pack for a list or task view: identifiers, a question count, a
 * QuestionPackage, two lists of ResQuestionListBean, and a nested AnswerDetailBean describing one
 * answered resource. Apart from getTotalScroe, which sums per-question totals, every method stores
 * or returns a single field.
 */
package com.almevel.base.bean;

import com.almevel.base.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 题卷列表
 *
 */

public class ExercisesPageInfo implements Serializable {


    /**
     * creator : null
     * name : 套卷命名
     * packageId : 套卷id
     * questionCount : 5
     * questionPackage : null
     * resQuestionList : //题目列表
     * status : null
     * uid : 创建人uid
     */

    private String creator;
    private String name;
    private String packageId;
    /**
     * Stored independently of resQuestionList, so it can differ from that list's size; nothing
     * here recomputes it.
     */
    private int questionCount;
    private QuestionPackage questionPackage;
    private String status;
    private String studentId;
    private String uid;
    private String taskId;
    /**
     * resQuestionList feeds getTotalScroe; studentDetail holds elements of the same type but no
     * method in this class reads it.
     */
    private List<ResQuestionListBean> resQuestionList;
    private List<ResQuestionListBean> studentDetail;

    public String getCreator() {
        return creator;
    }

    public String getName() {
        return name;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public QuestionPackage getQuestionPackage() {
        return questionPackage;
    }

    public List<ResQuestionListBean> getResQuestionList() {
        return resQuestionList;
    }

    public String getStatus() {
        return status;
    }

    public List<ResQuestionListBean> getStudentDetail() {
        return studentDetail;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Walks resQuestionList up to StringUtils.getListSize and adds each element's getScoreTotal
     * into an int, recomputed on every call with nothing cached. Three questions with totals 2, 3
     * and 5 give 10. A null element in the list throws NullPointerException.
     */
    public int getTotalScroe() {
        int num = 0;
        for (int i = 0; i < StringUtils.getListSize(resQuestionList); i++) {
            ResQuestionListBean rb = resQuestionList.get(i);
            num += rb.getScoreTotal();
        }
        return num;
    }

    public String getUid() {
        return uid;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionPackage(QuestionPackage questionPackage) {
        this.questionPackage = questionPackage;
    }

    public void setResQuestionList(List<ResQuestionListBean> resQuestionList) {
        this.resQuestionList = resQuestionList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentDetail(List<ResQuestionListBean> studentDetail) {
        this.studentDetail = studentDetail;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * One answer record: resource id, the standard and student answers as strings, and a double
     * score that reads 0.0 when never set.
     */
    public static class AnswerDetailBean implements Serializable {
        /**
         * resourceId : 资源ID
         * standardAnser : 标准答案
         * studentAnswer : 学生答案
         * studentScore : 学生得分
         */

        private String resourceId;
        private String standardAnser;
        private String studentAnswer;
        private double studentScore;

        public String getResourceId() {
            return resourceId;
        }

        public String getStandardAnser() {
            return standardAnser;
        }

        public String getStudentAnswer() {
            return studentAnswer;
        }

        public double getStudentScore() {
            return studentScore;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setStandardAnser(String standardAnser) {
            this.standardAnser = standardAnser;
        }

        public void setStudentAnswer(String studentAnswer) {
            this.studentAnswer = studentAnswer;
        }

        public void setStudentScore(double studentScore) {
            this.studentScore = studentScore;
        }
    }
}
