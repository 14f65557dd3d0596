/*
 * Holds the detail of one exercise pack as plain data: top-level attributes, plus a three-level
 * tree. In that tree, questionOrderInfoTemplates groups questions, each group lists
 * PackOrCartDetailTemplatesBean questions, and each question lists
 * PackOrCartSubQuestionDetailTemplate sub-questions. No method here derives, checks or converts a
 * value, so callers read back exactly what was set. Each setter keeps the reference it is given
 * and each getter returns that same reference, so a list changed elsewhere changes this object
 * too. All four classes implement Serializable, but Java serialization of the whole tree also
 * needs the element types of the other lists to be serializable.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 套卷详情
 *
 */

public class ExercisesNewDetail implements Serializable {

    /**
     * appliedgradeName : 高二
     * appliedGrade : 11
     * bookId : 默认课本id(PEP_PS_BK20280000000000232)
     * bookIds : 包含课本id集合
     * bookName : 默认课本名称(人教新课标PEP_PS_BK20280000000000232)
     * bookNames : 包含课本名称集合
     * classify : 分类,只要typeCode和typeId即可
     * commonShared : 是否和大家共享
     * createTime : 创建时间
     * creator : 创建人
     * favoriteTime : 收藏时间
     * packId : 卷子id
     * packName : 卷子名称
     * packType : 卷子类型
     * packTypeName : 卷子类型名字
     * phaseCode : 学段默认值
     * phaseCodes : 学段集合
     * packOrCartDetailTemplates : 预览内容
     * questionSize : 小题数
     * schoolShared : 是否和学校共享
     * scope : 范围
     * scopeName : 范围名字
     * shareMan : 分享人
     * studyPeriod : 学段名字
     * studyYear : 学年
     * subjectIds : 学科id
     * subjectNames : 学科名字
     * times : 组卷次数
     * totalScore : 总分
     * updateTime : 更新时间
     * useTime : 题目数
     */

    private String appliedgradeName;
    /**
     * Grade code kept as a String; nothing in this class keeps it consistent with
     * appliedgradeName, so a caller changing one must set the other as well.
     */
    private String appliedGrade;
    /**
     * bookId and bookName hold one default entry while bookIds and bookNames hold full sets; the
     * class never checks that the default appears in the lists or that ids and names line up by
     * index.
     */
    private String bookId;
    private String bookName;
    /**
     * commonShared and schoolShared are Strings rather than booleans, so callers must compare
     * string values, and a key absent from the source leaves them null.
     */
    private String commonShared;
    /**
     * createTime, favoriteTime and updateTime are stored as raw strings; no parsing or format
     * check happens here, so any ordering or date arithmetic is the caller's job.
     */
    private String createTime;
    private String creator;
    private String favoriteTime;
    private String packId;
    private String packName;
    private String packType;
    private String packTypeName;
    private String phaseCode;
    /**
     * A count stored as a String while times and useTime are ints; turning it into a number is
     * left to callers, who must also handle null or non-numeric text.
     */
    private String questionSize;//小题数
    private String schoolShared;
    private String scope;
    private String scopeName;
    private String shareMan;
    private String studyPeriod;
    private String studyYear;
    private String updateTime;
    /**
     * times, totalScore and useTime are primitives that default to 0 when never set, so a zero
     * read back cannot be told apart from a missing value.
     */
    private int times;
    /**
     * Stored as given and never computed from the questions: two questions scored 3 and 5 leave
     * this at whatever was set, not 8, so any code that edits scores must update it too.
     */
    private float totalScore;
    private int useTime;
    /**
     * Element type Classify; like every list field here it is null until set, not empty, so
     * iterate only after a null check.
     */
    private List<Classify> classify;
    private List<String> bookIds;
    private List<String> bookNames;
    private List<String> phaseCodes;
    private List<String> subjectIds;
    private List<String> subjectNames;
    /**
     * Root of the grouped question tree; reaching the sub-questions of the first question in the
     * first group takes get(0) on this list, then getPackOrCartDetailTemplates().get(0), then
     * getPackOrCartSubQuestionDetailTemplates(), and each level may be null or empty.
     */
    private List<QuestionOrderInfoTemplatesBean> questionOrderInfoTemplates;
    /**
     * questions and resumes are flat lists kept apart from the grouped tree above; nothing in this
     * class links their entries to the tree or keeps the two in step.
     */
    private List<ResQuestionListBean> questions;
    private List<ResumesBean> resumes;

    /**
     * Getters return the field itself with no copy and no default, so an unset list comes back
     * null rather than empty and a returned list can be modified in place.
     */
    public String getAppliedGrade() {
        return appliedGrade;
    }

