/*
 * Groups answer-card entries under a title and type. mDatas starts as an empty list, so its getter
 * returns non-null unless setmDatas is given null.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 针对每种类型习题得分
 */

public class ExerciseCardInfos implements Serializable {

    public List<ExerciseCardInfo> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<ExerciseCardInfo> mDatas) {
        this.mDatas = mDatas;
    }

    private List<ExerciseCardInfo> mDatas = new ArrayList<>();
    private String title;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ExerciseCardInfos() {
    }

    /**
     * Sets only the title; type stays null and mDatas stays the empty list.
     */
    public ExerciseCardInfos(String title) {
        this.title = title;
    }
}
