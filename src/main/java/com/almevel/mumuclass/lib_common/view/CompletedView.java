/*
 * Draws a circular progress indicator: a filled background circle, a full background ring, then a
 * progress sweep starting at 12 o'clock covering mProgress/mTotalProgress of 360 degrees. In
 * type_STROKE mode the sweep is an open arc on the ring, with a main text centred and a smaller
 * bottom text beneath it. In type_FILL mode it is a filled pie inside the ring. Sizes and colours
 * come from the TasksCompletedView styleable at construction. Each setter only stores its value
 * and calls postInvalidate, so it may be called from a background thread.
 */
package com.almevel.mumuclass.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

public class CompletedView extends View {
    /**
     * Draw modes chosen with setType; type_FILL is the default.
     */
    public final static int type_FILL = 1;
    public final static int type_STROKE = 2;
    private int type = type_FILL;
    private float mStrokeWidth;
    private Paint mRingPaint;
    private float mRadius;
    private float mRingRadius;
    private int mXCenter;
    private int mYCenter;
    private float mTxtHeight;
    private float mTxtWidth;
    /**
     * Denominator of the sweep; it is fixed at 100, so setProgress effectively takes a percentage.
     */
    private int mTotalProgress = 100;
    private int mProgress;
    private String text;
    private String bottomText;
    private Paint mTextPaint;
    private Paint bTextPaint;
    private int mRingColor;
    private int mCircleColor;
    private int mRingBgColor;
    private Paint mCirclePaint;
    private Paint mRingPaintBg;
    private boolean isHide;

    private Context context;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initAttrs(context, attrs); //初始化自定义属性参数
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        mRadius = typeArray.getDimension(R.styleable.TasksCompletedView_radius, 80);
        mStrokeWidth = typeArray.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);
        mCircleColor = typeArray.getColor(R.styleable.TasksCompletedView_circleColor, 0xFFFFFFFF);
        mRingColor = typeArray.getColor(R.styleable.TasksCompletedView_ringColor, 0xFFFFFFFF);
        mRingBgColor = typeArray.getColor(R.styleable.TasksCompletedView_ringBgColor, 0xFFFFFFFF);

        // The arc path runs along the middle of the stroke, so half the stroke is subtracted to
        // keep the outer edge at mRadius. With the fallback values 80 and 10 this gives 75.
        mRingRadius = mRadius - mStrokeWidth / 2;
    }

    private void initVariable() {

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true);
        mRingPaintBg.setColor(mRingBgColor);
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidth);

        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        // This style is only initial; onDraw switches it to STROKE or FILL according to type on
        // each draw.
        mRingPaint.setStyle(Paint.Style.FILL);
        mRingPaint.setStrokeWidth(mStrokeWidth);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mRingColor);
        mTextPaint.setTextSize(DisplayUtil.dip2px(context, 14));
        bTextPaint = new Paint();
        bTextPaint.setAntiAlias(true);
        bTextPaint.setStyle(Paint.Style.FILL);
        bTextPaint.setColor(mRingBgColor);
        bTextPaint.setTextSize(DisplayUtil.dip2px(context, 8));

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Line height of the main text, used in onDraw to place the bottom text below the centre.
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float newmRingRadius = mRingRadius;
        // The centre is recomputed from the current size on each draw, so it follows layout
        // changes, while mRadius stays fixed.
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;
        if (!isHide) {
            canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);
        }
        RectF oval1 = new RectF();
        oval1.left = (mXCenter - mRingRadius);
        oval1.top = (mYCenter - mRingRadius);     // 左上角的y坐标
        oval1.right = mRingRadius * 2 + (mXCenter - mRingRadius);
        oval1.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);
        if (!isHide) {
            canvas.drawArc(oval1, 0, 360, true, mRingPaintBg);
        }

        // Any progress of zero or more is drawn. A negative progress skips the sweep and, in
        // stroke mode, the texts as well.
        if (mProgress >= 0) {
            if (type == type_STROKE) {
                mRingPaint.setStyle(Paint.Style.STROKE);
                // In stroke mode, text and bottomText must be set via setText before drawing,
                // because their lengths are measured here.
                mTxtWidth = mTextPaint.measureText(text, 0, text.length());
                canvas.drawText(text, mXCenter - mTxtWidth / 2, mYCenter, mTextPaint);

                float bw = bTextPaint.measureText(bottomText, 0, bottomText.length());

                Paint.FontMetrics fm = bTextPaint.getFontMetrics();
                float bottomTextHeight = (int) Math.ceil(fm.descent - fm.ascent);
                // The main text baseline sits at the centre. The bottom text baseline is a quarter
                // of the main text height plus 16 pixels below it.
                canvas.drawText(bottomText, mXCenter - bw / 2, mYCenter + mTxtHeight / 4 + 16, bTextPaint);
            } else {
                mRingPaint.setStyle(Paint.Style.FILL);
                // Fill mode shrinks the pie radius by one stroke width so it sits inside the ring,
                // e.g. 75 − 10 = 65.
                newmRingRadius = mRingRadius - mStrokeWidth;
            }

            RectF oval = new RectF();
            oval.left = (mXCenter - newmRingRadius);
            oval.top = (mYCenter - newmRingRadius);     // 左上角的y坐标
            oval.right = newmRingRadius * 2 + (mXCenter - newmRingRadius);
            oval.bottom = newmRingRadius * 2 + (mYCenter - newmRingRadius);     // 左下角的y坐标

            if (!isHide) {
                if (type == type_STROKE) {
                    // Example: progress 25 of 100 gives 0.25 × 360 = 90 degrees, ending at 3
                    // o'clock. useCenter false leaves an open arc along the ring.
                    canvas.drawArc(oval, -90, ((float) mProgress / mTotalProgress) * 360, false, mRingPaint);  //-90意思是从12点顶端开始画
                } else {
                    // useCenter true closes the arc through the centre into a pie slice.
                    canvas.drawArc(oval, -90, ((float) mProgress / mTotalProgress) * 360, true, mRingPaint);  //-90意思是从12点顶端开始画
                }
            }
        }
    }

    public void setText(String text, String bt) {
        this.text = text;
        this.bottomText = bt;
        postInvalidate();
    }

    /**
     * Hiding suppresses the circle, ring and sweep, but not the stroke-mode texts.
     */
    public void hideOval(boolean isHide) {
        this.isHide = isHide;
        postInvalidate();
    }

    public void setType(int type) {
        this.type = type;
        postInvalidate();
    }

    /**
     * 自定义方法用来对外调用显示进度
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        postInvalidate();
    }

}
