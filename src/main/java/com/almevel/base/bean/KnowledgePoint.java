/*
 * Carries one knowledge point with its scoring rate, time and click averages, the class average
 * time and a mastery degree, with the numbers as whole ints and the point and degree as text;
 * toString prints every field for logging.
 */
package com.almevel.base.bean;

public class KnowledgePoint {
    /**
     * 知识点
     */
    private String point;
    /**
     * 得分率
     */
    private int ScoringRate;
    /**
     * 平均用时
     */
    private int AverageTime;
    /**
     * 平均点击
     */
    private int AverageClicks;
    /**
     * 班级平均用时
     */
    private int ClassAverageTime;

    /**
     * 知识点掌握程度
     */
    private String MasteryDegree;

    /**
     * Sets every field at once, in the order point, rate, average time, average clicks, class
     * average time, degree; swapping two int arguments still compiles, so keep this order when
     * calling.
     */
    public KnowledgePoint(String point, int scoringRate, int averageTime, int averageClicks, int classAverageTime, String masteryDegree) {
        this.point = point;
        ScoringRate = scoringRate;
        AverageTime = averageTime;
        AverageClicks = averageClicks;
        ClassAverageTime = classAverageTime;
        MasteryDegree = masteryDegree;
    }

    public int getAverageClicks() {
        return AverageClicks;
    }

    public int getAverageTime() {
        return AverageTime;
    }

    public int getClassAverageTime() {
        return ClassAverageTime;
    }

    public String getMasteryDegree() {
        return MasteryDegree;
    }

    public String getPoint() {
        return point;
    }

    public int getScoringRate() {
        return ScoringRate;
    }

    public void setAverageClicks(int averageClicks) {
        AverageClicks = averageClicks;
    }

    public void setAverageTime(int averageTime) {
        AverageTime = averageTime;
    }

    public void setClassAverageTime(int classAverageTime) {
        ClassAverageTime = classAverageTime;
    }

    public void setMasteryDegree(String masteryDegree) {
        MasteryDegree = masteryDegree;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setScoringRate(int scoringRate) {
        ScoringRate = scoringRate;
    }

    /**
     * For point 'A', rate 80, times 30 and 25, clicks 4 and degree 'good', this yields
     * KnowledgePoint{point='A', ScoringRate=80, AverageTime=30, AverageClicks=4,
     * ClassAverageTime=25, MasteryDegree='good'}.
     */
    @Override
    public String toString() {
        return "KnowledgePoint{" +
                "point='" + point + '\'' +
                ", ScoringRate=" + ScoringRate +
                ", AverageTime=" + AverageTime +
                ", AverageClicks=" + AverageClicks +
                ", ClassAverageTime=" + ClassAverageTime +
                ", MasteryDegree='" + MasteryDegree + '\'' +
                '}';
    }
}
