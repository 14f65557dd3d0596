/*
 * Holds one row of String figures alongside knowledgeId and knowledgeName, plus a boolean
 * isChecked flag. Only plain accessors change the fields, and toString prints every String field.
 */
package com.almevel.base.bean;

public class AnalyKonwStudentInfo {


    private String knowledgeId;
    private String knowledgeName;
    private String exeCount;
    private String studentCorrectRate;
    private String classCorrectRate;
    private String studentAvgTime;
    private String classAvgTime;
    private String level;
    /**
     * isChecked starts false and is left out of toString, so two rows that differ only in this
     * flag print the same text.
     */
    private boolean isChecked;

    public String getClassAvgTime() {
        return classAvgTime;
    }

    public String getClassCorrectRate() {
        return classCorrectRate;
    }

    public String getExeCount() {
        return exeCount;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public String getLevel() {
        return level;
    }

    public String getStudentAvgTime() {
        return studentAvgTime;
    }

    public String getStudentCorrectRate() {
        return studentCorrectRate;
    }

    /**
     * Follows the boolean accessor pattern: isChecked() and setChecked(boolean) pair with the
     * field isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setClassAvgTime(String classAvgTime) {
        this.classAvgTime = classAvgTime;
    }

    public void setClassCorrectRate(String classCorrectRate) {
        this.classCorrectRate = classCorrectRate;
    }

    public void setExeCount(String exeCount) {
        this.exeCount = exeCount;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setStudentAvgTime(String studentAvgTime) {
        this.studentAvgTime = studentAvgTime;
    }

    public void setStudentCorrectRate(String studentCorrectRate) {
        this.studentCorrectRate = studentCorrectRate;
    }

    /**
     * Prints fields in declaration order with each value in single quotes, so a null level prints
     * as level='null', which looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "AnalyKonwStudentInfo{" +
                "knowledgeId='" + knowledgeId + '\'' +
                ", knowledgeName='" + knowledgeName + '\'' +
                ", exeCount='" + exeCount + '\'' +
                ", studentCorrectRate='" + studentCorrectRate + '\'' +
                ", classCorrectRate='" + classCorrectRate + '\'' +
                ", studentAvgTime='" + studentAvgTime + '\'' +
                ", classAvgTime='" + classAvgTime + '\'' +
                ", level='" + level + '\'' +
                '}';
    }
}
