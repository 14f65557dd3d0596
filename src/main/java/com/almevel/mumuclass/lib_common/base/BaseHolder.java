/*
 * Base class for list-item holders. The constructor builds the item view through the subclass and
 * tags that view with the holder itself. An adapter can then get the holder back from a recycled
 * view and rebind it with setDataAndRefreshHolderView.
 */
package com.almevel.mumuclass.lib_common.base;

import android.content.Context;
import android.view.View;

/**
 *  在复杂的列表/网格当中,每个条目对应的ViewHolder抽取到这个BaseHolder当中,
 *  这样可以直接将BaseHolder在组装的时候调用操作,降低代码量,简化操作流程
 * @param <HOLDBEANTYPE> ViewHolder需要展示的数据类型
 */
public abstract class BaseHolder<HOLDBEANTYPE> {
    public Context context;
    public HOLDBEANTYPE mData;
    // 在实例化当前BaseHolder的时候遍历View中的控件
    public View mHolderView;

    protected BaseHolder(Context context) {
        this.context = context;
        // initHolderView runs inside this constructor, so subclass fields assigned in the subclass
        // constructor are still unset at that point. It must not return null, or setTag below
        // throws.
        mHolderView = initHolderView();
        // 记录View中引用的控件
        mHolderView.setTag(this);
    }

    /**
     * 初始化ViewHolder当中的相关界面元素
     * @return
     */
    public abstract View initHolderView();

    /**
     * 刷新ViewHolder当中的界面元素
     * @param holdBeanType
     * @param position
     */
    public abstract void refreshHolderView(HOLDBEANTYPE holdBeanType, int position);

    /**
     * 设置绑定数据,刷新ViewHolder当中的相关界面元素
     * @param data
     */
    public void setDataAndRefreshHolderView(HOLDBEANTYPE data, int position){
        // mData is stored before the refresh, so refreshHolderView and any listeners it sets up
        // can read the current item.
        mData = data;
        refreshHolderView(data, position);
    }
}
