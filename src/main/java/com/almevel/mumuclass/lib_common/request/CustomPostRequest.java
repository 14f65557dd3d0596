/*
 * Base of the request family: the protected constructor wires in the listener, sets the retry
 * policy and logs the call. getParams supplies the form fields and getHeaders the signed headers,
 * and the reply body is decoded to a String and passed to the listener's onSuccess.
 */
package com.almevel.mumuclass.lib_common.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Form POST of the params to base url + func, with the signed headers; the reply is handed on as
 * text.
 */
public class CustomPostRequest extends Request<String> {
    private final Map<String, String> map;
    private final PostListenner listener;

    public CustomPostRequest(String func, Map<String, String> map, PostListenner listener) {
        // The base is HttpClient.url, so the final URL is HttpClient.url + func.
        this(HttpClient.url, func, map, listener);
    }

    public CustomPostRequest(String url, String func, Map<String, String> map, PostListenner listener) {
        this(Method.POST, url + func, func, map, listener);
    }

    protected CustomPostRequest(int method, String url, String tag, Map<String, String> map, PostListenner listener) {
        // The object from listener.getListener() is Volley's error listener here and also receives
        // onSuccess in deliverResponse, so it gets both outcomes.
        super(method, url, listener.getListener());
        this.map = map;
        this.listener = listener;
        // The tag is stored on the listener, so one listener shared by two requests keeps only the
        // last tag.
        listener.setTag(tag);
        // A 20 s timeout, no retries, and a backoff multiplier of 1.
        setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0F));
        LogUtil.e(url + " " + map);
    }

    @Override
    protected Map<String, String> getParams() {
        return map;
    }

    @Override
    public Map<String, String> getHeaders() {
        return CustomPostJsonRequest.signedHeaders();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the reply's Content-Type header, with Volley's default when
            // none is given.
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
