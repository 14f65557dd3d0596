/*
 * Plain data holder for an analysis result: one MyScoreInfoBean plus five lists of nested beans,
 * each reached through a getter and setter with no logic. The nested classes are static, so each
 * can be built without an outer instance. Every list field starts null, so callers must check
 * before iterating. Primitive fields start at 0, and a few String rate fields start at "0" so they
 * read as zero before any setter runs. No method here computes, validates or copies anything.
 */
package com.almevel.base.bean;

import java.util.List;

public class AnalyDetailInfo {



    /**
     * A single summary object, not a list; it is null until setMyScoreInfo is called.
     */
    private MyScoreInfoBean myScoreInfo;
    /**
     * The field name itself begins with get, so its accessors are named getGetKnowledgeScoreInfo
     * and setGetKnowledgeScoreInfo.
     */
    private List<GetKnowledgeScoreInfoBean> getKnowledgeScoreInfo;
    private List<GetKnowledgeStructureInfoBean> getKnowledgeStructureInfo;
    /**
     * Spelled questionScoreinfo with a lowercase i, and the getter and setter follow that
     * spelling.
     */
    private List<QuestionScoreinfoBean> questionScoreinfo;
    /**
     * Each element holds ten int counters named ONE to TEN.
     */
    private List<ScoreStudentNumDetailBean> scoreStudentNumDetail;
    private List<WorkStudentRankInfoBean> workStudentRankInfo;

    /**
     * Returns the stored list reference itself, so a caller that changes the returned list changes
     * this object's data too.
     */
    public List<GetKnowledgeScoreInfoBean> getGetKnowledgeScoreInfo() {
        return getKnowledgeScoreInfo;
    }

    public List<GetKnowledgeStructureInfoBean> getGetKnowledgeStructureInfo() {
        return getKnowledgeStructureInfo;
    }

    public MyScoreInfoBean getMyScoreInfo() {
        return myScoreInfo;
    }

    public List<QuestionScoreinfoBean> getQuestionScoreinfo() {
        return questionScoreinfo;
    }

    public List<ScoreStudentNumDetailBean> getScoreStudentNumDetail() {
        return scoreStudentNumDetail;
    }

    public List<WorkStudentRankInfoBean> getWorkStudentRankInfo() {
        return workStudentRankInfo;
    }

    public void setGetKnowledgeScoreInfo(List<GetKnowledgeScoreInfoBean> getKnowledgeScoreInfo) {
        this.getKnowledgeScoreInfo = getKnowledgeScoreInfo;
    }

    public void setGetKnowledgeStructureInfo(List<GetKnowledgeStructureInfoBean> getKnowledgeStructureInfo) {
        this.getKnowledgeStructureInfo = getKnowledgeStructureInfo;
    }

    public void setMyScoreInfo(MyScoreInfoBean myScoreInfo) {
        this.myScoreInfo = myScoreInfo;
    }

    public void setQuestionScoreinfo(List<QuestionScoreinfoBean> questionScoreinfo) {
        this.questionScoreinfo = questionScoreinfo;
    }

    public void setScoreStudentNumDetail(List<ScoreStudentNumDetailBean> scoreStudentNumDetail) {
        this.scoreStudentNumDetail = scoreStudentNumDetail;
    }

    public void setWorkStudentRankInfo(List<WorkStudentRankInfoBean> workStudentRankInfo) {
        this.workStudentRankInfo = workStudentRankInfo;
    }

    /**
     * One row that holds class and personal correct rates as floats, unlike MyScoreInfoBean, which
     * keeps its rates as Strings.
     */
    public static class GetKnowledgeScoreInfoBean {

        private float classCorrectRate;
        private String knowledgeId;
        private String knowledgeName;
        private float personCorrectRate;
        /**
         * An int that reads as 0 until setRownum is called; the same holds in
         * GetKnowledgeStructureInfoBean.
         */
        private int rownum;

