/*
 * Holds one point of a student's history trend: a score rate and a time, both kept as unparsed
 * strings with plain accessors.
 */
package com.almevel.mumuclass.lib_common.entity;

/**
 * 学生历史趋势对象
 */
public class StudentTrend {

    private String scoreRate;   //得分率
    private String time;        //答题时间

    public String getScoreRate() {
        return scoreRate;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
