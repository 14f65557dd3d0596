/*
 * Holds one student's view of an assigned task: identifiers, pass and status codes, timing, the
 * resources list, and the questions grouped by operation type in TaskQuestion entries. Values
 * arrive through setters and are read back unchanged, with two exceptions: getQuestions flattens
 * the grouped questions into one list and keeps it in the questions field, and getTaskTypeName
 * maps the taskType code to a display label. The flattened list depends on questionDetails being
 * set first, and once built it is reused rather than recomputed. TaskDetailRes wraps each resource
 * with a status and a selection flag.
 */
package com.almevel.base.bean;

import com.almevel.base.util.ExercisesGroupingUtils;
import com.almevel.base.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudentTaskDetailBean implements Serializable {

    private String isPass;// isPass(是否达标)，1:不达标，2:达标
    private String packageId; //试题包ID
    private String subjectId; //学科ID
    private String taskId;

    private String taskType;
    private String usedTime;
    private String correctRate;
    private String finishStatus; //...	string	完成状态

    private String passType;
    private TeacherTaskDetial.PassType passInfo; //冲关内容
    private String answerType;
    /**
     * Exposed as isSort() and setSort(), and false on a new object until set.
     */
    private boolean isSort;

    private String sortType;
    private String showResultType;

    private String showResultTypeName;
    private String taskStatus;
    private String studentStatus;
    private String sortTypeName;

    private List<TaskDetailRes> resources;
    private List<TaskQuestion> questionDetails;

    /**
     * Cached flat list built by getQuestions from questionDetails; setQuestions can supply it
     * directly or reset it.
     */
    private List<ResQuestionListBean> questions;

    public String getAnswerType() {
        return answerType;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getPackageId() {
        return packageId;
    }

    public TeacherTaskDetial.PassType getPassInfo() {
        return passInfo;
    }

    public String getPassType() {
        return passType;
    }

    public List<TaskQuestion> getQuestionDetails() {
        return questionDetails;
    }

    /**
     * 把各题型下的试题展开成一个列表，复合题用其子题代替，结果只生成一次。
     */
    public List<ResQuestionListBean> getQuestions() {
        // The list is built only when details are present and the cache is still empty by
        // StringUtils.isEmpty. A filled cache is returned as-is even if setQuestionDetails later
        // changes the groups, so reset it through setQuestions to force a rebuild. With no details
        // and no cache, the method returns the field's current value, which may be null.
        if (!StringUtils.isEmpty(getQuestionDetails()) && StringUtils.isEmpty(questions)) {
            int k;
            questions = new ArrayList<>();
            for (TaskQuestion detilas : getQuestionDetails()) {
                for (ResQuestionListBean mResQuestionListBean : detilas.getDetails()) {
                    // A complex question is replaced by its sub-questions in their order. For
                    // example, a group holding q1, then complex c with s1 and s2, then q3 yields
                    // q1, s1, s2, q3, and c itself is not added.
                    if (ExercisesGroupingUtils.getInstence().isComplex(mResQuestionListBean)) {
                        for (k = 0; k < mResQuestionListBean.getSubQuestions().size(); k++) {
                            ResQuestionListBean temp = mResQuestionListBean.getSubQuestions().get(k);
                            questions.add(temp);
                        }
                    } else {
                        questions.add(mResQuestionListBean);
                    }
                }
            }
        }

        return questions;
    }

    public List<TaskDetailRes> getResources() {
        return resources;
    }

    public String getShowResultType() {
        return showResultType;
    }

    public String getShowResultTypeName() {
        return showResultTypeName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getSortTypeName() {
        return sortTypeName;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        // This is a switch on a String, so a null taskType throws NullPointerException, and any
        // code not listed returns an empty label. Several codes share a label: 3 and 5, 4 and 6,
        // and 11 and 13.
        switch (taskType) {
            case "1":
                return "同步任务";
            case "2":
                return "个性提分";
            case "3":
                return "错题重做";
            case "4":
                return "巩固练习";
            case "5":
                return "错题重做";
            case "6":
                return "巩固练习";
            case "13":
            case "11":
                return "题卡测验";
            case "9":
                return "开放任务";
            case "7":
                return "课堂练习";
            case "10":
                return "截屏答题";
            case "12":
                return "自主练习";
            case "8":
                return "趣味练习";
            default:
                return "";
        }
    }

    public String getUsedTime() {
        return usedTime;
    }


    public boolean isSort() {
        return isSort;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPassInfo(TeacherTaskDetial.PassType passInfo) {
        this.passInfo = passInfo;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public void setQuestionDetails(List<TaskQuestion> questionDetails) {
        this.questionDetails = questionDetails;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }

    public void setResources(List<TaskDetailRes> resources) {
        this.resources = resources;
    }

    public void setShowResultType(String showResultType) {
        this.showResultType = showResultType;
    }

    public void setShowResultTypeName(String showResultTypeName) {
        this.showResultTypeName = showResultTypeName;
    }

    public void setSort(boolean sort) {
        isSort = sort;
    }


    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setSortTypeName(String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }


    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }


    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    /**
     * Pairs a resource's DataBean with its status string and a selection flag that is false until
     * setSelected changes it.
     */
    public static class TaskDetailRes implements Serializable {

        public DataBean getResourceInfo() {
            return resourceInfo;
        }

        public String getResourceStatus() {
            return resourceStatus;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setResourceInfo(DataBean resourceInfo) {
            this.resourceInfo = resourceInfo;
        }

        public void setResourceStatus(String resourceStatus) {
            this.resourceStatus = resourceStatus;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        private DataBean resourceInfo;
        private String resourceStatus;

        private boolean isSelected;
    }


    /**
     * One question group: the operation type code, its display name and its questions, which
     * getQuestions walks in list order.
     */
    public static class TaskQuestion implements Serializable {

        private String operTypes;
        private List<ResQuestionListBean> details;

        public List<ResQuestionListBean> getDetails() {
            return details;
        }

        /**
         * Computed on each call from operTypes by ExercisesGroupingUtils rather than stored, so it
         * follows any later setOperTypes.
         */
        public int getOperSort() {
            return ExercisesGroupingUtils.getInstence().getSort(operTypes);
        }

        public String getOperTypeName() {
            return operTypeName;
        }

        public String getOperTypes() {
            return operTypes;
        }

        public void setDetails(List<ResQuestionListBean> details) {
            this.details = details;
        }

        public void setOperTypeName(String operTypeName) {
            this.operTypeName = operTypeName;
        }

        public void setOperTypes(String operTypes) {
            this.operTypes = operTypes;
        }

        private String operTypeName;


    }
}
