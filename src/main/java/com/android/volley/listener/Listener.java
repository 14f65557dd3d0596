package com.android.volley.listener;

import com.android.volley.VolleyError;

/**
 * Every callback except onSuccess defaults to an empty body, so subclasses override only the
 * events they need.
 */
public abstract class Listener<T> {
    public void onProgressChange(long fileSize, long downloadedSize) {
    }

    public void onCancel() {
    }

    /**
     * Called when a response is received.
     */
    public abstract void onSuccess(T response);

    /**
     * Callback method that an error has occurred.
     */
    public void onError(VolleyError error) {
    }


    /**
     * 请求前
     */
    public void onPreExecute() {

    }

    /**
     * 重试
     */
    public void onRetry() {

    }

    /**
     * 网络中
     */
    public void onNetworking() {

    }

    /**
     * 使用缓存
     */
    public void onUsedCache() {

    }

    /**
     * 请求结束
     */
    public void onFinish() {

    }
}
