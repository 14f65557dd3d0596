/*
 * Wraps one page of DataListBean entries with the paging counters shown in the sample comment. It
 * matches DataListBeans in shape but carries DataListBean entries instead of DataBean.
 */
package com.almevel.base.bean;

import java.util.List;

public class ExercisesListBean {

    /**
     * totalRecords : 11
     * recordsPerpage : 20
     * totalPage : 1
     * curPage : 1
     */

    private int totalRecords;
    private int recordsPerpage;
    private int totalPage;
    private int curPage;
    /**
     * Returned as the same list instance, so changes a caller makes to it change this object; null
     * until set.
     */
    private List<DataListBean> dataList;

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getRecordsPerpage() {
        return recordsPerpage;
    }

    public void setRecordsPerpage(int recordsPerpage) {
        this.recordsPerpage = recordsPerpage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }
}
