/*
 * Adapter base that reuses row views through BaseHolder: with no recycled view a fresh holder
 * comes from getSpecialViewHolder, otherwise the holder is read back from the recycled view's tag.
 * Either way it is filled with the item at that position.
 */
package com.almevel.base.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 
 * 暂时列表页面写个一个适配器基类
 * 
 */
public abstract class SuperBaseAdapter<ITEMBEANTYPE> extends MyBaseAdapter {

	public SuperBaseAdapter(List dataSets) {
		super(dataSets);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseHolder holder = null;
		if (convertView == null) {
			holder = getSpecialViewHolder();
		} else {
			holder = (BaseHolder) convertView.getTag();
		}
		holder.setDataAndRefreshHolderView(mDataSets.get(position),position);
		return holder.mHolderView;
	}

	public abstract BaseHolder getSpecialViewHolder();

}