        public float getClassCorrectRate() {
            return classCorrectRate;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public float getPersonCorrectRate() {
            return personCorrectRate;
        }

        public int getRownum() {
            return rownum;
        }

        public void setClassCorrectRate(float classCorrectRate) {
            this.classCorrectRate = classCorrectRate;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public void setPersonCorrectRate(float personCorrectRate) {
            this.personCorrectRate = personCorrectRate;
        }

        public void setRownum(int rownum) {
            this.rownum = rownum;
        }
    }

    /**
     * One row with an int pointTotal beside the knowledge id and name; no method links it to
     * GetKnowledgeScoreInfoBean rows.
     */
    public static class GetKnowledgeStructureInfoBean {

        private String knowledgeId;
        private String knowledgeName;
        private int pointTotal;
        private int rownum;

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public int getPointTotal() {
            return pointTotal;
        }

        public int getRownum() {
            return rownum;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public void setPointTotal(int pointTotal) {
            this.pointTotal = pointTotal;
        }

        public void setRownum(int rownum) {
            this.rownum = rownum;
        }
    }

    /**
     * Summary values, all held as Strings. Three of them (classCorrectRate, myCorrectRate and
     * scoreRank) start at "0", and the other five start null.
     */
    public static class MyScoreInfoBean {

        private String classCorrectRate = "0";
        private String classUsedTime;
        private String exeCount;
        private String myCorrectRate = "0";
        private String myUsedTime;
        private String packageId;
        private String scoreRank = "0";
        private String subjectId;

        public String getClassCorrectRate() {
            return classCorrectRate;
        }

        public String getClassUsedTime() {
            return classUsedTime;
        }

        public String getExeCount() {
            return exeCount;
        }

        public String getMyCorrectRate() {
            return myCorrectRate;
        }

        public String getMyUsedTime() {
            return myUsedTime;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getScoreRank() {
            return scoreRank;
        }

        public String getSubjectId() {
            return subjectId;
        }

        /**
         * A setter can still put null into a field that started at "0", so the default holds only
         * until the first set.
         */
        public void setClassCorrectRate(String classCorrectRate) {
            this.classCorrectRate = classCorrectRate;
        }

        public void setClassUsedTime(String classUsedTime) {
            this.classUsedTime = classUsedTime;
        }

        public void setExeCount(String exeCount) {
            this.exeCount = exeCount;
        }

        public void setMyCorrectRate(String myCorrectRate) {
            this.myCorrectRate = myCorrectRate;
        }

        public void setMyUsedTime(String myUsedTime) {
            this.myUsedTime = myUsedTime;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setScoreRank(String scoreRank) {
            this.scoreRank = scoreRank;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }
    }

    /**
     * One row of nine fields. classScoreRate and studentScoreRate start at "0", scoreTotalPop is
     * an int starting at 0, and the other six Strings start null.
     */
    public static class QuestionScoreinfoBean {

        private String answerResult;
        private String classId;
        private String classScoreRate = "0";
        private String packageId;
        /**
         * Held as a String, so comparing two values orders them as text: for example, "10" sorts
         * before "2".
         */
        private String questionNum;
        private String resourceId;
        private int scoreTotalPop;
        private String studentScoreRate = "0";
        private String subjectId;

        public String getAnswerResult() {
            return answerResult;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassScoreRate() {
            return classScoreRate;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getQuestionNum() {
            return questionNum;
        }

        public String getResourceId() {
            return resourceId;
        }

        public int getScoreTotalPop() {
            return scoreTotalPop;
        }

        public String getStudentScoreRate() {
            return studentScoreRate;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setAnswerResult(String answerResult) {
            this.answerResult = answerResult;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassScoreRate(String classScoreRate) {
            this.classScoreRate = classScoreRate;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setQuestionNum(String questionNum) {
            this.questionNum = questionNum;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setScoreTotalPop(int scoreTotalPop) {
            this.scoreTotalPop = scoreTotalPop;
        }

        public void setStudentScoreRate(String studentScoreRate) {
            this.studentScoreRate = studentScoreRate;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }
    }

    /**
     * One row of mixed types: correctRate is a String, studentScore is a float, and stuRank and
     * totalScore are ints. Numbers start at 0 and Strings start null.
     */
    public static class WorkStudentRankInfoBean {

        private String correctRate;
        private String packageId;
        private String queueId;
        private int stuRank;
        private String studentId;
        private String studentName;
        /**
         * studentScore is a float while totalScore is an int, so arithmetic that mixes them is
         * done in float: 45.5f / 50 gives 0.91.
         */
        private float studentScore;
        private String taskId;
        private int totalScore;

        public String getCorrectRate() {
            return correctRate;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getQueueId() {
            return queueId;
        }

        public int getStuRank() {
            return stuRank;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public float getStudentScore() {
            return studentScore;
        }

        public String getTaskId() {
            return taskId;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setQueueId(String queueId) {
            this.queueId = queueId;
        }

        public void setStuRank(int stuRank) {
            this.stuRank = stuRank;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setStudentScore(float studentScore) {
            this.studentScore = studentScore;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }
    }


    /**
     * Ten independent int counters, declared in alphabetical rather than numeric order. Each
     * starts at 0 and has its own getter and setter, and no method sums or relates them.
     */
    public static class ScoreStudentNumDetailBean {
        /**
         * The upper-case field names are kept as they stand, so the accessors read getEIGHT and
         * setEIGHT and so on.
         */
        private int EIGHT;
        private int FIVE;
        private int FOUR;
        private int NINE;
        private int ONE;
        private int SEVEN;
        private int SIX;
        private int TEN;
        private int THREE;
        private int TWO;

        public int getEIGHT() {
            return EIGHT;
        }

        public int getFIVE() {
            return FIVE;
        }

        public int getFOUR() {
            return FOUR;
        }

        public int getNINE() {
            return NINE;
        }

        public int getONE() {
            return ONE;
        }

        public int getSEVEN() {
            return SEVEN;
        }

        public int getSIX() {
            return SIX;
        }

        public int getTEN() {
            return TEN;
        }

        public int getTHREE() {
            return THREE;
        }

        public int getTWO() {
            return TWO;
        }

        public void setEIGHT(int EIGHT) {
            this.EIGHT = EIGHT;
        }

        public void setFIVE(int FIVE) {
            this.FIVE = FIVE;
        }

        public void setFOUR(int FOUR) {
            this.FOUR = FOUR;
        }

        public void setNINE(int NINE) {
            this.NINE = NINE;
        }

        public void setONE(int ONE) {
            this.ONE = ONE;
        }

        public void setSEVEN(int SEVEN) {
            this.SEVEN = SEVEN;
        }

        public void setSIX(int SIX) {
            this.SIX = SIX;
        }

        public void setTEN(int TEN) {
            this.TEN = TEN;
        }

        public void setTHREE(int THREE) {
            this.THREE = THREE;
        }

        public void setTWO(int TWO) {
            this.TWO = TWO;
        }
    }
}
