/*
 * Holds one grade entry as strings: its code and names, root id, study stage id and name, and
 * subject id and name. The sample above the fields shows the expected values.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * 年级
 */
public class PhaseBean implements Serializable {

    // "phaseCode": "01",
    // "phaseCodeName": "一年级",
    // "phaseId": "01050",
    // "phaseName": "小学一年级",
    // "studyPhase": "1",
    // "studyPhaseName": "小学",
    // "subjectId": "","subjectName": ""

    private String phaseCode;
    private String phaseCodeName;// 年级编号名称
    private String phaseId;// 根年级ID
    private String phaseName;// 年级编号名称
    /**
     * studyPhase is a String code, for example "1" in the sample, not a number, so compare it with
     * equals.
     */
    private String studyPhase;// 主键侧边栏的id
    private String studyPhaseName;// 主键侧边栏的名称
    private String subjectId;// 科目id
    private String subjectName;// 科目名称

    /**
     * Explicit no-arg constructor, needed because declaring the two-argument constructor removes
     * Java's implicit default one; it leaves every field null.
     */
    public PhaseBean() {
        super();
    }

    /**
     * Sets only phaseCode and phaseName and leaves the other six fields null. For example, new
     * PhaseBean("01", name) yields null phaseId, studyPhase and subjectId.
     */
    public PhaseBean(String phaseCode, String phaseName) {
        super();
        this.phaseCode = phaseCode;
        this.phaseName = phaseName;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    public String getPhaseCodeName() {
        return phaseCodeName;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public String getStudyPhase() {
        return studyPhase;
    }

    public String getStudyPhaseName() {
        return studyPhaseName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    public void setPhaseCodeName(String phaseCodeName) {
        this.phaseCodeName = phaseCodeName;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setStudyPhase(String studyPhase) {
        this.studyPhase = studyPhase;
    }

    public void setStudyPhaseName(String studyPhaseName) {
        this.studyPhaseName = studyPhaseName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

}
