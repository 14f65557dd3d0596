/*
 * Holds one knowledge point's figures for a student beside the class, all as Strings, together
 * with an isChecked flag that is set locally and is not part of the figures. toString lists every
 * field except isChecked, so logged output does not show the selection state.
 */
package com.almevel.mumuclass.lib_common.entity;

public class AnalyKonwStudentInfo {
    private String knowledgeId;
    private String knowledgeName;
    /**
     * exeCount and the rate and time fields are Strings, so numeric sorting or comparison needs
     * parsing first.
     */
    private String exeCount;
    private String studentCorrectRate;
    private String classCorrectRate;
    private String studentAvgTime;
    private String classAvgTime;
    /**
     * level is free text; nothing here restricts it to a set of values.
     */
    private String level;
    private boolean isChecked;//是否被选中

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The flag defaults to false, so a new object starts unselected.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public String getExeCount() {
        return exeCount;
    }

    public void setExeCount(String exeCount) {
        this.exeCount = exeCount;
    }

    public String getStudentCorrectRate() {
        return studentCorrectRate;
    }

    public void setStudentCorrectRate(String studentCorrectRate) {
        this.studentCorrectRate = studentCorrectRate;
    }

    public String getClassCorrectRate() {
        return classCorrectRate;
    }

    public void setClassCorrectRate(String classCorrectRate) {
        this.classCorrectRate = classCorrectRate;
    }

    public String getStudentAvgTime() {
        return studentAvgTime;
    }

    public void setStudentAvgTime(String studentAvgTime) {
        this.studentAvgTime = studentAvgTime;
    }

    public String getClassAvgTime() {
        return classAvgTime;
    }

    public void setClassAvgTime(String classAvgTime) {
        this.classAvgTime = classAvgTime;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // Two objects that differ only in isChecked produce the same text.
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
