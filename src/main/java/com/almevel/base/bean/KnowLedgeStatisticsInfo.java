/*
 * Holds one knowledge point's statistics row: its id and name, the class and subject it belongs
 * to, an average rate kept as text, and a checked flag that callers toggle through setChecked.
 */
package com.almevel.base.bean;

public class KnowLedgeStatisticsInfo {
    private String knowledgeId;
    private String knowledgeName;
    private boolean isChecked;
    private String classId;
    private String subjectId;
    private String avgRate;

    /**
     * The only constructor takes the rate first and the name second; knowledgeId, classId and
     * subjectId stay null and isChecked stays false until their setters run.
     */
    public KnowLedgeStatisticsInfo(String avgRate, String knowledgeName) {
        this.avgRate = avgRate;
        this.knowledgeName = knowledgeName;
    }

    public String getAvgRate() {
        return avgRate;
    }

    public String getClassId() {
        return classId;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
