/*
 * Holds one knowledge point's id and name, together with the study phase and subject it belongs
 * to, as plain Serializable state with a getter and setter per field and no logic.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * fields changes it and stops earlier serialized copies from being read.
 */
public class ResourcePointId implements Serializable{
    private String pointId;
    private String pointName;
    private String pointStudyPhase;
    private String pointStudyPhaseName;
    private String pointSubjectId;
    private String pointSubjectName;

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointStudyPhase() {
        return pointStudyPhase;
    }

    public String getPointStudyPhaseName() {
        return pointStudyPhaseName;
    }

    public String getPointSubjectId() {
        return pointSubjectId;
    }

    public String getPointSubjectName() {
        return pointSubjectName;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointStudyPhase(String pointStudyPhase) {
        this.pointStudyPhase = pointStudyPhase;
    }

    public void setPointStudyPhaseName(String pointStudyPhaseName) {
        this.pointStudyPhaseName = pointStudyPhaseName;
    }

    public void setPointSubjectId(String pointSubjectId) {
        this.pointSubjectId = pointSubjectId;
    }

    public void setPointSubjectName(String pointSubjectName) {
        this.pointSubjectName = pointSubjectName;
    }
}
