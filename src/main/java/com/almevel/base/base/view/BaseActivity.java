/*
 * Activity base that locks portrait orientation, records itself in a global current-activity slot
 * and an activity list, and subscribes to EventBus so a cancel-login event finishes it; onDestroy
 * undoes each registration. It also offers title-bar helpers that look up fixed view ids in the
 * subclass's layout. Its loading dialog is not shown while one is already showing or the activity
 * is finishing.
 */
package com.almevel.base.base.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.almevel.base.R;
import com.almevel.base.base.AppManager;
import com.almevel.base.base.GlobalVariable;
import com.almevel.base.event.ClassCancelLoginEvent;
import com.almevel.base.lenvomdm.LenovoMdm;
import com.almevel.base.util.LeakMonitor;
import com.almevel.base.util.LogUtils;
import com.almevel.base.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity{

	public Context context;
	public Loading loading;

	/**
	 * closeOnClick and cancelOnClick both just finish; being private, they are reached only as
	 * method references from showBack.
	 */
	private void closeOnClick(View view) {
		finish();
	}

	private void cancelOnClick(View v){
		finish();
	}

	public void finishOnClick(View view) {
		finish();
	}

	public void exitOnClick(View view) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		context = this;
		// The global reference always points to the most recently created activity, and onDestroy
		// clears it only while it still points to this one.
		GlobalVariable.getInstance().setBaseActivity(this);
		AppManager.getInstance().addActivity(this);
		// EventBus requires at least one @Subscribe method on a registered object, which
		// cancelLoginEvent provides; the matching unregister is in onDestroy.
		EventBus.getDefault().register(this);
		if (LogUtils.isDebug) {
			// Leak watching runs only when LogUtils.isDebug is set.
			LeakMonitor.watch(this);
		}
		LenovoMdm.getLenovoMdm().intHatCommun(getApplication());

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppManager.getInstance().removeActivity(this);
		if (GlobalVariable.getInstance().getBaseActivity() == this) {
			GlobalVariable.getInstance().setBaseActivity(null);
		}
		EventBus.getDefault().unregister(this);
		dismissLoading();
	}

	@Override
	public void onResume() {
		super.onResume();
		// 开启摄像头接口
		LenovoMdm.getLenovoMdm().setCameraEnable(true,true);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void cancelLoginEvent(ClassCancelLoginEvent classCancelLoginEvent) {
		finish();
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T findView(@IdRes int id) {
		// Unchecked cast: the caller's declared type decides T, and a mismatch throws
		// ClassCastException at the assignment.
		return (T) super.findViewById(id);
	}

	public void backClick(@NonNull OnClickListener onClickListener) {
		setLeftImg(R.drawable.common_icon_back_white, onClickListener);
	}

	public void setTitle(@NonNull String title) {
		// The content layout must contain a TextView with id title, since the result is used
		// without a null check.
		TextView titleTv = (TextView) BaseActivity.this.findViewById(R.id.title);
		titleTv.setVisibility(View.VISIBLE);
		titleTv.setText(title);
	}

	public void setLeftImg(@DrawableRes int res, @NonNull OnClickListener onClickListener) {
		ImageView imageView = (ImageView) BaseActivity.this.findViewById(R.id.menu_back);
		imageView.setImageResource(res);
		imageView.setVisibility(View.VISIBLE);
		imageView.setOnClickListener(onClickListener);
	}
	/**
	 * When isVisible is false, the image and listener are left as they were and only the view is
	 * hidden.
	 */
	public void setLeftImg(boolean isVisible,@DrawableRes int res, @NonNull OnClickListener onClickListener) {
		ImageView imageView = (ImageView) BaseActivity.this.findViewById(R.id.menu_back);
		if(isVisible) {
			imageView.setImageResource(res);
			imageView.setVisibility(View.VISIBLE);
			imageView.setOnClickListener(onClickListener);
		}else{
			imageView.setVisibility(View.GONE);
		}
	}

	public void showBack() {
        setLeftImg(R.drawable.common_icon_back_white, this::closeOnClick);
    }

	public void showBack(boolean isShow) {
		// Unlike showBack(), this uses cancelOnClick instead of closeOnClick.
		setLeftImg(isShow,R.drawable.common_icon_back_white, this::cancelOnClick);
	}

	public void showRightText(@NonNull String text, @NonNull OnClickListener onClickListener) {
		TextView rightTv = (TextView) findViewById(R.id.right_tv);
		rightTv.setVisibility(View.VISIBLE);
		rightTv.setText(text);
		rightTv.setOnClickListener(onClickListener);
	}

	public void showRightImg(@DrawableRes int res, @NonNull OnClickListener onClickListener) {
		ImageButton rightBtn = (ImageButton) findViewById(R.id.right_img);
		rightBtn.setImageResource(res);
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setOnClickListener(onClickListener);
	}

	public void showLeftText(@NonNull String text, @NonNull OnClickListener onClickListener) {
		TextView leftTv = (TextView) this.findViewById(R.id.left_cancel_tv);
		leftTv.setVisibility(View.VISIBLE);
		leftTv.setText(text);
		leftTv.setOnClickListener(onClickListener);
	}

	/**
	 * 默认显示
	 */
	public void showLoading() {
		this.showLoading("加载中...");
	}

	public void showLoading(String msg) {
		// Precedence groups this as (a dialog is showing) or (the activity is finishing); either
		// one skips creating a new dialog.
		if (loading != null && loading.isShowing() || isFinishing()) {
			return;
		}
		LogUtils.logMessage("showLoading", "showLoading");
		loading = Loading.show(this, msg);
	}

	public void showLoading(String msg, boolean canCancel) {
		if (loading != null && loading.isShowing() || isFinishing()) {
			return;
		}
		LogUtils.logMessage("showLoading", "showLoading");
		// Unlike the one-argument form, this passes null first and forwards canCancel to
		// Loading.show.
		loading = Loading.show(null, this, msg, canCancel);
	}

	// 隐藏
	public void dismissLoading() {
		// 关闭、关闭
		if (loading != null && loading.isShowing() && !this.isFinishing()) {
			loading.dismiss();
		}
	}

}
