/*
 * Holds one page of pack records: the outer bean carries the page size and page count, and
 * dataList holds one DataListBean per pack. Each DataListBean has its metadata, usage counters,
 * score totals, a per-type ClassifyBean breakdown and lists of phase, book and subject ids and
 * names. All state is per instance and set field by field through setters. The only getter with
 * logic is getTotalScore, which picks between two score fields. Unset ints and floats read back as
 * 0 and unset strings and lists as null.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionGroupBean implements Serializable{

    /**
     * Both paging fields are primitive ints, so a response without them reads as 0 records per
     * page and 0 pages rather than null; nothing here checks them against dataList.size().
     */
    private int recordsPerpage;
    private int totalPage;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getRecordsPerpage() {
        return recordsPerpage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setRecordsPerpage(int recordsPerpage) {
        this.recordsPerpage = recordsPerpage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One pack entry; it keeps both the single bookId/bookName values and the bookIds/bookNames
     * lists, and no code here keeps the single values in step with the lists.
     */
    public static class DataListBean implements Serializable{

        private String appliedGrade;
        private String appliedgradeName;
        private String bookId;
        private String bookName;
        private String commonShared;
        private String createTime;
        private String creator;
        private String favoriteFlag;
        private String favoriteTime;
        private String packId;
        private String packName;
        private String packType;
        private String packTypeName;
        /**
         * Not derived from questions or classify; it holds whatever count was set, 0 by default.
         */
        private int questionSize;
        /**
         * A single string, not a list, so no element count can be taken from it here without
         * parsing.
         */
        private String questions;
        private List<ResumesBean> resumes;
        private String schoolShared;
        private String scope;
        private String scopeName;
        /**
         * scoreTotal and totalScore are two separate floats; getTotalScore reads both, while
         * getScoreTotal returns scoreTotal alone.
         */
        private float scoreTotal;
        /**
         * searchTimes, times and useTime are independent int counters with no increment logic
         * here; each defaults to 0 and changes only through its setter.
         */
        private int searchTimes;
        private String shareMan;
        private String spaceCard;
        private String studyPeriod;
        private String studyYear;
        private int times;
        private float totalScore;
        private String updateTime;
        private int useTime;

        /**
         * Per-type breakdown whose counts and scores are not summed or checked against
         * questionSize or the score fields by any code here.
         */
        private List<ClassifyBean> classify;

        /**
         * Parallel lists such as bookIds and bookNames are set separately, so index i of one
         * matches index i of the other only if the caller filled them that way.
         */
        private List<String> phaseCodes;
        private List<String> bookIds;
        private List<String> bookNames;
        private List<String> subjectIds;
        private List<String> subjectNames;

        public List<String> getBookIds() {
            return bookIds;
        }

        public void setBookIds(List<String> bookIds) {
            this.bookIds = bookIds;
        }

        public List<String> getBookNames() {
            return bookNames;
        }

        public void setBookNames(List<String> bookNames) {
            this.bookNames = bookNames;
        }

        public List<String> getSubjectIds() {
            return subjectIds;
        }

        public void setSubjectIds(List<String> subjectIds) {
            this.subjectIds = subjectIds;
        }

        public List<String> getSubjectNames() {
            return subjectNames;
        }

        public void setSubjectNames(List<String> subjectNames) {
            this.subjectNames = subjectNames;
        }

        public List<String> getPhaseCodes() {
            return phaseCodes;
        }

        public void setPhaseCodes(List<String> phaseCodes) {
            this.phaseCodes = phaseCodes;
        }

        public String getAppliedGrade() {
            return appliedGrade;
        }

        public String getAppliedgradeName() {
            return appliedgradeName;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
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

        public String getFavoriteFlag() {
            return favoriteFlag;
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

        public int getQuestionSize() {
            return questionSize;
        }

        public String getQuestions() {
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

        /**
         * Returns the raw field with no fallback, unlike getTotalScore, so for a record whose only
         * score arrived in totalScore this reads 0.0.
         */
        public float getScoreTotal() {
            return scoreTotal;
        }

        public int getSearchTimes() {
            return searchTimes;
        }

        public String getShareMan() {
            return shareMan;
        }

        public String getSpaceCard() {
            return spaceCard;
        }

        public String getStudyPeriod() {
            return studyPeriod;
        }

        public String getStudyYear() {
            return studyYear;
        }

        public int getTimes() {
            return times;
        }

        // falls back to scoreTotal when totalScore is not set
        public float getTotalScore() {
            // Zero counts as unset: totalScore 0 with scoreTotal 85 returns 85.0, totalScore 90
            // with scoreTotal 85 returns 90.0, and both 0 returns 0.0, so a real total of exactly
            // 0 is replaced by any nonzero scoreTotal.
            if (totalScore == 0 && scoreTotal != 0) {
                return scoreTotal;
            }
            return totalScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUseTime() {
            return useTime;
        }

        public void setAppliedGrade(String appliedGrade) {
            this.appliedGrade = appliedGrade;
        }

        public void setAppliedgradeName(String appliedgradeName) {
            this.appliedgradeName = appliedgradeName;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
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

        public void setFavoriteFlag(String favoriteFlag) {
            this.favoriteFlag = favoriteFlag;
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

        public void setQuestionSize(int questionSize) {
            this.questionSize = questionSize;
        }

        public void setQuestions(String questions) {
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

        /**
         * Takes an int and widens it into the float field, so values set through here are whole:
         * setScoreTotal(85) stores 85.0f.
         */
        public void setScoreTotal(int scoreTotal) {
            this.scoreTotal = scoreTotal;
        }

        public void setSearchTimes(int searchTimes) {
            this.searchTimes = searchTimes;
        }

        public void setShareMan(String shareMan) {
            this.shareMan = shareMan;
        }

        public void setSpaceCard(String spaceCard) {
            this.spaceCard = spaceCard;
        }

        public void setStudyPeriod(String studyPeriod) {
            this.studyPeriod = studyPeriod;
        }

        public void setStudyYear(String studyYear) {
            this.studyYear = studyYear;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        /**
         * Stores the value as given; passing 0 makes getTotalScore fall back to scoreTotal rather
         * than report zero.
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

        public List<ClassifyBean> getClassify() {
            return classify;
        }

        public void setClassify(List<ClassifyBean> classify) {
            this.classify = classify;
        }

        /**
         * Per-type summary inside a pack; count and totalScore are ints, so fractional scores
         * cannot be held here even though the pack-level score fields are floats.
         */
        public static class ClassifyBean implements Serializable{

            private int count;
            private int totalScore;
            /**
             * Kept as plain text with no check against QuestionOptype codes;
             * QuestionOptype.fromType returns null for any value that is not one of its codes.
             */
            private String type;

            public int getCount() {
                return count;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public String getType() {
                return type;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
