/*
 * Serializable question-type option with a display name, a type code and a selected flag. It
 * offers a no-argument constructor and one that sets all three fields at once.
 */
package com.almevel.base.bean.wrong;

import java.io.Serializable;

/**
 * @desc 用于相当于题型分类
 */
public class WrongQuestionType implements Serializable {
    private String questionTypeName;
    private String questionType;
    private boolean selected;

    public WrongQuestionType() {
    }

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
     * The argument order is display name first, then type code; both are String, so swapping them
     * still compiles, and callers must keep this order.
     */
    public WrongQuestionType(String questionTypeName, String questionType, boolean selected) {
        this.questionTypeName = questionTypeName;
        this.questionType = questionType;
        this.selected = selected;
    }
}
