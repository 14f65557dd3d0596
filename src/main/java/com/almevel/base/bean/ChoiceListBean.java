/*
 * Models one answer choice of a question: its option label, its text value, its images, whether it
 * is right, a sort key, and how many and which students picked it. Lists of choices can be ordered
 * by sort through compareTo and matched by option and value through equals.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class ChoiceListBean implements Serializable, Comparable<ChoiceListBean> {

    private boolean isChecked;
    private int checkedCount;
    private String checkedStudent;
    private String newOption;
    private boolean isRight;
    private List<String> img;
    private String option;
    private String value;
    private int sort;
    private String sortName;

    @Override
    public boolean equals(Object obj) {
        // Two choices match only when both option and value are equal. sort, images, counts and
        // the check state are ignored, so a copy with a different sort still counts as the same
        // choice.
        if (obj instanceof ChoiceListBean) {
            // Both sides are compared in their raw stored form.
            return this.option.equals(((ChoiceListBean) obj).getOption()) && this.value.equals(((ChoiceListBean) obj).value);
        }
        return false;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public String getCheckedStudent() {
        return checkedStudent;
    }

    public List<String> getImg() {
        return img;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public String getNewOption() {
        return newOption;
    }

    public String getOption() {
        return option;
    }

    public int getSort() {
        return sort;
    }

    public String getSortName() {
        return sortName;
    }

    public String getValue() {
        // A null or empty value yields "". Otherwise the text is cleaned for display: br tags and
        // newline characters are removed, each underline span opener becomes u, and a closing u is
        // placed before every closing span. For example, a<br/> followed by the underline span
        // holding b gives a<u>b</u></span>.
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            return value.replace("<br/>", "").replace("<br>", "").replace("\n", "").replaceAll("<span style=\"text-decoration: underline;\">", "<u>").replaceAll("</span>", "</u></span>");
        }
    }

    public boolean isRight() {
        return isRight;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

    public void setCheckedStudent(String checkedStudent) {
        this.checkedStudent = checkedStudent;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setNewOption(String newOption) {
        this.newOption = newOption;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(@NonNull ChoiceListBean o) {
        // Sorts in ascending order of sort. A choice with sort 2 compared against one with sort 5
        // gives -3, so the sort 2 choice comes first; equal sorts give 0.
        return this.sort - o.sort;
    }
}
