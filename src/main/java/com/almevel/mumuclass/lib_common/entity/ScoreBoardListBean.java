/*
 * Groups one ranking entry, a list of ranking entries and a user's point data into one holder with
 * plain accessors; all three start null until set.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.PointRanking;

import java.util.List;
import com.almevel.base.bean.UserPoint;

public class ScoreBoardListBean {

    /**
     * Fields are package-private, so classes in this package can read them without the getters.
     */
    PointRanking pointRanking;
    List<PointRanking> pointRank;

    UserPoint user;

    public PointRanking getPointRanking() {
        return pointRanking;
    }

    public void setPointRanking(PointRanking pointRanking) {
        this.pointRanking = pointRanking;
    }

    public List<PointRanking> getPointRank() {
        return pointRank;
    }

    public void setPointRank(List<PointRanking> pointRank) {
        this.pointRank = pointRank;
    }

    public UserPoint getUser() {
        return user;
    }

    public void setUser(UserPoint user) {
        this.user = user;
    }
}
