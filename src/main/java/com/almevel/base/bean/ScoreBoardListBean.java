/*
 * Holds a score board response: the ranking list, a single ranking entry and the user's points,
 * with no logic.
 */
package com.almevel.base.bean;

import java.util.List;

/**
 * 积分板排名列表
 */

public class ScoreBoardListBean {
    /**
     * Public as well as reachable through accessors, so direct field writes and setter calls
     * change the same state.
     */
    public List<PointRanking> pointRank;

    public PointRanking pointRanking;

    public UserPoint user;

    public List<PointRanking> getPointRank() {
        return pointRank;
    }

    public PointRanking getPointRanking() {
        return pointRanking;
    }

    public UserPoint getUser() {
        return user;
    }

    public void setPointRank(List<PointRanking> pointRank) {
        this.pointRank = pointRank;
    }

    public void setPointRanking(PointRanking pointRanking) {
        this.pointRanking = pointRanking;
    }

    public void setUser(UserPoint user) {
        this.user = user;
    }
}
