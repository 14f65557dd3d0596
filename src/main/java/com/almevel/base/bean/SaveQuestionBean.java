/*
 * Models a question-saving payload: an outer bean with an operation type and name holding a list
 * of items, each item holding its filters (subjects, books, chapters, points), scores, answers and
 * a list of per-question sub-entries. Two item members derive values instead of just returning
 * fields: findQuestionType maps filterType onto an entry of the shared questionTypeAll table, and
 * getOperType fills operType on first use from ExercisesGroupingUtils, based on filterType. Both
 * read filterType, so it should be set before either is called.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.almevel.base.util.ExercisesGroupingUtils;

import java.util.List;

public class SaveQuestionBean {

    /**
     * details : [{"subjectIds":[""],"filterType":"","bookIds":[""],"chooseChapterIds":[""],"choosePointIds":[""]}]
     * operTypeName :
     * operTypes :
     */

    private List<ItemSaveQuestionBean> details;
    private String operTypeName;
    private String operTypes;

    public List<ItemSaveQuestionBean> getDetails() {
        return details;
    }

    public void setDetails(List<ItemSaveQuestionBean> details) {
        this.details = details;
    }

    public String getOperTypeName() {
        return operTypeName;
    }

    public void setOperTypeName(String operTypeName) {
        this.operTypeName = operTypeName;
    }

    public String getOperTypes() {
        return operTypes;
    }

    public void setOperTypes(String operTypes) {
        this.operTypes = operTypes;
    }

    /**
     * One entry in details; its filter lists, scores and sub-entries travel together with the type
     * codes below.
     */
    public static class ItemSaveQuestionBean {
        /**
         * Public, static and mutable: findQuestionType reads entries by index, so reordering or
         * reassigning this array changes what every item reports.
         */
        public static String[] questionTypeAll = {"QT001","41","11","QT003","QT007","QT005"};
        /**
         * subjectIds : [""]
         * filterType : ""
         * bookIds : [""]
         * chooseChapterIds : [""]
         * choosePointIds : [""]
         * subQuestionDetails:[{"bookIds":[],"chooseChapterIds":[],"choosePointIds":[],"questionId":"","score":"","subjectIds":[]}]
         */
        private List<String> subjectIds;
        /**
         * Stored as set; findQuestionType neither reads nor writes it and derives its own value
         * from filterType.
         */
        private String questionType;
        private List<String> bookIds;
        private List<String> chooseChapterIds;
        private List<String> choosePointIds;
        private List<SubSaveQuestionBean> subQuestionDetails;
        //题型分数
        private List<Float> score;
        /**
         * Cached derived value: once getOperType fills it, later changes to filterType no longer
         * affect it unless setOperType resets it.
         */
        private String operType;
        //提交的最终试题类型
        private String filterType;

        //最低选择分数
        private float missSelectionScore;
        //选项数量
        private int optionCount;
        //题目ID
        private String questionId;
        //答案
        private List<String> answers;

        /**
         * Looks filterType up in the switch and returns the matching questionTypeAll entry. Table
         * order does not follow case order: QT004 returns index 2 ("11") while QT002 returns index
         * 1 ("41"). Any other value, QT006 for example, keeps the default index 0, the same as
         * QT001. A null filterType throws NullPointerException, since a String switch calls
         * hashCode on its value.
         */
        public String  findQuestionType(){
            //根据filterType查询需要提交的题型
            String type = questionTypeAll[0];
            switch (filterType){
                case "QT001":type = questionTypeAll[0];
                    break;
                case "QT002":type = questionTypeAll[1];
                    break;
                case "QT003":type = questionTypeAll[3];
                    break;
                case "QT004":type = questionTypeAll[2];
                    break;
                case "QT005":type = questionTypeAll[5];
                    break;
                case "QT007":type = questionTypeAll[4];
                    break;
            }
            return type;
        }

        public List<String> getAnswers() {
            return answers;
        }

        public void setAnswers(List<String> answers) {
            this.answers = answers;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setOptionCount(int optionCount) {
            this.optionCount = optionCount;
        }

        public void setMissSelectionScore(float missSelectionScore) {
            this.missSelectionScore = missSelectionScore;
        }

        public String getQuestionId() {
            return questionId;
        }

        public int getOptionCount() {
            return optionCount;
        }

        public float getMissSelectionScore() {
            return missSelectionScore;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setSubQuestionDetails(List<SubSaveQuestionBean> subQuestionDetails) {
            this.subQuestionDetails = subQuestionDetails;
        }

        public List<SubSaveQuestionBean> getSubQuestionDetails() {
            return subQuestionDetails;
        }

        //未设置时根据filterType计算
        public String getOperType() {
            // Empty counts as unset, so an empty string stored through setOperType is replaced on
            // the next read; if getBeansType returns null or empty, the lookup runs again on every
            // call.
            if(TextUtils.isEmpty(operType)){
                // Written back into the field so later calls return the cached value without
                // asking ExercisesGroupingUtils again.
                operType = ExercisesGroupingUtils.getInstence().getBeansType(filterType);
            }
            return operType;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        /**
         * One Float per entry as the caller set it; nothing here checks its length against
         * subQuestionDetails.
         */
        public List<Float> getScore() {
            return score;
        }

        public void setScore(List<Float> score) {
            this.score = score;
        }

        public String getFilterType() {
            return filterType;
        }

        public void setFilterType(String filterType) {
            this.filterType = filterType;
        }

        public List<String> getSubjectIds() {
            return subjectIds;
        }

        public void setSubjectIds(List<String> subjectIds) {
            this.subjectIds = subjectIds;
        }

        public List<String> getBookIds() {
            return bookIds;
        }

        public void setBookIds(List<String> bookIds) {
            this.bookIds = bookIds;
        }

        public List<String> getChooseChapterIds() {
            return chooseChapterIds;
        }

        public void setChooseChapterIds(List<String> chooseChapterIds) {
            this.chooseChapterIds = chooseChapterIds;
        }

        public List<String> getChoosePointIds() {
            return choosePointIds;
        }

        public void setChoosePointIds(List<String> choosePointIds) {
            this.choosePointIds = choosePointIds;
        }


        /**
         * Per-question entry inside an item: carries the question id, its score and its own
         * subject, book, chapter and point filters.
         */
        public static class SubSaveQuestionBean {
            /**
             * Kept as a String, unlike the item's List<Float> scores, so callers convert when
             * moving values between the two.
             */
            private String score;
            private String questionId;
            private List<String> subjectIds;
            private List<String> bookIds;
            private List<String> chooseChapterIds;
            private List<String> choosePointIds;

            public void setBookIds(List<String> bookIds) {
                this.bookIds = bookIds;
            }

            public void setChooseChapterIds(List<String> chooseChapterIds) {
                this.chooseChapterIds = chooseChapterIds;
            }

            public void setChoosePointIds(List<String> choosePointIds) {
                this.choosePointIds = choosePointIds;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSubjectIds(List<String> subjectIds) {
                this.subjectIds = subjectIds;
            }

            public List<String> getBookIds() {
                return bookIds;
            }

            public List<String> getChooseChapterIds() {
                return chooseChapterIds;
            }

            public List<String> getChoosePointIds() {
                return choosePointIds;
            }

            public String getQuestionId() {
                return questionId;
            }

            public String getScore() {
                return score;
            }

            public List<String> getSubjectIds() {
                return subjectIds;
            }
        }
    }
}
