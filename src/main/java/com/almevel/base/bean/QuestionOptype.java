/*
 * Gives each question type constant a display name, a code and a sort number, and finds constants
 * by code or by name through a linear scan of values().
 */
package com.almevel.base.bean;

public enum QuestionOptype {

    SINGlE("单选题", "T001", 1),
    MULTI("多选题", "T002", 2),
    JUDGB("判断题", "T004", 3),
    BLANK("填空题", "T003", 4),
    MATCHING("匹配题", "T009", 5),
    CLOZEFILLING("完形填空", "T006",6),
    COMPLEX("复合题", "T008",7),
    SUBJECTIVE("解答题", "T005",8);

    QuestionOptype(String typeName, String type, int sort) {
        this.type = type;
        this.typeName = typeName;
        this.sort = sort;
    }


    private String typeName;
    private String type;
    private int sort;

    /**
     * Returns the first constant whose code equals the argument, or null when none does, including
     * for a null argument; "T004" gives JUDGB.
     */
    public static QuestionOptype fromType(String type) {
        QuestionOptype[] optypes = QuestionOptype.values();
        for (QuestionOptype optype : optypes) {
            if (optype.getType().equals(type)) {
                return optype;
            }
        }
        return null;
    }
    public static QuestionOptype fromTypeName(String typeName) {
        QuestionOptype[] optypes = QuestionOptype.values();
        for (QuestionOptype optype : optypes) {
            if (optype.getTypeName().equals(typeName)) {
                return optype;
            }
        }
        return null;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Enum constants are shared singletons, so these setters change the value for every holder and
     * for later fromType and fromTypeName lookups.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
