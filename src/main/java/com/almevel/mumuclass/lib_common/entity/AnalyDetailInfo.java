/*
 * Holds the analysis result for one piece of work: a single myScoreInfo record plus five lists of
 * nested record types, each matching one key of the sample payload in the class comment. Every
 * type is a plain holder with getters and setters and no logic, so values come back exactly as
 * they were set. Rates and counts are kept as String in some types and as float or int in others.
 * Callers must therefore convert according to each field's declared type, not its name.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.util.List;

public class AnalyDetailInfo {


    /**
     * myScoreInfo : {"classCorrectRate":"0.00","classUsedTime":"281","exeCount":"7","myCorrectRate":"0","myUsedTime":"263","packageId":"1","scoreRank":"10","subjectId":"1"}
     * getKnowledgeScoreInfo : [{"classCorrectRate":100,"knowledgeId":"1167","knowledgeName":"...","personCorrectRate":99,"rownum":1}]
     * getKnowledgeStructureInfo : [{"knowledgeId":"1167","knowledgeName":"...","pointTotal":86,"rownum":2}]
     * questionScoreinfo : [{"answerResult":"313","classId":"1314","classScoreRate":"100","packageId":"261","resourceId":"d235ae21c864bf9d8117f730c9e0b817","scoreTotalPop":1,"studentScoreRate":"100","subjectId":"1"}]
     * scoreStudentNumDetail : [{"EIGHT":0,"FIVE":0,"FOUR":1,"NINE":0,"ONE":0,"SEVEN":0,"SIX":0,"TEN":0,"THREE":0,"TWO":0}]
     * workStudentRankInfo : [{"correctRate":"100","packageId":"284","queueId":"1","studentId":"57639f3dd0ca444583299301990c8ad5","studentName":"...","studentScore":0,"stuRank":1,"taskId":"bf61d230b981487f83fdbdfac6f43a29","totalScore":82}]
     */

    private MyScoreInfoBean myScoreInfo;
    /**
     * The five list fields start as null, not as empty lists, until their setters run.
     */
    private List<GetKnowledgeScoreInfoBean> getKnowledgeScoreInfo;
    private List<GetKnowledgeStructureInfoBean> getKnowledgeStructureInfo;
    private List<QuestionScoreinfoBean> questionScoreinfo;
    private List<ScoreStudentNumDetailBean> scoreStudentNumDetail;
    private List<WorkStudentRankInfoBean> workStudentRankInfo;

    public MyScoreInfoBean getMyScoreInfo() {
        return myScoreInfo;
    }

    public void setMyScoreInfo(MyScoreInfoBean myScoreInfo) {
        this.myScoreInfo = myScoreInfo;
    }

    /**
     * The accessor names repeat "Get" because the field name itself begins with "get"; the same
     * applies to getKnowledgeStructureInfo below.
     */
    public List<GetKnowledgeScoreInfoBean> getGetKnowledgeScoreInfo() {
        return getKnowledgeScoreInfo;
    }

    public void setGetKnowledgeScoreInfo(List<GetKnowledgeScoreInfoBean> getKnowledgeScoreInfo) {
        this.getKnowledgeScoreInfo = getKnowledgeScoreInfo;
    }

    public List<GetKnowledgeStructureInfoBean> getGetKnowledgeStructureInfo() {
        return getKnowledgeStructureInfo;
    }

    public void setGetKnowledgeStructureInfo(List<GetKnowledgeStructureInfoBean> getKnowledgeStructureInfo) {
        this.getKnowledgeStructureInfo = getKnowledgeStructureInfo;
    }

    /**
     * The lower-case "i" in Scoreinfo follows the field name exactly, unlike the other accessors.
     */
    public List<QuestionScoreinfoBean> getQuestionScoreinfo() {
        return questionScoreinfo;
    }

    public void setQuestionScoreinfo(List<QuestionScoreinfoBean> questionScoreinfo) {
        this.questionScoreinfo = questionScoreinfo;
    }

    public List<ScoreStudentNumDetailBean> getScoreStudentNumDetail() {
        return scoreStudentNumDetail;
    }

    public void setScoreStudentNumDetail(List<ScoreStudentNumDetailBean> scoreStudentNumDetail) {
        this.scoreStudentNumDetail = scoreStudentNumDetail;
    }

    public List<WorkStudentRankInfoBean> getWorkStudentRankInfo() {
        return workStudentRankInfo;
    }

    public void setWorkStudentRankInfo(List<WorkStudentRankInfoBean> workStudentRankInfo) {
        this.workStudentRankInfo = workStudentRankInfo;
    }

    /**
     * Summary figures for the current student beside the class; every field is a String, including
     * the rates, times and rank, so any arithmetic needs parsing first.
     */
    public static class MyScoreInfoBean {
        /**
         * classCorrectRate : 0.00
         * classUsedTime : 281
         * exeCount : 7
         * myCorrectRate : 0
         * myUsedTime : 263
         * packageId : 1
         * scoreRank : 10
         * subjectId : 1
         */

        private String classCorrectRate = "0";
        private String classUsedTime;
        private String exeCount;
        /**
         * classCorrectRate, myCorrectRate and scoreRank start as "0", so a record built with the
         * no-argument constructor reads "0" for them instead of null; the other five fields start
         * as null.
         */
        private String myCorrectRate = "0";
        private String myUsedTime;
        private String packageId;
        private String scoreRank = "0";
        private String subjectId;

        public String getClassCorrectRate() {
            return classCorrectRate;
        }

        public void setClassCorrectRate(String classCorrectRate) {
            this.classCorrectRate = classCorrectRate;
        }

        public String getClassUsedTime() {
            return classUsedTime;
        }

        public void setClassUsedTime(String classUsedTime) {
            this.classUsedTime = classUsedTime;
        }

        public String getExeCount() {
            return exeCount;
        }

        public void setExeCount(String exeCount) {
            this.exeCount = exeCount;
        }

        public String getMyCorrectRate() {
            return myCorrectRate;
        }

        public void setMyCorrectRate(String myCorrectRate) {
            this.myCorrectRate = myCorrectRate;
        }

        public String getMyUsedTime() {
            return myUsedTime;
        }

        public void setMyUsedTime(String myUsedTime) {
            this.myUsedTime = myUsedTime;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getScoreRank() {
            return scoreRank;
        }

        public void setScoreRank(String scoreRank) {
            this.scoreRank = scoreRank;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }
    }

    /**
     * Per-knowledge-point correct rates for the class and the student; unlike MyScoreInfoBean
     * these rates are float, so an unset value reads as 0.0 rather than "0".
     */
    public static class GetKnowledgeScoreInfoBean {
        /**
         * classCorrectRate : 100
         * knowledgeId : 1167
         * personCorrectRate : 99
         * rownum : 1
         */

        private float classCorrectRate;
        /**
         * knowledgeId is a String even though the sample value is all digits, so matching must use
         * string equality, not numeric comparison.
         */
        private String knowledgeId;
        private String knowledgeName;
        private float personCorrectRate;
        /**
         * rownum is an int carried with each row and defaults to 0; the list order itself is
         * simply whatever list the setter received.
         */
        private int rownum;

        public float getClassCorrectRate() {
            return classCorrectRate;
        }

        public void setClassCorrectRate(float classCorrectRate) {
            this.classCorrectRate = classCorrectRate;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public float getPersonCorrectRate() {
            return personCorrectRate;
        }

        public void setPersonCorrectRate(float personCorrectRate) {
            this.personCorrectRate = personCorrectRate;
        }

        public int getRownum() {
            return rownum;
        }

        public void setRownum(int rownum) {
            this.rownum = rownum;
        }
    }

    /**
     * Shares knowledgeId and knowledgeName with GetKnowledgeScoreInfoBean, and knowledgeId is the
     * field the two row types have in common.
     */
    public static class GetKnowledgeStructureInfoBean {
        /**
         * knowledgeId : 1167
         * pointTotal : 86
         * rownum : 2
         */

        private String knowledgeId;
        private String knowledgeName;
        /**
         * pointTotal is an int and reads 0 when unset.
         */
        private int pointTotal;
        private int rownum;

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }

        public int getPointTotal() {
            return pointTotal;
        }

        public void setPointTotal(int pointTotal) {
            this.pointTotal = pointTotal;
        }

        public int getRownum() {
            return rownum;
        }

        public void setRownum(int rownum) {
            this.rownum = rownum;
        }
    }

    /**
     * Per-question rates: classScoreRate and studentScoreRate default to "0" like the rates in
     * MyScoreInfoBean, while answerResult and the id fields default to null.
     */
    public static class QuestionScoreinfoBean {
        /**
         * answerResult : 313
         * classId : 1314
         * classScoreRate : 100
         * packageId : 261
         * resourceId : d235ae21c864bf9d8117f730c9e0b817
         * scoreTotalPop : 1
         * studentScoreRate : 100
         * subjectId : 1
         */

        private String answerResult;
        private String classId;
        private String classScoreRate = "0";
        private String packageId;
        private String resourceId;
        /**
         * scoreTotalPop is the only int field in this type; every other field is a String.
         */
        private int scoreTotalPop;
        private String studentScoreRate = "0";
        private String subjectId;
        /**
         * questionNum has no key in the sample payload above, so it stays null unless set
         * explicitly.
         */
        private String questionNum;

        public String getAnswerResult() {
            return answerResult;
        }

        public void setAnswerResult(String answerResult) {
            this.answerResult = answerResult;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassScoreRate() {
            return classScoreRate;
        }

        public void setClassScoreRate(String classScoreRate) {
            this.classScoreRate = classScoreRate;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getScoreTotalPop() {
            return scoreTotalPop;
        }

        public void setScoreTotalPop(int scoreTotalPop) {
            this.scoreTotalPop = scoreTotalPop;
        }

        public String getStudentScoreRate() {
            return studentScoreRate;
        }

        public void setStudentScoreRate(String studentScoreRate) {
            this.studentScoreRate = studentScoreRate;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(String questionNum) {
            this.questionNum = questionNum;
        }
    }

    /**
     * Ten int counters named ONE to TEN, all starting at 0; the sample wraps them in a one-element
     * list rather than a single object.
     */
    public static class ScoreStudentNumDetailBean {
        /**
         * EIGHT : 0
         * FIVE : 0
         * FOUR : 1
         * NINE : 0
         * ONE : 0
         * SEVEN : 0
         * SIX : 0
         * TEN : 0
         * THREE : 0
         * TWO : 0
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

        /**
         * The accessor pairs are not in numeric order, so locate them by name when adding or
         * changing one.
         */
        public int getEIGHT() {
            return EIGHT;
        }

        public void setEIGHT(int EIGHT) {
            this.EIGHT = EIGHT;
        }

        public int getFIVE() {
            return FIVE;
        }

        public void setFIVE(int FIVE) {
            this.FIVE = FIVE;
        }

        public int getSIX() {
            return SIX;
        }

        public void setSIX(int SIX) {
            this.SIX = SIX;
        }

        public int getNINE() {
            return NINE;
        }

        public void setNINE(int NINE) {
            this.NINE = NINE;
        }

        public int getONE() {
            return ONE;
        }

        public void setONE(int ONE) {
            this.ONE = ONE;
        }

        public int getFOUR() {
            return FOUR;
        }

        public void setFOUR(int FOUR) {
            this.FOUR = FOUR;
        }

        public int getTEN() {
            return TEN;
        }

        public void setTEN(int TEN) {
            this.TEN = TEN;
        }

        public int getTWO() {
            return TWO;
        }

        public void setTWO(int TWO) {
            this.TWO = TWO;
        }

        public int getTHREE() {
            return THREE;
        }

        public void setTHREE(int THREE) {
            this.THREE = THREE;
        }

        public int getSEVEN() {
            return SEVEN;
        }

        public void setSEVEN(int SEVEN) {
            this.SEVEN = SEVEN;
        }
    }

    /**
     * One row of a student ranking: correctRate is a String while studentScore is float, and
     * stuRank and totalScore are int.
     */
    public static class WorkStudentRankInfoBean {
        /**
         * correctRate : 100
         * packageId : 284
         * queueId : 1
         * studentId : 57639f3dd0ca444583299301990c8ad5
         * studentScore : 0
         * stuRank : 1
         * taskId : bf61d230b981487f83fdbdfac6f43a29
         * totalScore : 82
         */

        private String correctRate;
        private String packageId;
        private String queueId;
        private String studentId;
        private String studentName;
        /**
         * studentScore is float, so fractional scores are kept, whereas totalScore is an int.
         */
        private float studentScore;
        private int stuRank;
        private String taskId;
        private int totalScore;

        public String getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getQueueId() {
            return queueId;
        }

        public void setQueueId(String queueId) {
            this.queueId = queueId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        /**
         * Returns 0.0 when no score was set, which is indistinguishable from a real zero score.
         */
        public float getStudentScore() {
            return studentScore;
        }

        public void setStudentScore(float studentScore) {
            this.studentScore = studentScore;
        }

        public int getStuRank() {
            return stuRank;
        }

        public void setStuRank(int stuRank) {
            this.stuRank = stuRank;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }
    }
}
