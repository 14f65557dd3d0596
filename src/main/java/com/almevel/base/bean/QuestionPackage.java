/*
 * Describes one saved question pack: header fields such as name, creator, times, size, total score
 * and usage count, plus a flat questions list. Beside that list, questionOrderInfoTemplates groups
 * per-question templates by operation type name, and each template may hold sub-question
 * templates. The classes only store and return values through setters and getters, with no
 * validation, copying or cross-checks. The flat list, the grouped templates and questionSize can
 * therefore disagree unless whoever fills the bean keeps them consistent. Unset ints and floats
 * read as 0 and unset objects as null.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionPackage implements Serializable {

    private String appliedgradeName;
    private String createTime;
    private String creator;
    private String packId;
    private String packName;
    /**
     * A stored int, not derived from questions or the templates; it stays 0 until setQuestionSize
     * runs.
     */
    private int questionSize;
    private String scopeName;
    /**
     * An int here, while the pack records in QuestionGroupBean keep float score fields, so casting
     * 92.5f from one of those into this field gives 92.
     */
    private int scoreTotal;
    /**
     * Declared as Object, so it can hold any value; callers must check its runtime type before
     * casting.
     */
    private Object shareMan;
    private String updateTime;
    /**
     * Usage counter with no increment logic here; it changes only through setUseTime.
     */
    private int useTime;
    /**
     * Questions grouped by operation type; the group order is whatever order the list was set
     * with.
     */
    private List<QuestionOrderInfoTemplates> questionOrderInfoTemplates;
    /**
     * Flat list kept beside the grouped templates; no code here matches its entries to template
     * questionIds.
     */
    private List<ResQuestionListBean> questions;

    public String getAppliedgradeName() {
        return appliedgradeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getPackId() {
        return packId;
    }

    public String getPackName() {
        return packName;
    }

    public List<QuestionOrderInfoTemplates> getQuestionOrderInfoTemplates() {
        return questionOrderInfoTemplates;
    }

    public int getQuestionSize() {
        return questionSize;
    }

    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public String getScopeName() {
        return scopeName;
    }

    public int getScoreTotal() {
        return scoreTotal;
    }

    public Object getShareMan() {
        return shareMan;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setAppliedgradeName(String appliedgradeName) {
        this.appliedgradeName = appliedgradeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setQuestionOrderInfoTemplates(List<QuestionOrderInfoTemplates> questionOrderInfoTemplates) {
        this.questionOrderInfoTemplates = questionOrderInfoTemplates;
    }

    public void setQuestionSize(int questionSize) {
        this.questionSize = questionSize;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setScoreTotal(int scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public void setShareMan(Object shareMan) {
        this.shareMan = shareMan;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    /**
     * One group of templates sharing an operTypeName; the name is stored once for the group and
     * again on each template, with nothing keeping the copies equal.
     */
    public static class QuestionOrderInfoTemplates implements Serializable {

        private String operTypeName;
        private List<PackOrCartDetailTemplatesBean> packOrCartDetailTemplates;

        public String getOperTypeName() {
            return operTypeName;
        }

        public List<PackOrCartDetailTemplatesBean> getPackOrCartDetailTemplates() {
            return packOrCartDetailTemplates;
        }

        public void setOperTypeName(String operTypeName) {
            this.operTypeName = operTypeName;
        }

        public void setPackOrCartDetailTemplates(List<PackOrCartDetailTemplatesBean> packOrCartDetailTemplates) {
            this.packOrCartDetailTemplates = packOrCartDetailTemplates;
        }

        public static class PackOrCartDetailTemplatesBean implements Serializable {

            /**
             * A plain int defaulting to 0; nothing here numbers templates automatically or checks
             * that num values are unique or consecutive.
             */
            private int num;
            private String operType;
            private String operTypeName;
            private String questionId;
            /**
             * questionType and questionTypeName are stored separately;
             * QuestionOptype.fromType(questionType) maps a known code back to its constant, and
             * for an unknown code it returns null, so calling getTypeName on that result throws
             * NullPointerException.
             */
            private String questionType;
            private String questionTypeName;
            /**
             * Boxed Float values, so elements may be null; summing [1.5, 2.5] gives 4.0, but
             * unboxing a null element in such a sum throws NullPointerException.
             */
            private List<Float> score;
            /**
             * Null or empty for templates without sub-parts; sub-template scores are single floats
             * and are not added into this list by any code here.
             */
            private List<SubPackOrCartDetailTemplatesBean> packOrCartSubQuestionDetailTemplates;

            public int getNum() {
                return num;
            }

            public String getOperType() {
                return operType;
            }

            public String getOperTypeName() {
                return operTypeName;
            }

            public List<SubPackOrCartDetailTemplatesBean> getPackOrCartSubQuestionDetailTemplates() {
                return packOrCartSubQuestionDetailTemplates;
            }

            public String getQuestionId() {
                return questionId;
            }

            public String getQuestionType() {
                return questionType;
            }

            public String getQuestionTypeName() {
                return questionTypeName;
            }

            public List<Float> getScore() {
                return score;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setOperType(String operType) {
                this.operType = operType;
            }

            public void setOperTypeName(String operTypeName) {
                this.operTypeName = operTypeName;
            }

            public void setPackOrCartSubQuestionDetailTemplates(List<SubPackOrCartDetailTemplatesBean> packOrCartSubQuestionDetailTemplates) {
                this.packOrCartSubQuestionDetailTemplates = packOrCartSubQuestionDetailTemplates;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public void setQuestionType(String questionType) {
                this.questionType = questionType;
            }

            public void setQuestionTypeName(String questionTypeName) {
                this.questionTypeName = questionTypeName;
            }

            public void setScore(List<Float> score) {
                this.score = score;
            }

            /**
             * Same identifying fields as its parent template but with one float score and no
             * nested list, so the structure ends at this depth.
             */
            public static class SubPackOrCartDetailTemplatesBean implements Serializable {

                private int num;
                private String operType;
                private String operTypeName;
                private String questionId;
                private String questionType;
                private String questionTypeName;
                /**
                 * Defaults to 0.0f, so an unset score cannot be told apart from an explicit zero.
                 */
                private float score;

                public int getNum() {
                    return num;
                }

                public String getOperType() {
                    return operType;
                }

                public String getOperTypeName() {
                    return operTypeName;
                }

                public String getQuestionId() {
                    return questionId;
                }

                public String getQuestionType() {
                    return questionType;
                }

                public String getQuestionTypeName() {
                    return questionTypeName;
                }

                public float getScore() {
                    return score;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setOperType(String operType) {
                    this.operType = operType;
                }

                public void setOperTypeName(String operTypeName) {
                    this.operTypeName = operTypeName;
                }

                public void setQuestionId(String questionId) {
                    this.questionId = questionId;
                }

                public void setQuestionType(String questionType) {
                    this.questionType = questionType;
                }

                public void setQuestionTypeName(String questionTypeName) {
                    this.questionTypeName = questionTypeName;
                }

                public void setScore(float score) {
                    this.score = score;
                }
            }
        }
    }

}
