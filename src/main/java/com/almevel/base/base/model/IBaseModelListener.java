/*
 * Callbacks a model receives during a load: loading, success with data of any type, failure, and
 * completion.
 */
package com.almevel.base.base.model;

public interface IBaseModelListener {

    void onComplete();

    void onFail(Throwable error);

    <D> void onSuccess(D data);

    void onLoading(String tag);

}
