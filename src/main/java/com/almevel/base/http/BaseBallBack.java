/*
 * Base HTTP callback. Success goes to the abstract onSuccess2000, and errors go to an analytics
 * report, an optional toast and otherCode. Both paths end with onFinish. onFinish and otherCode do
 * nothing here, so subclasses override them when they need to.
 */
package com.almevel.base.http;

import com.almevel.base.base.GlobalVariable;
import com.umeng.analytics.MobclickAgent;

import unnamed.ApiException;
import unnamed.HttpCallBack;
import com.almevel.base.util.JsonUtils;
import com.almevel.base.util.ToastUtils;

public abstract class BaseBallBack<T> extends HttpCallBack<T> {

    private boolean isShowToast = true;//服务器报错时，默认显示自定义提示

    public BaseBallBack() {
    }

    public BaseBallBack(boolean isShowToast) {
        this.isShowToast = isShowToast;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(T t) {
        onSuccess2000(t);
        onFinish();
    }


    @Override
    public void onError(ApiException e) {
        // The report is skipped when there are no request parameters. It joins api, code, message
        // and the parameters as JSON into one string.
        if (params != null && params.urlParamsMap != null) {
            String error = api + ":" + e.getCode() + e.getMessage() + ":" + JsonUtils.toJson(params.urlParamsMap);
            MobclickAgent.onEvent(GlobalVariable.getInstance().getContext(), "httpapi_error", error);
        }

        // When e.c() is not -1, ErrorCodeUtil maps the code to a message and otherCode gets true.
        // Otherwise the raw message is shown and otherCode gets false.
        if (e.c() != -1) {
            if (isShowToast) {
                ErrorCodeUtil.toastError(e.getCode(), e.getMessage());
            }
            otherCode(e.getMessage(), e.getCode(), true);
        } else {
            if (isShowToast) {
                ToastUtils.show(e.getMessage());
            }
            otherCode(e.getMessage(), e.getCode(), false);
        }

        onFinish();
    }

    public void onFinish() {
    }

    public abstract void onSuccess2000(T result);

    /**
     * @param response  错误消息
     * @param status    错误码
     * @param is400Code 错误类型标记
     */
    public void otherCode(String response, int status, boolean is400Code) {

    }
}
