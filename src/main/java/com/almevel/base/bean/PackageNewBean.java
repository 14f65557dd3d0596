/*
 * Holds one page of ResQuestionListBean results together with its paging counters.
 */
package com.almevel.base.bean;

import java.util.List;

/**
 * 包(分页)
 */
public class PackageNewBean {

    /**
     * All counters are stored as given, and nothing derives totalPage from totalRecords and
     * recordsPerpage. For example, 45 records at 20 per page needs totalPage set to 3 by whoever
     * fills the bean.
     */
    private int curPage;
    private List<ResQuestionListBean> dataList;
    private int recordsPerpage;
    private int totalPage;
    private int totalRecords;

    public int getCurPage() {
        return curPage;
    }

    public List<ResQuestionListBean> getDataList() {
        return dataList;
    }

    public int getRecordsPerpage() {
        return recordsPerpage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setDataList(List<ResQuestionListBean> dataList) {
        this.dataList = dataList;
    }

    public void setRecordsPerpage(int recordsPerpage) {
        this.recordsPerpage = recordsPerpage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

}
