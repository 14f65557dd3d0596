/*
 * ListView adapter base that keeps the caller's list by reference and answers count and item
 * lookups from it, treating a null list as empty. Row views are left to subclasses, since getView
 * here returns null.
 */
package com.almevel.base.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 *
 * MyBaseAdapter适配器基类
 * @param <ITEMBEANTYPE>  ListView中Item条目对应的JavaBean对象的数据类型
 */
public class MyBaseAdapter<ITEMBEANTYPE> extends BaseAdapter{
    public List<ITEMBEANTYPE> mDataSets;

    public MyBaseAdapter(List<ITEMBEANTYPE> mDataSets) {
        this.mDataSets = mDataSets;
    }

    @Override
    public int getCount() {
        return mDataSets != null ? mDataSets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataSets != null ? mDataSets.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
