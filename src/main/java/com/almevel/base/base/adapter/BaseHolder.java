/*
 * Base for list-row view holders: the constructor builds the row view through the subclass's
 * initHolderView and tags it with the holder. setDataAndRefreshHolderView stores the item, then
 * asks the subclass to redraw it.
 */
package com.almevel.base.base.adapter;

import android.content.Context;
import android.view.View;

/**
 *
 * @param <HOLDBEANTYPE> Holder对应的javabean的数据类型
 */
public abstract class BaseHolder<HOLDBEANTYPE> {

    public View mHolderView;

    /**
     * 当前holder要初始化的javaBean
     */
    public HOLDBEANTYPE mData;
    public Context context;

    public BaseHolder(Context context) {
        this.context=context;
        mHolderView = initHolderView();
        // The tag lets an adapter get this holder back from a recycled view. initHolderView runs
        // inside the base constructor, so subclass field initializers have not run yet when it is
        // called.
        mHolderView.setTag(this);
    }

    public abstract View initHolderView();

    public abstract void refreshHolderView(HOLDBEANTYPE Data, int position);

    /**
     * 给一个ViewHolder设置数据和展示视图
     * @param data
     * @param po position
     */
    public void setDataAndRefreshHolderView(HOLDBEANTYPE data, int po) {
        this.mData = data;
        refreshHolderView(data,po);
    }
}
