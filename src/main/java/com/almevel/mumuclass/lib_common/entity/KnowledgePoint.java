/*
 * Records statistics for one knowledge point: a point label, a scoring rate, three whole-number
 * time and click figures, and a mastery degree string. All values come in through the six-argument
 * constructor and can be changed later through setters; toString prints them for logging.
 */
package com.almevel.mumuclass.lib_common.entity;

public class KnowledgePoint {
    private String point;
    /**
     * Field names start with a capital letter, so they differ in case from the constructor
     * parameters and the unqualified assignments in the constructor reach the fields without this.
     */
    private int ScoringRate;
    private int AverageTime;
    private int AverageClicks;
    private int ClassAverageTime;
    private String MasteryDegree;

    /**
     * The only constructor, so Java supplies no no-argument one and every instance needs all six
     * values up front; the three middle ints come in the order average time, average clicks, class
     * average time, and swapping them still compiles.
     */
    public KnowledgePoint(String point, int scoringRate, int averageTime, int averageClicks, int classAverageTime, String masteryDegree) {
        this.point = point;
        ScoringRate = scoringRate;
        AverageTime = averageTime;
        AverageClicks = averageClicks;
        ClassAverageTime = classAverageTime;
        MasteryDegree = masteryDegree;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getScoringRate() {
        return ScoringRate;
    }

    public void setScoringRate(int scoringRate) {
        ScoringRate = scoringRate;
    }

    public int getAverageTime() {
        return AverageTime;
    }

    public void setAverageTime(int averageTime) {
        AverageTime = averageTime;
    }

    public int getAverageClicks() {
        return AverageClicks;
    }

    public void setAverageClicks(int averageClicks) {
        AverageClicks = averageClicks;
    }

    public int getClassAverageTime() {
        return ClassAverageTime;
    }

    public void setClassAverageTime(int classAverageTime) {
        ClassAverageTime = classAverageTime;
    }

    public String getMasteryDegree() {
        return MasteryDegree;
    }

    public void setMasteryDegree(String masteryDegree) {
        MasteryDegree = masteryDegree;
    }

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
