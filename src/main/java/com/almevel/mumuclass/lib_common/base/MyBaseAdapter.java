/*
 * BaseAdapter over a caller-supplied list that it holds by reference, so later edits to that list
 * appear after notifyDataSetChanged. A null list gives zero items and a null getItem. getItemId
 * returns 0 for every position and getView returns null, so subclasses must supply the views.
 */
package com.almevel.mumuclass.lib_common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class MyBaseAdapter<ITEMBEANTYPE> extends BaseAdapter {
    public List<ITEMBEANTYPE> mDataSets;

    public MyBaseAdapter(List<ITEMBEANTYPE> dataSets) {
        mDataSets = dataSets;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
