/*
 * Serializable holder of five String fields and a list of ResQuestionListBean items, with plain
 * accessors and no logic.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class AnalysisBean implements Serializable {



    /**
     * isCorrected and status are Strings rather than booleans or numbers, so callers compare them
     * as text.
     */
    private String isCorrected;
    private String knowledge;
    private String operTypeName;
    private String operTypes;
    private String status;
    /**
     * Java serialization of this object succeeds only if every element in this list is itself
     * Serializable; a null list serializes without error.
     */
    private List<ResQuestionListBean> taskQuestionTemplates;

    public String getIsCorrected() {
        return isCorrected;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public String getOperTypeName() {
        return operTypeName;
    }

    public String getOperTypes() {
        return operTypes;
    }

    public String getStatus() {
        return status;
    }

    public List<ResQuestionListBean> getTaskQuestionTemplates() {
        return taskQuestionTemplates;
    }

    public void setIsCorrected(String isCorrected) {
        this.isCorrected = isCorrected;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public void setOperTypeName(String operTypeName) {
        this.operTypeName = operTypeName;
    }

    public void setOperTypes(String operTypes) {
        this.operTypes = operTypes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskQuestionTemplates(List<ResQuestionListBean> taskQuestionTemplates) {
        this.taskQuestionTemplates = taskQuestionTemplates;
    }
}
