/*
 * Offers a pen-width picker. A tap on the view opens a popup with four widths, and choosing one
 * updates the label and the height of a sample stroke bar and reports the width to ChangeListener.
 * The popup is built on the first tap and reused afterwards. The popup items use this same click
 * listener, so onClick tells the view's own click apart from an item click.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

public class StudentPaintWidthControlView extends FrameLayout implements View.OnClickListener {

	public static final int defaultWidth = 2;
	Context context;
	private View rootView;
	private TextView paintWidhtTxt;
	private View paintWidthView;
	private ChangeListener mListener;

	public void setmListener(ChangeListener mListener) {
		this.mListener = mListener;
	}

	public StudentPaintWidthControlView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public StudentPaintWidthControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {

		// Passing this as root attaches the inflated children directly, so findViewById on this
		// finds them.
		rootView = View.inflate(context, R.layout.layout_modul_student_task_canvas_paintwidth, this);

		paintWidhtTxt = (TextView) findViewById(R.id.canvas_paintwidth_text);
		paintWidthView = findViewById(R.id.canvas_paintwidth_style);
		setOnClickListener(this);

	}

	/**
	 * Created on the first tap and reused afterwards.
	 */
	PopupWindow pop;

	@Override
	public void onClick(View v) {
		// A click on the view itself opens the popup. Any other view is one of the popup items.
		if (v == this) {
			if (pop != null) {
				showPop();
			} else {

				pop = new PopupWindow(context);

				View view = View.inflate(context, R.layout.layout_modul_student_task_canvas_paint_pop, null);

				pop.setHeight(LayoutParams.WRAP_CONTENT);
				pop.setWidth(LayoutParams.WRAP_CONTENT);
				pop.setContentView(view);
				// A background is set so that, with focusable and outside-touchable, a tap outside
				// closes the popup.
				pop.setBackgroundDrawable(new ColorDrawable());
				pop.setFocusable(true);
				pop.setOutsideTouchable(true);
				showPop();
				view.findViewById(R.id.modul_class_task_canvas_width1).setOnClickListener(this);
				view.findViewById(R.id.modul_class_task_canvas_width2).setOnClickListener(this);
				view.findViewById(R.id.modul_class_task_canvas_width3).setOnClickListener(this);
				view.findViewById(R.id.modul_class_task_canvas_width4).setOnClickListener(this);

			}
		} else {

			ViewGroup.LayoutParams lp;
			if (v.getId() == R.id.modul_class_task_canvas_width1) {
				paintWidhtTxt.setText("粗");

				lp = paintWidthView.getLayoutParams();
				// The sample bar height is in raw pixels and equals the width passed on: 6 for
				// thick, 4 for normal, 2 for thin and 1 for extra thin.
				lp.height = 6;
				paintWidthView.setLayoutParams(lp);
				if (mListener != null) {
					mListener.change(6);
				}
			} else if (v.getId() == R.id.modul_class_task_canvas_width2) {
				paintWidhtTxt.setText("一般");

				lp = paintWidthView.getLayoutParams();
				lp.height = 4;
				paintWidthView.setLayoutParams(lp);
				if (mListener != null) {
					mListener.change(4);
				}
			} else if (v.getId() == R.id.modul_class_task_canvas_width3) {

				lp = paintWidthView.getLayoutParams();
				lp.height = 2;
				paintWidthView.setLayoutParams(lp);
				paintWidhtTxt.setText("细");
				if (mListener != null) {
					mListener.change(2);
				}
			} else if (v.getId() == R.id.modul_class_task_canvas_width4) {

				lp = paintWidthView.getLayoutParams();
				lp.height = 1;
				paintWidthView.setLayoutParams(lp);
				paintWidhtTxt.setText("极细");
				if (mListener != null) {
					mListener.change(1);
				}
			}

			// The popup closes after any item click, matched or not.
			pop.dismiss();
		}
	}

	private void showPop() {
		// The popup is anchored below this view and shifted 120dp up.
		pop.showAsDropDown(this, 0, DisplayUtil.dip2px(context, -120));
	}

	public interface ChangeListener {

		void change(int width);

	}
}
