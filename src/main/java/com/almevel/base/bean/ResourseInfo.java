/*
 * Groups a list of DataBean items under one category code and its display name, and defines the
 * code constants that category values are compared with.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class ResourseInfo implements Serializable {

    /** "category" : "T002", / 文件类型 "categoryName" :"WORD" */

    public static final String PPT = "T001";
    public static final String WORD = "T002";
    public static final String VADIO = "T003";
    public static final String SOUND = "T004";
    public static final String IMG = "T005";
    public static final String OTHER = "T006";
    public static final String PDF = "T007";
    public static final String TXT = "T008";
    public static final String ECXEL = "T009";

    /** 习题 */
    public static final String EXERCISE = "C005";
    /** 习题 包*/
    public static final String EXERCISEPACHEG = "C007";
    /** 微课&试卷 */
    public static final String WKJ = "T010";

    /**
     * Compare it with the constants above by string equality; the C-series codes and T010 sit
     * beside the T001 to T009 series.
     */
    private String category;

    private String categoryName;

    /**
     * May be null when nothing was set; getData returns this list itself, so changes through it
     * show up here.
     */
    private List<DataBean> data;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
