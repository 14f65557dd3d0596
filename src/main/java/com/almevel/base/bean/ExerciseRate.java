/*
 * Holds an average rate and per-item rates. In the sample, the rate values are text ending in a
 * percent sign, so the sign must be stripped before parsing them as numbers.
 */
package com.almevel.base.bean;

import java.util.List;

public class ExerciseRate {

    /**
     * subList : [{"total":"1","total2":"2","description":"xccdfs","percent2":"3.876","objPercent":"5.266%","rate":"324.0%","subjId":"N029"},{"total":"1","total2":"2","description":"sefdsffsd","percent2":"4.678","objPercent":"4.677096776%","rate":"65.7%","subjId":"N027"},{"total":"1","total2":"2","description":"wwdsfdf","percent2":"7.535","percent":"0.07%","objPercent":"1.101%","rate":"43.5%","subjId":"N026"}]
     * avgRate : 144.4%
     */

    private String avgRate;
    /**
     * Per-item entries; stays null until setSubList is called.
     */
    private List<SubListBean> subList;

    public String getAvgRate() {
        return avgRate;
    }


    public List<SubListBean> getSubList() {
        return subList;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }
}
