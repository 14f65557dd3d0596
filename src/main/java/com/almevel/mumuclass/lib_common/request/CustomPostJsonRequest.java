package com.almevel.mumuclass.lib_common.request;


import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义Json POST请求,请求头带签名
 */
public class CustomPostJsonRequest extends JsonObjectRequest {
    private Map<String, Object> map;

    public CustomPostJsonRequest(String url, String func, Map<String, Object> map, PostJsonListenner listener) {
        super(Method.POST, url + func, getJsonObject(map), listener.getListener());
        this.map = map;
        listener.setTag(func);
        this.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0F));
        if (LogUtil.mOpen) {
            LogUtil.e(url + func);
            LogUtil.e("body-----" + JsonUtils.jsonFromObject(map));
        }
    }

    public static JSONObject getJsonObject(Map<String, Object> maps) {
        JSONObject object;
        try {
            object = new JSONObject(JsonUtils.jsonFromObject(maps));
        } catch (JSONException e) {
            e.printStackTrace();
            object = new JSONObject();
        }
        return object;
    }

    @Override
    public Map<String, String> getHeaders() {
        return CustomPostRequest.signedHeaders();
    }

}
