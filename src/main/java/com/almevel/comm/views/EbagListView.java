/*
 * A ListView that asks to be as tall as all its rows, so it shows every item at once instead of
 * scrolling.
 */
package com.almevel.comm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class EbagListView extends ListView{

	public EbagListView(Context context) {
		super(context);
	}
	public EbagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public EbagListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifted by two to fit MeasureSpec's 30 size bits; AT_MOST lets the list report its full
		// content height.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
