/*
 * Models a question basket as a tree of plain data holders. The basket keeps a pack name, subject
 * ids, per-type counts and a question list beside a CartInfoBean. That cart groups question
 * details under questionOrderInfos, and each detail may carry sub-question details one level
 * deeper. Every class only stores what its setters are given and returns the same references from
 * its getters, with no defaulting, copying or validation. Unset lists and strings therefore read
 * back as null and unset float scores as 0.0f. Nothing here keeps the counts, the question list
 * and the cart groups in step, so whoever fills the bean must do that.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 试题蓝
 */
public class QuestionBasketBean {

    /**
     * Holds the cart structure; when it is null, a caller walking
     * getCartInfo().getQuestionOrderInfos() gets a NullPointerException before reaching any
     * detail.
     */
    private CartInfoBean cartInfo;
    private String packName;
    /**
     * One entry per question type with its count as text; no code here recomputes it from
     * questionList or the cart groups, so the two can disagree.
     */
    private List<QuestionCountInfoBean> questionCountInfo;
    private List<ResQuestionListBean> questionList;
    /**
     * Basket-wide subject ids; DetailsBean and SubDetailsBean keep their own subjectIds lists, and
     * nothing here copies values between the three levels.
     */
    private List<String> subjectIds;

    public CartInfoBean getCartInfo() {
        return cartInfo;
    }

    public String getPackName() {
        return packName;
    }

