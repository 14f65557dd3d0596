package com.almevel.mumuclass.lib_common.base;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class SuperBaseAdapter<ITEMBEANTYPE> extends MyBaseAdapter {
    public SuperBaseAdapter(List dataSets) {
        super(dataSets);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder baseHolder = null;
        // A null convertView means a new row, so the subclass builds a fresh holder.
        if (convertView == null) {

            baseHolder = getSpecialViewHolder();
        } else {

            // The tag is a BaseHolder because each returned view is a holder's mHolderView, which
            // the BaseHolder constructor tags with the holder.
            baseHolder = (BaseHolder) convertView.getTag();
        }

        // Whether new or recycled, the holder is rebound to the item at this position.
        baseHolder.setDataAndRefreshHolderView(mDataSets.get(position), position);

        return baseHolder.mHolderView;
    }

    public abstract BaseHolder getSpecialViewHolder();

}
