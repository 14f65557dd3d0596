/*
 * Paint-width picker: a FrameLayout that shows the current width label and a sample bar, and opens
 * a popup of four width choices when tapped. The view is the click listener for itself and for the
 * popup's four option views, so onClick tells them apart by checking whether the clicked view is
 * this. Picking an option updates the label and the bar height, passes the width to the
 * ChangeListener if one is set, and closes the popup.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

/**
 * 画笔宽度控制工具
 */
public class PaintWidthControlView extends FrameLayout implements View.OnClickListener {
    private View rootView;
    Context context;
    private TextView paintWidhtTxt;
    private View paintWidthView;
    private ChangeListener mListener;
    /**
     * Equals the width of the third option, the one labelled as thin.
     */
    public static final int defaultWidth = 2;

    public PaintWidthControlView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PaintWidthControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public interface ChangeListener {
        void change(int width);
    }

    public void setmListener(ChangeListener mListener) {
        this.mListener = mListener;
    }

    private void init() {
        // Inflates with this view as the parent, so the label and the sample bar are found among
        // its own children.
        rootView = View.inflate(context, R.layout.layout_modul_class_task_canvas_paintwidth, this);
        paintWidhtTxt = (TextView) findViewById(R.id.canvas_paintwidth_text);
        paintWidthView = findViewById(R.id.canvas_paintwidth_style);
        setOnClickListener(this);
    }

    /**
     * Created on the first tap and reused afterwards, so the listeners of the option views are
     * attached only once.
     */
    PopupWindow pop;

    @Override
    public void onClick(View v) {
        if (v == this) {
            if (pop != null) {
                // The context must be an Activity or the cast throws; the negative offset, scaled
                // by the screen factor, shifts the popup upward from its default place below this
                // control.
                pop.showAsDropDown(this, 0, (int) (-205 * DisplayUtil.getScreenScale((Activity) context)));
            } else {
                pop = new PopupWindow(context);
                View view = View.inflate(context, R.layout.layout_modul_class_task_canvas_paint_pop, null);
                pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                pop.setContentView(view);
                // A background together with the focusable and outside-touchable settings lets a
                // tap outside the popup close it.
                pop.setBackgroundDrawable(new ColorDrawable());
                pop.setFocusable(true);
                pop.setOutsideTouchable(true);
                pop.showAsDropDown(this, 0, (int) (-205 * DisplayUtil.getScreenScale((Activity) context)));
                view.findViewById(R.id.modul_class_task_canvas_width1).setOnClickListener(this);
                view.findViewById(R.id.modul_class_task_canvas_width2).setOnClickListener(this);
                view.findViewById(R.id.modul_class_task_canvas_width3).setOnClickListener(this);
                view.findViewById(R.id.modul_class_task_canvas_width4).setOnClickListener(this);
            }

        } else {
            // Each option sets the sample bar height in pixels to the same number it reports to
            // the listener: 6, 4, 2 or 1.
            if (v.getId() == R.id.modul_class_task_canvas_width1) {
                paintWidhtTxt.setText("粗");
                ViewGroup.LayoutParams lp = paintWidthView.getLayoutParams();
                lp.height = 6;
                paintWidthView.setLayoutParams(lp);
                if (mListener != null) {
                    mListener.change(6);
                }
            } else if (v.getId() == R.id.modul_class_task_canvas_width2) {
                paintWidhtTxt.setText("一般");
                ViewGroup.LayoutParams lp = paintWidthView.getLayoutParams();
                lp.height = 4;
                paintWidthView.setLayoutParams(lp);
                if (mListener != null) {
                    mListener.change(4);
                }
            } else if (v.getId() == R.id.modul_class_task_canvas_width3) {
                ViewGroup.LayoutParams lp = paintWidthView.getLayoutParams();
                lp.height = 2;
                paintWidthView.setLayoutParams(lp);
                paintWidhtTxt.setText("细");
                if (mListener != null) {
                    mListener.change(2);
                }
            } else if (v.getId() == R.id.modul_class_task_canvas_width4) {
                ViewGroup.LayoutParams lp = paintWidthView.getLayoutParams();
                lp.height = 1;
                paintWidthView.setLayoutParams(lp);
                paintWidhtTxt.setText("极细");
                if (mListener != null) {
                    mListener.change(1);
                }
            }
            // pop is already set at this point, because apart from this view only the popup's
            // option views use this listener.
            pop.dismiss();
        }
    }
}
