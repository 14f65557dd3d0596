/*
 * Callbacks a model uses to report load progress, success with data, failure text and completion.
 */
package com.almevel.base.base.viewmodel;

import com.almevel.base.base.model.BaseModel;

public interface IBaseViewModelListener<D> {
    void onLoading(String msg);

    void onLoadSuccess(BaseModel model, D data);

    void onLoadFail(BaseModel mode, String error);

    void onComplete();
}
