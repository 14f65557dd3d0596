/*
 * Activity base for data binding with a view model: onCreate obtains the view model, sets the
 * bound layout as content, observes its viewSate, and adds it as a lifecycle observer. The view
 * model class is found by reflection as the second type argument of the direct superclass, and
 * ViewModelProvider keeps the instance across configuration changes. onChanged turns each
 * ViewStatus into a log line, a loading dialog, or dialog dismissal followed by the onLoadComplete
 * hook.
 */
package com.almevel.base.base.view;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.almevel.base.base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.almevel.base.util.LogUtils;

public abstract class BaseMvvmActivity<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseActivity implements Observer {
    public V dataBinding;
    public VM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before performDataBinding and addObserver, which both use viewModel.
        initViewModel();
        performDataBinding();
        getLifecycle().addObserver(viewModel);
    }

    // 初始化viewModel
    private void initViewModel() {

            viewModel = getViewModel();

    }

    private String getStringTag(){
        return this.getClass().getSimpleName();
    }

    // 绑定 ViewModel对象 及对应层级的数据模型
    private void performDataBinding() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // viewModel is already set by initViewModel unless reflection found no type arguments, in
        // which case getViewModel runs again and leaves it null.
        this.viewModel = (VM) (viewModel ==null ? getViewModel() : viewModel);
        viewModel.viewSate.observe(this,this);
    }

    /**
     * LAYOUT布局获取
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 通过反射方式获取VM
     */
    public VM getViewModel() {
        // 拿到class
        Type type = getClass().getGenericSuperclass();
        // 拿到实例
        if( type instanceof  ParameterizedType){
            // Index 1 is VM because the class is declared <V, VM>. This needs the concrete
            // activity to extend BaseMvvmActivity directly, e.g. class A extends
            // BaseMvvmActivity<ABinding, AViewModel>, so that A's generic superclass carries both
            // types.
            Class<VM> modelClass = (Class<VM>)((ParameterizedType) type).getActualTypeArguments()[1];
            // Stored by class in this activity's ViewModelStore, so repeated calls return the same
            // instance.
            viewModel = new ViewModelProvider(this).get(modelClass);
        }else{
            LogUtils.logError("must has ParameterizedTypes");
        }
        return viewModel;
    }

    /**
     * viewModel通知改变的VIEW会调用
     */
    @Override
    public void onChanged(Object o) {
        if(o instanceof ViewStatus ){

            switch ((ViewStatus)o){
                case SHOW_CONTENT:
                    LogUtils.logMessage(getStringTag(),"SHOW_CONTENT");
                    break;
                case LOAD_MORE_FAILED:
                    LogUtils.logMessage(getStringTag(),"LOAD_MORE_FAILED");
                    break;
                case LOAD_COMPLETE:
                    LogUtils.logMessage(getStringTag(),"LOAD_COMPLETE");
                    // The dialog is dismissed before the onLoadComplete hook runs, so overrides
                    // find it already closed.
                    dismissLoading();
                    onLoadComplete();
                    break;
                case NO_MORE_DATA:
                    LogUtils.logMessage(getStringTag(),"NO_MORE_DATA");
                    break;
                case LOADING:
                    // The dialog text comes from the ViewStatus constant itself.
                    showLoading(((ViewStatus) o).getMsg());
                    LogUtils.logMessage(getStringTag(),"LOADING");
                    break;
                case EMPTY:
                    LogUtils.logMessage(getStringTag(),"EMPTY");
                    break;
                case REFRESH_ERROR:
                    // Reads the current errorMsg value, so it must be set before REFRESH_ERROR is
                    // posted.
                    LogUtils.logMessage(getStringTag(),viewModel.errorMsg.getValue().toString());
                    break;

            }
        }
    }

    public void onLoadComplete(){

    }


}