    public String getAppliedgradeName() {
        return appliedgradeName;
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * The returned list is the stored one; adding to it changes this object's bookIds without any
     * setter call.
     */
    public List<String> getBookIds() {
        return bookIds;
    }

    public String getBookName() {
        return bookName;
    }

    public List<String> getBookNames() {
        return bookNames;
    }

    public List<Classify> getClassify() {
        return classify;
    }

    public String getCommonShared() {
        return commonShared;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getFavoriteTime() {
        return favoriteTime;
    }

    public String getPackId() {
        return packId;
    }

    public String getPackName() {
        return packName;
    }

    public String getPackType() {
        return packType;
    }

    public String getPackTypeName() {
        return packTypeName;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    public List<String> getPhaseCodes() {
        return phaseCodes;
    }

    /**
     * Entry point to the nested tree; returns the live list, so reordering it reorders the groups
     * held by this object.
     */
    public List<QuestionOrderInfoTemplatesBean> getQuestionOrderInfoTemplates() {
        return questionOrderInfoTemplates;
    }

    public String getQuestionSize() {
        return questionSize;
    }

    /**
     * Returns the flat question list, independent of getQuestionOrderInfoTemplates, so changes to
     * one are not reflected in the other.
     */
    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public List<ResumesBean> getResumes() {
        return resumes;
    }

    public String getSchoolShared() {
        return schoolShared;
    }

    public String getScope() {
        return scope;
    }

    public String getScopeName() {
        return scopeName;
    }

    public String getShareMan() {
        return shareMan;
    }

    public String getStudyPeriod() {
        return studyPeriod;
    }

    public String getStudyYear() {
        return studyYear;
    }

    public List<String> getSubjectIds() {
        return subjectIds;
    }

    public List<String> getSubjectNames() {
        return subjectNames;
    }

    public int getTimes() {
        return times;
    }

    /**
     * Returns the stored total as set, never a sum of the nested question or sub-question scores.
     */
    public float getTotalScore() {
        return totalScore;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUseTime() {
        return useTime;
    }

    /**
     * Setters assign without validation; passing null clears the value, and a list passed in stays
     * shared with the caller, who can still change it afterwards.
     */
    public void setAppliedGrade(String appliedGrade) {
        this.appliedGrade = appliedGrade;
    }

    public void setAppliedgradeName(String appliedgradeName) {
        this.appliedgradeName = appliedgradeName;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookIds(List<String> bookIds) {
        this.bookIds = bookIds;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookNames(List<String> bookNames) {
        this.bookNames = bookNames;
    }

    public void setClassify(List<Classify> classify) {
        this.classify = classify;
    }

    public void setCommonShared(String commonShared) {
        this.commonShared = commonShared;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setFavoriteTime(String favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public void setPackTypeName(String packTypeName) {
        this.packTypeName = packTypeName;
    }

    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    public void setPhaseCodes(List<String> phaseCodes) {
        this.phaseCodes = phaseCodes;
    }

    /**
     * Replaces the whole grouped tree in one step; the old groups are no longer reachable from
     * this object after the call.
     */
    public void setQuestionOrderInfoTemplates(List<QuestionOrderInfoTemplatesBean> questionOrderInfoTemplates) {
        this.questionOrderInfoTemplates = questionOrderInfoTemplates;
    }

    public void setQuestionSize(String questionSize) {
        this.questionSize = questionSize;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }

    public void setResumes(List<ResumesBean> resumes) {
        this.resumes = resumes;
    }

    public void setSchoolShared(String schoolShared) {
        this.schoolShared = schoolShared;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setShareMan(String shareMan) {
        this.shareMan = shareMan;
    }

    public void setStudyPeriod(String studyPeriod) {
        this.studyPeriod = studyPeriod;
    }

    public void setStudyYear(String studyYear) {
        this.studyYear = studyYear;
    }

    public void setSubjectIds(List<String> subjectIds) {
        this.subjectIds = subjectIds;
    }

    public void setSubjectNames(List<String> subjectNames) {
        this.subjectNames = subjectNames;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * No range check, so a negative or NaN total is kept as given.
     */
    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    /**
     * One group of questions in the tree, labelled by operTypeName with a single String value in
     * operTypes; it carries no scores of its own.
     */
    public static class QuestionOrderInfoTemplatesBean implements Serializable {
        /**
         * operTypeName : 题型分类名称
         * operTypes : 题型分类id
         * packOrCartDetailTemplates : 该分类下的题目列表
         */

        private String operTypeName;
        private String operTypes;
        /**
         * Questions belonging to this group; null until set, so callers walking the tree must
         * check before iterating.
         */
        private List<PackOrCartDetailTemplatesBean> packOrCartDetailTemplates;

        public String getOperTypeName() {
            return operTypeName;
        }

        public String getOperTypes() {
            return operTypes;
        }

        /**
         * Returns the live question list of this group, not a copy.
         */
        public List<PackOrCartDetailTemplatesBean> getPackOrCartDetailTemplates() {
            return packOrCartDetailTemplates;
        }

        public void setOperTypeName(String operTypeName) {
            this.operTypeName = operTypeName;
        }

        public void setOperTypes(String operTypes) {
            this.operTypes = operTypes;
        }

        /**
         * Stores the given list reference; the group then shares it with the caller.
         */
        public void setPackOrCartDetailTemplates(List<PackOrCartDetailTemplatesBean> packOrCartDetailTemplates) {
            this.packOrCartDetailTemplates = packOrCartDetailTemplates;
        }

        /**
         * One question in a group. Its score is a list while each sub-question carries its own
         * float score. Nothing keeps the list length equal to the sub-question count or the values
         * equal, so score [2.0, 3.0] beside sub-questions scored 2 and 4 is accepted as is.
         */
        public static class PackOrCartDetailTemplatesBean implements Serializable {
            /**
             * bookIds : 默认课本id(PEP_PS_BK20280000000000232)
             * bookNames : 默认课本名称(人教新课标PEP_PS_BK20280000000000232)
             * chooseChapterIds : // 选择的章id
             * chooseChapterNames : // 选择的章名字
             * choosePointIds : // 选择的节id
             * choosePointNames : // 选择的节名字
             * commonShared : 是否和大家共享
             * operType : 25c6251e566a4f08a2724ba96f5b1cb5(操作类型 1 题卷，2 题库收藏，3 学校课程资源子目录，4 以往上传题目 )
             * operTypeName : 操作类型名称
             * packOrCartSubQuestionDetailTemplates : // 小题目列表
             * questionId : e13ea62eff0a8ef3a806f6806aa2efdd(题目id)
             * questionType : 3f6f2afc6557474cb6774f54f6c91d0d(题型id)
             * questionTypeName : 填空题（题型名称）
             * schoolShared : 是否和学校共享
             * score : // 小题分值数组
             * source : 1 题卷 2 题库收藏 3 学校课程资源子目录 4 以往上传题目
             * subjectIds : ["0c16e2bdead540459dfbca25bb4c9350"](学科id)
             * subjectNames : ["语文"](学科名称)
             */

            private String commonShared;
            /**
             * operType and source are free Strings; this class holds no table of allowed codes and
             * accepts any text.
             */
            private String operType;
            private String operTypeName;
            private String questionId;
            private String questionType;
            private String questionTypeName;
            private String schoolShared;
            private String source;
            /**
             * bookIds/bookNames, chooseChapterIds/chooseChapterNames,
             * choosePointIds/choosePointNames and subjectIds/subjectNames form id and name pairs,
             * but nothing enforces equal length or matching order.
             */
            private List<String> bookIds;
            private List<String> bookNames;
            private List<String> chooseChapterIds;
            private List<String> chooseChapterNames;
            private List<String> choosePointIds;
            private List<String> choosePointNames;
            private List<String> subjectIds;
            private List<String> subjectNames;
            /**
             * Boxed Float elements may be null, and unboxing a null element into a float throws
             * NullPointerException, so check elements before summing them.
             */
            private List<Float> score;
            /**
             * Sub-questions of this question; the tree ends one level below, at
             * PackOrCartSubQuestionDetailTemplate.
             */
            private List<PackOrCartSubQuestionDetailTemplate> packOrCartSubQuestionDetailTemplates;

            /**
             * Getters in this class return stored references directly, with no copies or
             * empty-list defaults.
             */
            public List<String> getBookIds() {
                return bookIds;
            }

            public List<String> getBookNames() {
                return bookNames;
            }

            public List<String> getChooseChapterIds() {
                return chooseChapterIds;
            }

            public List<String> getChooseChapterNames() {
                return chooseChapterNames;
            }

            public List<String> getChoosePointIds() {
                return choosePointIds;
            }

            public List<String> getChoosePointNames() {
                return choosePointNames;
            }

            public String getCommonShared() {
                return commonShared;
            }

            public String getOperType() {
                return operType;
            }

            public String getOperTypeName() {
                return operTypeName;
            }

            /**
             * Returns the live sub-question list; editing it edits this question.
             */
            public List<PackOrCartSubQuestionDetailTemplate> getPackOrCartSubQuestionDetailTemplates() {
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

            public String getSchoolShared() {
                return schoolShared;
            }

            /**
             * Returns the live score list; summing it gives this question's total from the list,
             * e.g. [2.0, 3.0] gives 5.0, which may differ from the sum of the sub-question scores.
             */
            public List<Float> getScore() {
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

            /**
             * Setters here store arguments unchanged, including null, and keep list references
             * shared with the caller.
             */
            public void setBookIds(List<String> bookIds) {
                this.bookIds = bookIds;
            }

            public void setBookNames(List<String> bookNames) {
                this.bookNames = bookNames;
            }

            public void setChooseChapterIds(List<String> chooseChapterIds) {
                this.chooseChapterIds = chooseChapterIds;
            }

            public void setChooseChapterNames(List<String> chooseChapterNames) {
                this.chooseChapterNames = chooseChapterNames;
            }

            public void setChoosePointIds(List<String> choosePointIds) {
                this.choosePointIds = choosePointIds;
            }

            public void setChoosePointNames(List<String> choosePointNames) {
                this.choosePointNames = choosePointNames;
            }

            public void setCommonShared(String commonShared) {
                this.commonShared = commonShared;
            }

            public void setOperType(String operType) {
                this.operType = operType;
            }

            public void setOperTypeName(String operTypeName) {
                this.operTypeName = operTypeName;
            }

            /**
             * Replacing the sub-question list does not touch score, so the two must be updated
             * together.
             */
            public void setPackOrCartSubQuestionDetailTemplates(List<PackOrCartSubQuestionDetailTemplate> packOrCartSubQuestionDetailTemplates) {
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

            public void setSchoolShared(String schoolShared) {
                this.schoolShared = schoolShared;
            }

            /**
             * Stores the list reference as given, with no length or value check against the
             * sub-questions.
             */
            public void setScore(List<Float> score) {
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

            /**
             * One sub-question. It has the same descriptive fields as its parent question, but a
             * single primitive float score and no child list, so it is the leaf of the tree.
             */
            public static class PackOrCartSubQuestionDetailTemplate implements Serializable {
                /**
                 "bookIds": [],
                 "bookNames": [],
                 "chooseChapterIds": [],
                 "chooseChapterNames": [],
                 "choosePointIds": [],
                 "choosePointNames": [],
                 "commonShared": "1", //是否和大家共享
                 "operType": "25c6251e566a4f08a2724ba96f5b1cb5", //操作类型 1 题卷，2 题库收藏，3 学校课程资源子目录，4 以往上传题目
                 "operTypeName": "题卷",
                 "questionId": "4ff849b1810f8c65ad3e1a68346999b6", // 题目id，同时也是小题目id
                 "questionType": "763d559cf7644243b00e139c7e6488d2", // 题型id
                 "questionTypeName": "填空题", // 题型名称
                 "schoolShared": "1",//是否和学校共享
                 "score": 3,//小题分值
                 "source": "1",//来源，参照来源说明
                 "subjectIds": [],// 学科id
                 "subjectNames": []// 学科名称
                 */
                private String commonShared;
                private String operType;
                private String operTypeName;
                private String questionId;
                private String questionType;
                private String questionTypeName;
                private String schoolShared;
                private String source;
                /**
                 * Primitive float, so an absent value reads as 0.0 rather than null and cannot be
                 * told apart from a real zero score.
                 */
                private float score;
                private List<String> bookIds;
                private List<String> bookNames;
                private List<String> chooseChapterIds;
                private List<String> chooseChapterNames;
                private List<String> choosePointIds;
                private List<String> choosePointNames;
                private List<String> subjectIds;
                private List<String> subjectNames;

                /**
                 * Getters return stored references unchanged; an unset list is null.
                 */
                public List<String> getBookIds() {
                    return bookIds;
                }

                public List<String> getBookNames() {
                    return bookNames;
                }

                public List<String> getChooseChapterIds() {
                    return chooseChapterIds;
                }

                public List<String> getChooseChapterNames() {
                    return chooseChapterNames;
                }

                public List<String> getChoosePointIds() {
                    return choosePointIds;
                }

                public List<String> getChoosePointNames() {
                    return choosePointNames;
                }

                public String getCommonShared() {
                    return commonShared;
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

                public String getSchoolShared() {
                    return schoolShared;
                }

                /**
                 * Returns this sub-question's own score, never derived from the parent question's
                 * score list.
                 */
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

                /**
                 * Setters store values unchanged, including null, with no validation.
                 */
                public void setBookIds(List<String> bookIds) {
                    this.bookIds = bookIds;
                }

                public void setBookNames(List<String> bookNames) {
                    this.bookNames = bookNames;
                }

                public void setChooseChapterIds(List<String> chooseChapterIds) {
                    this.chooseChapterIds = chooseChapterIds;
                }

                public void setChooseChapterNames(List<String> chooseChapterNames) {
                    this.chooseChapterNames = chooseChapterNames;
                }

                public void setChoosePointIds(List<String> choosePointIds) {
                    this.choosePointIds = choosePointIds;
                }

                public void setChoosePointNames(List<String> choosePointNames) {
                    this.choosePointNames = choosePointNames;
                }

                public void setCommonShared(String commonShared) {
                    this.commonShared = commonShared;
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

                public void setSchoolShared(String schoolShared) {
                    this.schoolShared = schoolShared;
                }

                /**
                 * No range check; the value is not copied into the parent's score list.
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
