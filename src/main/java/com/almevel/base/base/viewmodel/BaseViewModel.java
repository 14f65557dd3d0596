/*
 * Base view model that builds its model by reflection, registers itself as the model's listener,
 * and turns the model's callbacks into LiveData updates. The model calls onLoading, onLoadSuccess,
 * onLoadFail and onComplete, and each of them sets viewSate. The success and fail paths publish
 * returnData or errorMsg before the state changes. reLoad asks the model to refresh, and onCleared
 * cancels it when the view model is discarded.
 */
package com.almevel.base.base.viewmodel;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.almevel.base.base.model.BaseModel;
import com.almevel.base.base.view.ViewStatus;

public abstract class BaseViewModel<M extends BaseModel, D> extends ViewModel
        implements IBaseViewModelListener<D>, LifecycleObserver {
    public M model;
    public MutableLiveData<D> returnData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewSate = new MutableLiveData<>();
    public MutableLiveData<String> errorMsg = new MutableLiveData<>();

    /**
     * Needs a model class with an accessible no-argument constructor. If creation fails, the
     * exception is only printed and model stays null, which is the case reLoad and onCleared check
     * for.
     */
    public BaseViewModel(Class<M> classModel) {
        try {
            this.model = classModel.newInstance();
            this.model.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reLoad() {
        if (this.model == null) {
            return;
        }
        this.model.refresh();
    }

    /**
     * LiveData.setValue must run on the main thread, so the model has to invoke these callbacks
     * there.
     */
    @Override
    public void onLoading(String s) {
        // The message is stored on the shared LOADING constant, so it stays there until the next
        // setMsg call.
        viewSate.setValue(ViewStatus.LOADING.setMsg(s));
    }

    @Override
    public void onLoadSuccess(BaseModel model, D result) {
        returnData.setValue(result);
        viewSate.setValue(ViewStatus.SHOW_CONTENT);
    }

    @Override
    public void onLoadFail(BaseModel model, String error) {
        // A null error is replaced by the text "null", so errorMsg observers get a non-null value
        // from this path.
        if (error == null) {
            error = "null";
        }

        errorMsg.setValue(error);

        viewSate.setValue(ViewStatus.REFRESH_ERROR);
    }

    @Override
    public void onComplete() {
        viewSate.setValue(ViewStatus.LOAD_COMPLETE);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (this.model != null) {
            this.model.cancel();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.e("BaseViewModel》》》", "同步生命周期");
    }
}
