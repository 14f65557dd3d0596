/*
 * Holds one question-type option, made of a type code, a display name and a selected flag, all
 * mutable through plain accessors.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class WrongQuestionType implements Serializable {
    private String  questionType;
    private String  questionTypeName;
    private boolean selected;

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Arguments come name first, then code, the reverse of the field order; swapping them still
     * compiles but stores the code as the name.
     */
    public WrongQuestionType(String questionTypeName, String questionType, boolean selected) {
        this.questionTypeName = questionTypeName;
        this.questionType = questionType;
        this.selected = selected;
    }

    /**
     * Leaves both strings null and selected false until the setters run.
     */
    public WrongQuestionType() {

    }
}
