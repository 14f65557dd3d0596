/*
 * Wraps one page of DataBean results with the paging counters named in the sample comment; all
 * members are plain accessors.
 */
package com.almevel.base.bean;

import java.util.List;

public class DataListBeans {
    /**
     * curPage : 1
     * recordsPerpage : 20
     * totalPage : 1
     * totalRecords : 2
     */

    private int curPage;
    private int recordsPerpage;
    private int totalPage;
    private int totalRecords;
    /**
     * getDataList returns this same list instance, so changes a caller makes to it change this
     * object; it stays null until set.
     */
    private List<DataBean> dataList;

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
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

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

}
