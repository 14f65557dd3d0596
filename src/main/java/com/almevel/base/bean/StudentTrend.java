/*
 * Holds one point of a score-rate trend, a score rate and its time, both kept as strings and never
 * parsed.
 */
package com.almevel.base.bean;

public class StudentTrend {

    private String scoreRate;
    private String time;

    public String getScoreRate() {
        return scoreRate;
    }

    public String getTime() {
        return time;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
