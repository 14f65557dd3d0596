/*
 * Same response handling as PostJsonListenner, but for a Volley Listener<String>. The raw body is
 * parsed into a JSONObject and a ResponseResult, the data field is copied in as a string, the
 * optional Loading is dismissed, and code 2000 goes to code2000. isShowError, true by default,
 * controls both the error toast and the codeOther call. Progress callbacks are forwarded to the
 * private onProgress. logRequestString is only read by reportError, which builds a report for
 * MobclickAgent.
 */
package com.almevel.mumuclass.lib_common.request;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;
import com.almevel.base.view.Loading;

import org.json.JSONObject;

public class PostListenner {
    private Listener<String> listener;
    private Loading loading;
    private String tag = "";
    private StringBuilder logRequestString;
    private boolean isShowError = true;

    public PostListenner(final Context context) {
        this(context,null);
    }

    public PostListenner(final Context context, Loading loading) {
        this.loading = loading;
        listener = new Listener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    PostListenner.this.onSuccess(s);
                    LogUtil.e(tag + "请求结果======>" + s);
                    // Parsed separately because the data field is read from the JSONObject, not
                    // from ResponseResult. A body that is not a JSON object throws here, and the
                    // catch then only dismisses the dialog.
                    JSONObject object = new JSONObject(s);
                    ResponseResult rr = JsonUtils.objectFromJson(s, ResponseResult.class);
                    rr.setResult(object.getString("data"));
                    LogUtil.i("i", rr.getResult());
                    dissLoading();
                    if (Integer.valueOf(rr.getCode()) == 2000) {
                        PostListenner.this.code2000(rr);
                    } else {//错误提示
                        // With isShowError false, a non-2000 code reaches neither the toast nor
                        // codeOther, so codeOther's default onFinish does not run. Only the
                        // earlier onSuccess(String) call has fired onFinish.
                        if (isShowError) {
                            ErrorCodeUtil.toastError(context, Integer.valueOf(rr.getCode()), rr.getMsg());
                            PostListenner.this.codeOther(rr);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dissLoading();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dissLoading();
            }

            @Override
            public void onError(VolleyError volleyError) {
                super.onError(volleyError);
                try {
                    PostListenner.this.error();
                    // Here isShowError only hides the toast; error and onFinish still run.
                    if (isShowError)
                        Toast.makeText(context, VolleyErrorHelper.getMessage(volleyError, context), Toast.LENGTH_SHORT).show();
                    PostListenner.this.onFinish();
                    dissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Only dismisses the dialog; it does not call the outer onFinish hook.
                super.onFinish();
                dissLoading();
            }

            @Override
            public void onProgressChange(long fileSize, long downloadedSize) {
                super.onProgressChange(fileSize, downloadedSize);
                onProgress(fileSize, downloadedSize);
            }

        };
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public StringBuilder getLogRequestString() {
        return logRequestString;
    }

    public void setLogRequestString(StringBuilder logRequestString) {
        this.logRequestString = logRequestString;
    }

    public boolean isShowError() {
        return isShowError;
    }

    public void setShowError(boolean showError) {
        isShowError = showError;
    }

    /**
     * Can run several times per request; exceptions from dismiss are caught and printed.
     */
    private void dissLoading() {
        if (loading != null) {
            try {
                loading.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Listener<String> getListener() {
        return listener;
    }

    public void setListener(Listener<String> listener) {
        this.listener = listener;
    }

    protected void onSuccess(ResponseResult r) {
        onFinish();
    }

    protected void code2000(ResponseResult r) {
    }

    protected void error() {

    }

    protected void codeOther(ResponseResult r) {
        onFinish();
    }

    protected void onFinish() {
    }

    protected void onSuccess(String s) {
        onFinish();
    }

    private void onProgress(long maxSize, long progress) {
    }

    /**
     * 发送错误信息
     */
    private void reportError(Context context, String s) {
        // Reports only when a request log was supplied and LogUtil.mOpen is false. append changes
        // the supplied StringBuilder itself.
        if (logRequestString != null && !LogUtil.mOpen)
            MobclickAgent.reportError(context, logRequestString.append("----").append(s).toString());
    }
}