    public List<QuestionCountInfoBean> getQuestionCountInfo() {
        return questionCountInfo;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this basket; it is
     * null until setQuestionList runs.
     */
    public List<ResQuestionListBean> getQuestionList() {
        return questionList;
    }

    public List<String> getSubjectIds() {
        return subjectIds;
    }

    public void setCartInfo(CartInfoBean cartInfo) {
        this.cartInfo = cartInfo;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setQuestionCountInfo(List<QuestionCountInfoBean> questionCountInfo) {
        this.questionCountInfo = questionCountInfo;
    }

    public void setQuestionList(List<ResQuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setSubjectIds(List<String> subjectIds) {
        this.subjectIds = subjectIds;
    }

    /**
     * Cart record for the basket: identifiers, creator and creation time as plain strings, a
     * classify list, and the grouped question details that hold most of the nesting below.
     */
    public static class CartInfoBean {

        /**
         * cartId and id are separate fields set independently; neither is derived from the other.
         */
        private String cartId;
        private List<Classify> classify;
        /**
         * Kept as the raw string it was set with, with no parsing or format check, so any
         * comparison on it is a string comparison unless the caller parses it.
         */
        private String createTime;
        private String creator;
        /**
         * Declared as Object, so it can hold any value; readers must check its runtime type before
         * casting, or a ClassCastException follows.
         */
        private Object detail;
        private String id;
        /**
         * The groups keep whatever order the list was set with; no sorting by type happens here.
         */
        private List<QuestionOrderInfosBean> questionOrderInfos;

        public String getCartId() {
            return cartId;
        }

        public List<Classify> getClassify() {
            return classify;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public Object getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public List<QuestionOrderInfosBean> getQuestionOrderInfos() {
            return questionOrderInfos;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setClassify(List<Classify> classify) {
            this.classify = classify;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQuestionOrderInfos(List<QuestionOrderInfosBean> questionOrderInfos) {
            this.questionOrderInfos = questionOrderInfos;
        }

        /**
         * Groups details that share an operation type, carrying operTypes and operTypeName as two
         * independent strings that are not checked against each other.
         */
        public static class QuestionOrderInfosBean implements Serializable {

            /**
             * May be null or empty; a group with no details still keeps its type fields.
             */
            private List<DetailsBean> details;
            private String operTypeName;
            private String operTypes;

            public List<DetailsBean> getDetails() {
                return details;
            }

            public String getOperTypeName() {
                return operTypeName;
            }

            public String getOperTypes() {
                return operTypes;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            public void setOperTypeName(String operTypeName) {
                this.operTypeName = operTypeName;
            }

            public void setOperTypes(String operTypes) {
                this.operTypes = operTypes;
            }

            /**
             * One question in the cart with its identifiers, sharing flags, source and scoring;
             * entries in subQuestionDetails repeat the same fields one level down, except that
             * each holds a single float score.
             */
            public static class DetailsBean implements Serializable {
                private List<String> bookIds;

                /**
                 * Chapter and point ids are stored as given; nothing checks that they belong to
                 * the books listed in bookIds.
                 */
                private List<String> chooseChapterIds;
                private List<String> choosePointIds;
                /**
                 * commonShared and schoolShared are strings, not booleans, so any flag test has to
                 * compare text, and a null value must be handled before calling equals on it.
                 */
                private String commonShared;
                private String operType;
                /**
                 * The only question identifier at this level; no lookup into the basket's
                 * questionList happens here.
                 */
                private String questionId;
                private String questionType;
                private String schoolShared;
                /**
                 * Boxed Float values, so an element can be null; summing [2.0, 3.0] gives 5.0, but
                 * unboxing a null element during such a sum throws NullPointerException.
                 */
                private List<Float> score;
                private String source;
                /**
                 * Null or empty when there are no sub-details; each SubDetailsBean holds its own
                 * score, and nothing here adds those into this detail's score list.
                 */
                private List<SubDetailsBean> subQuestionDetails;


                private List<String> subjectIds;
                private List<String> subjectNames;

                public List<String> getBookIds() {
                    return bookIds;
                }

                public List<String> getChooseChapterIds() {
                    return chooseChapterIds;
                }

                public List<String> getChoosePointIds() {
                    return choosePointIds;
                }

                public String getCommonShared() {
                    return commonShared;
                }

                public String getOperType() {
                    return operType;
                }

                public String getQuestionId() {
                    return questionId;
                }

                public String getQuestionType() {
                    return questionType;
                }

                public String getSchoolShared() {
                    return schoolShared;
                }

                public List<Float> getScore() {
                    return score;
                }

                public String getSource() {
                    return source;
                }

                public List<SubDetailsBean> getSubQuestionDetails() {
                    return subQuestionDetails;
                }

                public List<String> getSubjectIds() {
                    return subjectIds;
                }

                public List<String> getSubjectNames() {
                    return subjectNames;
                }

                public void setBookIds(List<String> bookIds) {
                    this.bookIds = bookIds;
                }

                public void setChooseChapterIds(List<String> chooseChapterIds) {
                    this.chooseChapterIds = chooseChapterIds;
                }

                public void setChoosePointIds(List<String> choosePointIds) {
                    this.choosePointIds = choosePointIds;
                }

                public void setCommonShared(String commonShared) {
                    this.commonShared = commonShared;
                }

                public void setOperType(String operType) {
                    this.operType = operType;
                }

                public void setQuestionId(String questionId) {
                    this.questionId = questionId;
                }

                public void setQuestionType(String questionType) {
                    this.questionType = questionType;
                }

                public void setSchoolShared(String schoolShared) {
                    this.schoolShared = schoolShared;
                }

                public void setScore(List<Float> score) {
                    this.score = score;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setSubQuestionDetails(List<SubDetailsBean> subQuestionDetails) {
                    this.subQuestionDetails = subQuestionDetails;
                }

                public void setSubjectIds(List<String> subjectIds) {
                    this.subjectIds = subjectIds;
                }

                public void setSubjectNames(List<String> subjectNames) {
                    this.subjectNames = subjectNames;
                }

                /**
                 * Same fields as DetailsBean minus the nested list, so the tree stops at this
                 * depth and a sub-detail cannot hold further sub-details.
                 */
                public static class SubDetailsBean implements Serializable {
                    private List<String> bookIds;
                    private List<String> chooseChapterIds;
                    private List<String> choosePointIds;
                    private String commonShared;
                    private String operType;
                    private String questionId;
                    private String questionType;
                    private String schoolShared;
                    /**
                     * A primitive float defaulting to 0.0f, so an unset score reads back exactly
                     * like an explicit zero.
                     */
                    private float score;
                    private String source;
                    private List<String> subjectIds;
                    private List<String> subjectNames;

                    public List<String> getBookIds() {
                        return bookIds;
                    }

                    public List<String> getChooseChapterIds() {
                        return chooseChapterIds;
                    }

                    public List<String> getChoosePointIds() {
                        return choosePointIds;
                    }

                    public String getCommonShared() {
                        return commonShared;
                    }

                    public String getOperType() {
                        return operType;
                    }

                    public String getQuestionId() {
                        return questionId;
                    }

                    public String getQuestionType() {
                        return questionType;
                    }

                    public String getSchoolShared() {
                        return schoolShared;
                    }

                    public float getScore() {
                        return score;
                    }

                    public String getSource() {
                        return source;
                    }

                    public List<String> getSubjectIds() {
                        return subjectIds;
                    }

                    public List<String> getSubjectNames() {
                        return subjectNames;
                    }

                    public void setBookIds(List<String> bookIds) {
                        this.bookIds = bookIds;
                    }

                    public void setChooseChapterIds(List<String> chooseChapterIds) {
                        this.chooseChapterIds = chooseChapterIds;
                    }

                    public void setChoosePointIds(List<String> choosePointIds) {
                        this.choosePointIds = choosePointIds;
                    }

                    public void setCommonShared(String commonShared) {
                        this.commonShared = commonShared;
                    }

                    public void setOperType(String operType) {
                        this.operType = operType;
                    }

                    public void setQuestionId(String questionId) {
                        this.questionId = questionId;
                    }

                    public void setQuestionType(String questionType) {
                        this.questionType = questionType;
                    }

                    public void setSchoolShared(String schoolShared) {
                        this.schoolShared = schoolShared;
                    }

                    /**
                     * Replaces the stored value outright with no range check; setScore(2.5f)
                     * followed by getScore() returns 2.5, and negative values are kept too.
                     */
                    public void setScore(float score) {
                        this.score = score;
                    }


                    public void setSource(String source) {
                        this.source = source;
                    }

                    public void setSubjectIds(List<String> subjectIds) {
                        this.subjectIds = subjectIds;
                    }

                    public void setSubjectNames(List<String> subjectNames) {
                        this.subjectNames = subjectNames;
                    }
                }
            }
        }
    }

    /**
     * Summary row per question type: type and typeName identify it and count holds its tally, all
     * as strings.
     */
    public static class QuestionCountInfoBean implements Serializable {

        /**
         * A String rather than a number, so arithmetic needs parsing: Integer.parseInt("3") gives
         * 3, while a null or non-numeric value makes that call throw NumberFormatException.
         */
        private String count;
        /**
         * Not tied to QuestionOptype here; if it holds one of that enum's codes,
         * QuestionOptype.fromType(type) maps it back, and any other value gives null.
         */
        private String type;
        private String typeName;

        public String getCount() {
            return count;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }


}
