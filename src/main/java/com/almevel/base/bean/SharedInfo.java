/*
 * Describes a shared package: its grade, phase, school, scope, shared id and name, and subject
 * name. Most name getters turn null into an empty string, while id and code getters return fields
 * as stored. getAppliedGradeName can also fill its own field from appliedGrade.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SharedInfo implements Serializable{
    private String appliedGrade;
    private String appliedGradeName;
    private String packageName;
    private String phaseCode;
    private String phaseName;
    private String schoolId;
    private String schoolName;
    private String scope;
    private String scopeName;
    private String sharedId;
    private String sharedName;
    private String subjectName;


    public String getAppliedGrade() {
        return appliedGrade;
    }

    /**
     * Falls back to the grade only when the name is empty, the grade is non-empty and the whole
     * grade is not ASCII letters and digits. Grade G7 matches the pattern, so a missing name stays
     * null and "" is returned; grade "Grade 7" has a space, so it is copied into appliedGradeName
     * and returned. The copy is stored, so later setAppliedGrade calls do not change the name.
     */
    public String getAppliedGradeName() {
        // 没有名称且年级不是字母数字编码时，直接用年级作为名称
        if(TextUtils.isEmpty(this.appliedGradeName) && !TextUtils.isEmpty(appliedGrade) && !appliedGrade.matches("[a-zA-Z0-9]+")){
            this.appliedGradeName = appliedGrade;
        }

        // The fallback leaves the field null in every other case, hence this guard.
        return appliedGradeName==null ? "" :appliedGradeName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    /**
     * Null becomes "", as with the other name getters; getPhaseCode returns its field raw.
     */
    public String getPhaseName() {
        return phaseName==null ? "" : phaseName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName==null ? "" : schoolName;
    }

    public String getScope() {
        return scope;
    }

    public String getScopeName() {
        return scopeName==null ? "" : scopeName;
    }

    public String getSharedId() {
        return sharedId;
    }

    public String getSharedName() {
        return sharedName==null ? "" : sharedName;
    }

    public String getSubjectName() {
        return subjectName==null ? "" : subjectName ;
    }

    public void setAppliedGrade(String appliedGrade) {
        this.appliedGrade = appliedGrade;
    }

    public void setAppliedGradeName(String appliedGradeName) {
        this.appliedGradeName = appliedGradeName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
    }

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
