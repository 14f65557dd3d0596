/*
 * Describes one question type that can be listed and selected, with type fields, a sort key and an
 * in-memory selected flag. The only logic is in getTypeId, which falls back to type when typeId is
 * empty.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

public class ExercisesTypeBean {

    /**
     * operType : 操作来源id
     * sort : 3
     * status : 1
     * studyPeriod : 01
     * subjectId : 0c16e2bdead540459dfbca25bb4c9350
     * type : 1
     * typeId : 46fcc42cca994afba1df40578d8b2814
     * typeName : 填空题
     */

    private String operType;
    private String status;
    private String studyPeriod;
    private String subjectId;
    private String type;
    private String typeId;
    private String typeName;
    private int sort;
    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean selected;

    /**
     * Takes the name first and the id second; every other field stays at null, 0 or false until
     * its setter runs.
     */
    public ExercisesTypeBean(String typeName, String typeId) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public String getOperType() {
        return operType;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getType() {
        return type;
    }

    /**
     * When typeId is null or empty and type is not, copies type into typeId and returns it, so the
     * fallback is written into the object. With typeId null and type "1" the first call returns
     * "1" and stores it, and a later setType no longer affects typeId.
     */
    public String getTypeId() {
        if (TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(type)) {
            this.typeId = type;
        }
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
