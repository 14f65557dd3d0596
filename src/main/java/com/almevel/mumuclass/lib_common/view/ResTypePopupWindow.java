/*
 * A full-screen dialog for picking a resource type from a grid of options. The constructor copies
 * the grid's children into views, optionally removes one of them, and marks the one at position as
 * selected. A tap moves the selection, reports the index, tag and text through the empty showToast
 * hook, which a subclass can override to receive the choice, and closes the dialog after 100 ms.
 * showPopupWindow toggles the dialog and sizes its window to the screen.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import androidx.gridlayout.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;

import java.util.ArrayList;

/**
 * 资源类型筛选
 */
public class ResTypePopupWindow extends Dialog implements
		View.OnClickListener {

	private View conentView;
	GridLayout mGridLayout;
	int position;

	public ResTypePopupWindow(final Activity context, int position,int hiddenPosition,int maginTop) {

        super(context,R.style.Transparent2);
        this.position=position;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.popup_res_type_layout, null);
		// maginTop padding pushes the options down, so they appear below the caller's anchor area.
		conentView.setPadding(0, maginTop, 0, 0);
		mGridLayout= (GridLayout) conentView.findViewById(R.id.mGridLayout);
		Animation ani = AnimationUtils.loadAnimation(context, R.anim.fade_scale_1);
		ani.setInterpolator(new DecelerateInterpolator());
		conentView.findViewById(R.id.lin_content).startAnimation(ani);

		conentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

		setContentView(conentView);// 设置View

        // The list is filled in grid order before the removal, so every later index shifts down by
        // one. For example, with hiddenPosition 1, position 2 selects the child that was
        // originally at index 3.
        for(int i=0;i<mGridLayout.getChildCount();i++){
            views.add(mGridLayout.getChildAt(i));
            views.get(i).setOnClickListener(this);
        }

        if (hiddenPosition!=-1){
            mGridLayout.removeView(views.remove(hiddenPosition));
        }
        views.get(position).setSelected(true);

	}

    ArrayList<View> views=new ArrayList<>();
	@Override
	public void onClick(View view) {

        // The index comes from views after the removal. Each child needs a non-null tag and must
        // be a TextView.
        showToast(views.indexOf(view), view.getTag().toString(), ((TextView) view).getText().toString());
        views.get(this.position).setSelected(false);
        this.position = views.indexOf(view);
        views.get(this.position).setSelected(true);
        // The 100 ms delay lets the new selected state show before the dialog closes.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                dismiss();
            }
        }, 100);
	}

    public void showToast(int position, String code,String name ){}

	/**
	 * 显示popupWindow
	 *
	 * @param parent
	 */
	public void showPopupWindow(View parent) {
		// A call while the dialog is showing closes it instead.
		if (!isShowing()) {
			show();
			WindowManager.LayoutParams localLayoutParams = getWindow()
					.getAttributes();
			// Set after show(): the window covers the whole screen, so taps outside the options
			// reach conentView's dismiss listener.
			localLayoutParams.width = DisplayUtil.getScreenWidth((Activity) parent.getContext());
			localLayoutParams.height = DisplayUtil.getScreenHeigth((Activity) parent.getContext());
			getWindow().setAttributes(localLayoutParams);
		} else {
			dismiss();
		}
	}
}
