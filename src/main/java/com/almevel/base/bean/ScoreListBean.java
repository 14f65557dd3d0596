/*
 * Holds one page of ScoreBean rows together with the page number, total count and total page
 * count, as plain fields with accessors.
 */
package com.almevel.base.bean;

import java.util.List;

/**
 * 积分列表信息
 */

public class ScoreListBean {
    private int pageNum;
    /**
     * Unlike the other fields this one is public; callers may read or replace it without the
     * setter, with the same effect.
     */
    public List<ScoreBean> rows;
    private int total;
    private int totalPage;

    public int getPageNum() {
        return pageNum;
    }

    public List<ScoreBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRows(List<ScoreBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
