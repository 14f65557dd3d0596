/*
 * Turns a Volley Listener<JSONObject> into overridable hooks for this API's response envelope. On
 * success it calls onSuccess(JSONObject), reads the body and its data field into a ResponseResult
 * and dismisses the optional Loading. Code 2000 then goes to code2000; any other code gets an
 * error toast and then codeOther. Network errors call error, show a toast and call onFinish;
 * cancel and finish only dismiss the dialog.
 */
package com.almevel.mumuclass.lib_common.request;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.base.view.Loading;

import org.json.JSONObject;

public class PostJsonListenner {
    private Listener<JSONObject> listener;
    private Loading loading;
    private String tag = "";

    public PostJsonListenner(final Context context) {
        this(context,null);
    }

    public PostJsonListenner(final Context context, Loading loading) {
        this.loading = loading;
        listener = new Listener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject s) {
                try {
                    // Runs before parsing, and its default calls onFinish, so the onFinish hook
                    // fires before code2000 or codeOther.
                    PostJsonListenner.this.onSuccess(s);
                    LogUtil.e(tag + "请求结果======>" + s);
                    ResponseResult rr = JsonUtils.objectFromJson(s.toString(), ResponseResult.class);
                    // data is stored as a string. A missing data key throws JSONException, and the
                    // catch then only dismisses the dialog, so neither code2000 nor codeOther
                    // runs.
                    rr.setResult(s.getString("data"));
                    LogUtil.i("i", rr.getResult());
                    dissLoading();
                    // A non-numeric code throws NumberFormatException and ends the same way.
                    // Exceptions thrown by code2000 or codeOther overrides are also swallowed by
                    // this catch.
                    if (Integer.valueOf(rr.getCode()) == 2000) {
                        PostJsonListenner.this.code2000(rr);
                    } else {//错误提示
                        ErrorCodeUtil.toastError(context, Integer.valueOf(rr.getCode()), rr.getMsg());
                        PostJsonListenner.this.codeOther(rr);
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
                    PostJsonListenner.this.error();
                    Toast.makeText(context, VolleyErrorHelper.getMessage(volleyError, context), Toast.LENGTH_SHORT).show();
                    PostJsonListenner.this.onFinish();
                    dissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dissLoading();
            }


        };
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Can run several times per request, for example on success and again on finish. Exceptions
     * from dismiss are caught and printed.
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

    public Listener<JSONObject> getListener() {
        return listener;
    }

    public void setListener(Listener<JSONObject> listener) {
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

    protected void onSuccess(JSONObject jsonObject) {
        onFinish();
    }


}
