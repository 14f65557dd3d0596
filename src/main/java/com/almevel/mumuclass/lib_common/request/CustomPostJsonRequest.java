/*
 * Volley JSON POST request whose body is the given map serialized to JSON. Every getHeaders call
 * builds a fresh signature over appKey, a millisecond timestamp and, when the current user has a
 * token, accessToken. The listener's tag is set to func, so its log lines name the endpoint.
 */
package com.almevel.mumuclass.lib_common.request;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.utils.JsonUtils;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.MD5Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义Json POST请求,请求头带签名
 */
public class CustomPostJsonRequest extends JsonObjectRequest {
    private Map<String, Object> map;

    public CustomPostJsonRequest(String url, String func, Map<String, Object> map, PostJsonListenner listener) {
        // getJsonObject has to be static because it runs inside the super call, before the
        // instance exists.
        super(Method.POST, url + func, getJsonObject(map), listener.getListener());
        this.map = map;
        listener.setTag(func);
        // Timeout of 20000 ms, no retries, backoff multiplier 1.0.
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
            // If serialization fails, an empty JSON object is sent as the body.
            object = new JSONObject();
        }
        return object;
    }

    @Override
    public Map<String, String> getHeaders() {
        return signedHeaders();
    }

    static Map<String, String> signedHeaders() {
        Map<String, String> headers = new HashMap<>();
        User u = GlobalVariable.getInstance().getUser();
        headers.put("appKey", "YOUR_APP_KEY");
        // The pattern yields 17 digits, from the year down to milliseconds, and it is taken anew
        // on each call.
        headers.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        if (u != null && !TextUtils.isEmpty(u.getToken()))
            headers.put("accessToken", u.getToken());
      
        // TreeMap sorts keys in String order, giving accessToken, appKey, timestamp. The signed
        // string is therefore secret + "accessToken" + token + "appKey" + key + "timestamp" +
        // time; without a token that pair is left out.
        Map<String, Object> sortMap = new TreeMap<>();
        sortMap.putAll(headers);
        StringBuilder sb = new StringBuilder();
        sb.append("YOUR_APP_SECRET");
        for (Map.Entry<String, Object> entry : sortMap.entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }
        // sign is added after hashing, so it is not part of its own input; the hex digest is
        // uppercased.
        headers.put("sign", MD5Util.getMD5(sb.toString()).toUpperCase());
        return headers;
    }

}
