/*
 * Holds the result of a student's work analysis in two parts: a TotalInfoBean with overall counts
 * and a list of ListBean rows, one per knowledge point. Both are plain data holders with no logic.
 * Values go in through the setters and come out unchanged through the getters, so any parsing or
 * null checks fall to the caller.
 */
package com.almevel.base.bean;

import java.util.List;

/*作业分析详情的bean*/
public class StudentAnalysisDetail {

    /**
     * Null until setTotalInfo is called; getTotalInfo returns whatever was last set, including
     * null.
     */
    private TotalInfoBean totalInfo;
    /**
     * The list reference is stored as passed, so changes a caller makes through its own reference
     * are seen here too; it is null until set.
     */
    private List<ListBean> list;

    public TotalInfoBean getTotalInfo() {
        return totalInfo;
    }

    public void setTotalInfo(TotalInfoBean totalInfo) {
        this.totalInfo = totalInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class TotalInfoBean {

        /**
         * Both counts are ints that start at 0, so an object that was never filled in reads as
         * zero counts rather than null.
         */
        private int  totalExeCount;
        private int totalFrequency;

        public int getTotalExeCount() {
            return totalExeCount;
        }

        public void setTotalExeCount(int totalExeCount) {
            this.totalExeCount = totalExeCount;
        }

        public int getTotalFrequency() {
            return totalFrequency;
        }

        public void setTotalFrequency(int totalFrequency) {
            this.totalFrequency = totalFrequency;
        }
    }

    public static class ListBean {

        /**
         * Counts and rates in each row are kept as strings, so a caller must parse them before
         * doing arithmetic or sorting by number.
         */
        private String correctCount;
        private String correctRate;
        private String exeCount;
        private String knowledgeId;
        private String knowledgeName;
        private String level;//高中低
        private String studentId;
        private String subjectId;

        public String getCorrectCount() {
            return correctCount;
        }

        public void setCorrectCount(String correctCount) {
            this.correctCount = correctCount;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public String getExeCount() {
            return exeCount;
        }

        public void setExeCount(String exeCount) {
            this.exeCount = exeCount;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }
    }
}
