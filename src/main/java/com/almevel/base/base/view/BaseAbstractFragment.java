/*
 * Fragment base that inflates its layout, runs the initData, initView and setListener hooks, and
 * calls onLazyLoad once, when the view exists and the fragment is marked visible. Either
 * onCreateView or setUserVisibleHint can complete that condition, so whichever comes second
 * triggers the load.
 */
package com.almevel.base.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.almevel.base.base.ARouterPath;

public abstract class BaseAbstractFragment extends Fragment implements ARouterPath {
    public FragmentActivity mActivity;// 上下文
    public View mRootView;
    // 核心变量:伪异步懒加载数据任务控制参数
    public boolean mIsPrepare, mIsVisible, isLoaded; // 同步：视图准备标志、是否可显示标志、第一次是否显示标志


    public abstract int setLayoutResouceId();// 资源文件布局id

    public void initData(Bundle arguments) {
    };

    public void initView() {
    };

    public void setListener() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(setLayoutResouceId(), container, false);
        initData(getArguments());
        initView();
        // Set after initView but before the visibility check, so views built in initView are ready
        // when onLazyLoad runs.
        mIsPrepare = true; // 准备完成且可显示（已与activity建立关联）标志
        setListener();
        onVisibleToUser();
        return mRootView;
    }

    public void onVisibleToUser() {
        // Nothing here resets isLoaded, so hiding and showing again does not reload. Example: hint
        // true, then view created, loads once; later hint false, then true, no second load.
        if (mIsPrepare && mIsVisible && !isLoaded) {
            onLazyLoad(); // 初始化数据（懒加载）
            isLoaded = true; // 第一次显示标志
        }
    }

    /*
     * 系统回调：调用setUserVisibleHint()
     * 作用：每当视图界面状态的改变 将触发此方法
     * @param isVisibleToUser true-显示；false-隐藏
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        // A visibility hint that arrives before onCreateView only records mIsVisible; the load then
        // runs from onCreateView.
        if (isVisibleToUser) {
            onVisibleToUser();
        }
    }

    public void onLazyLoad() {

    }

    public <T extends View> T findView(int resId) {
        // Null before onCreateView sets mRootView. The cast to T is unchecked, so a wrong type
        // fails at the caller's assignment.
        if (mRootView == null) {
            return null;
        } else {
            return (T) mRootView.findViewById(resId);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    public int getMaxHeight() {
        return 0;
    }

}
