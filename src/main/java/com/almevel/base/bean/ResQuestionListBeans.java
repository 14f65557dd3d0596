/*
 * Groups the questions of one question type: a title, type and rId, score totals, flags for mixed
 * and complex content, a sort key and the question list mDatas. Instances sort by sort through
 * compareTo and can be shallow-copied with clone.
 */
package com.almevel.base.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.almevel.base.util.StringBuilders;

public class ResQuestionListBeans implements Serializable,Cloneable,Comparable<ResQuestionListBeans> {
    private String title;//类别名称
    private String rId;
    private String type;//题类类型id
    private int score;//总分
    private int maxScore;//最高分题
    private boolean isMix;// 综合题更换题目

    private boolean hasComplex;//题类里有复杂题，主要指一题多项
    private int sort;
    /**
     * Starts as an empty list under every constructor; only the two-argument constructor adds an
     * entry.
     */
    private List<ResQuestionListBean> mDatas = new ArrayList<>();

    @Override
    public Object clone() {
        ResQuestionListBeans bean = null;
        try {
            bean = (ResQuestionListBeans) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * type and rId get the same value from StringBuilders.concat(title, index). mDatas starts with
     * one empty ResQuestionListBean, so its size is 1.
     */
    public ResQuestionListBeans(String title, int index) {
        this.title = title;
        this.type = StringBuilders.concat(title, index);
        this.rId = StringBuilders.concat(title, index);
        mDatas.add(new ResQuestionListBean());
    }

    /**
     * Leaves type and rId null and mDatas empty.
     */
    public ResQuestionListBeans(String title) {
        this.title = title;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getScore() {
        return score;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<ResQuestionListBean> getmDatas() {
        return mDatas;
    }

    public String getrId() {
        return rId;
    }

    public boolean isHasComplex() {
        return hasComplex;
    }

    public boolean isMix() {
        return isMix;
    }

    public void setHasComplex(boolean hasComplex) {
        this.hasComplex = hasComplex;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setMix(boolean mix) {
        isMix = mix;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setmDatas(List<ResQuestionListBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    /**
     * Orders by sort ascending. Equal sort values compare as 0.
     */
    @Override
    public int compareTo(@NonNull ResQuestionListBeans o) {
        // Integer.compare is used rather than subtraction, which could overflow when sort values
        // are far apart.
        return Integer.compare(this.getSort(), o.getSort());
    }

    public ResQuestionListBeans() {
    }
}
