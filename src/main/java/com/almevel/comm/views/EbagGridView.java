/*
 * A GridView that measures itself tall enough for all its rows instead of scrolling, and can paint
 * one background bitmap under each row. measuring is true from onMeasure until the next onLayout.
 * The bitmap is drawn in dispatchDraw before the children, so the cells appear over it.
 */
package com.almevel.comm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

public class EbagGridView extends GridView {
    public boolean measuring;
    private Bitmap rowBg;
    /**
     * Math.round(-0.04) and Math.round(-0.08) both give 0, so the bitmap sits exactly at the row's
     * left edge and bottom.
     */
    private static final int offsetX = (int) Math.round(-0.04);
    private static final int offsetY = (int) Math.round(-0.08);

    public EbagGridView(Context context) {
        super(context);
    }

    public EbagGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EbagGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (rowBg != null && getChildCount() > 0) {
            int columns = getNumColumns();
            // Ceiling division: 7 children in 3 columns gives (7 - 1) / 3 + 1 = 3 rows, and row i
            // starts at child index i * columns.
            int rows = (getChildCount() - 1) / columns + 1;

            // 在每一行第一个子项的底部绘制行背景
            for (int i = 0; i < rows; i++) {
                int child = i * columns;
                int left = getChildAt(child).getLeft();
                int bottom = getChildAt(child).getBottom();
                canvas.drawBitmap(rowBg, left + offsetX, bottom + offsetY, null);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = false;
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        // Integer.MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec. With AT_MOST the grid
        // reports the full height of its rows up to that bound.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setRowBg(Bitmap rowBg) {
        this.rowBg = rowBg;
    }

    public void setRowBg(int id) {
        // Decodes the resource again on every call.
        this.rowBg = BitmapFactory.decodeResource(getResources(), id);
    }
}
