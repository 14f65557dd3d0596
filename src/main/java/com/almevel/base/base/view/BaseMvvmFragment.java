/*
 * Fragment counterpart of BaseMvvmActivity: onCreateView inflates the binding and resolves the
 * view model by reflection, and onViewCreated adds it as a lifecycle observer, observes viewSate
 * and calls the setView hook. The view model comes from the host activity's ViewModelProvider, so
 * the activity and its fragments asking for one class share one instance. onChanged shows the
 * loading dialog for LOADING and calls onLoadComplete, which dismisses it, for LOAD_COMPLETE.
 */
package com.almevel.base.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.almevel.base.base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.almevel.base.util.LogUtils;

public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment implements Observer {
    public V dataBinding;
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            // Scoped to getActivity rather than the fragment, so the instance outlives this
            // fragment and is shared with the activity and sibling fragments.
            viewModel = new ViewModelProvider(getActivity()).get(modelClass);
        } else {
            // When the superclass is not parameterized, only a stack trace is printed and
            // viewModel stays null.
            try {
                throw new Exception("must has ParameterizedTypes");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dataBinding.getRoot();
    }


    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set viewModel; both registrations use the fragment itself,
        // not its view, as lifecycle owner.
        getLifecycle().addObserver(viewModel);
        viewModel.viewSate.observe(this, this);
        setView();

    }

    public VM getViewModel() {
        return this.viewModel;
    }

    public void setView(){

    }

    /**
     * viewModel通知改变的VIEW会调用
     */
    @Override
    public void onChanged(Object o) {
        if(o instanceof ViewStatus ){
            switch ((ViewStatus)o){
                case NO_MORE_DATA:
                    LogUtils.logMessage("NO_MORE_DATA");
                    break;
                case LOAD_MORE_FAILED:
                    LogUtils.logMessage("LOAD_MORE_FAILED");
                    break;
                case LOADING:
                    showLoading(((ViewStatus) o).getMsg());
                    break;
                case LOAD_COMPLETE:
                    // BaseFragment.onLoadComplete dismisses the loading dialog, so an override
                    // that skips super leaves the dialog showing.
                    onLoadComplete();
                    break;
                case REFRESH_ERROR:
                    LogUtils.logMessage(viewModel.errorMsg.getValue().toString());
                    break;
            }
        }
    }

}
