/*
 * A GridView that lays out all its rows at full height and ignores touches unless clickable is
 * true. The field defaults to false, so a new grid takes no touches until setCanClickable(true) is
 * called.
 */
package com.almevel.comm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class EbagNonClickGridView extends GridView {
    /**
     * 控件是否可以点击
     */
    public boolean clickable;
    public EbagNonClickGridView(Context context) {
        super(context);
    }

    public EbagNonClickGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EbagNonClickGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same full-height measure as EbagGridView: the rows are measured to their total height,
        // up to Integer.MAX_VALUE >> 2.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed; after a refused ACTION_DOWN this view gets
        // no further events of that gesture.
        if (clickable) {
            return super.dispatchTouchEvent(ev);
        }else{
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (clickable) {
            return super.onInterceptTouchEvent(ev);
        }else{
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (clickable) {
            return super.onTouchEvent(ev);
        }else{
            return false;
        }
    }


    /**
     * Sets only this field; View's own clickable state set by setClickable is left unchanged.
     */
    public void setCanClickable(boolean clickable){
        this.clickable=clickable;
    }
}
