/*
 * Fragment base that keeps the host activity from onAttach and manages one loading dialog:
 * showLoading does nothing while one is showing, dismissLoading closes it, and onLoadComplete
 * dismisses it. onShow, refreshFragment and getMaxHeight are empty defaults for subclasses.
 */
package com.almevel.base.base.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.almevel.base.view.Loading;

public class BaseFragment extends Fragment{

	public FragmentActivity activity;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The cast requires the host context to be a FragmentActivity.
		this.activity = (FragmentActivity) context;
	}

	public Loading loading;

	public void onLoadComplete() {
		dismissLoading();

	}

	public void onShow(){

	}
    /**
     * 默认显示
     */
    public void showLoading() {
        this.showLoading("加载中...");
    }

    public void showLoading(String msg) {
        if (loading != null && loading.isShowing()) {
            return;
        }
        loading = Loading.show(getActivity(), msg);
    }

    // 隐藏
    public void dismissLoading() {
        // 关闭、关闭
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

	public void refreshFragment(){
			}

	public int getMaxHeight(){
		return 0;
	}

}
