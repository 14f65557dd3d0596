package com.almevel.mumuclass.lib_common.request;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.MD5Util;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Form POST of the params to base url + func, with the signed headers; the reply is handed on as
 * text.
 */
public class CustomPostRequest extends Request<String> {
    private final Map<String, String> map;
    private final PostListenner listener;

    public CustomPostRequest(String func, Map<String, String> map, PostListenner listener) {
        this(HttpClient.url, func, map, listener);
    }

    public CustomPostRequest(String url, String func, Map<String, String> map, PostListenner listener) {
        this(Method.POST, url + func, func, map, listener);
    }

    protected CustomPostRequest(int method, String url, String tag, Map<String, String> map, PostListenner listener) {
        super(method, url, listener.getListener());
        this.map = map;
        this.listener = listener;
        listener.setTag(tag);
        setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0F));
        LogUtil.e(url + " " + map);
    }

    @Override
    protected Map<String, String> getParams() {
        return map;
    }

    @Override
    public Map<String, String> getHeaders() {
        return signedHeaders();
    }

    /**
     * appKey, timestamp, the signed-in user's accessToken, and their sign: MD5 of the secret and
     * the sorted key-value pairs, upper case.
     */
    static Map<String, String> signedHeaders() {
        Map<String, String> headers = new HashMap<>();
        User u = GlobalVariable.getInstance().getUser();
        headers.put("appKey", "YOUR_APP_KEY");
        headers.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        if (u != null && !TextUtils.isEmpty(u.getToken()))
            headers.put("accessToken", u.getToken());
        StringBuilder sb = new StringBuilder("YOUR_APP_SECRET");
        for (Map.Entry<String, String> entry : new TreeMap<>(headers).entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }
        headers.put("sign", MD5Util.getMD5(sb.toString()).toUpperCase());
        return headers;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(new String(response.data, HttpHeaderParser.parseCharset(response.headers)),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        listener.getListener().onSuccess(response);
    }
}
