/*
 * Subclasses supply parseNetworkResponse and deliverResponse. BasicNetwork reads the method, URL,
 * headers, body and timeout from the request. RequestQueue runs the parse step on a worker thread
 * and the delivery or deliverError on the main thread. The retry policy lives on the request and
 * changes as attempts fail.
 */
package com.android.volley;

import com.android.volley.listener.Listener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * One HTTP request: what to send, how to parse the answer and whom to tell.
 */
public abstract class Request<T> {

    /**
     * BasicNetwork sends any value other than GET as POST.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    private final int method;
    private final String url;
    private final Listener listener;
    /**
     * Each request gets its own policy, whose timeout and count change as attempts fail; sharing
     * one policy would share those counts.
     */
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private Object tag;

    public Request(int method, String url, Listener listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Listener getListener() {
        return listener;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * Read anew for each attempt, so it reflects the backoff applied by earlier retries.
     */
    public int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    /**
     * With this null default, getBody returns null and no form body is sent.
     */
    protected Map<String, String> getParams() {
        return null;
    }

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /**
     * The form-encoded params, or null when there are none.
     */
    public byte[] getBody() {
        // Pairs are joined with & in the map's iteration order, with keys and values URL-encoded;
        // a null value becomes empty, so {a="1 2", b=null} gives a=1+2&b=.
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        try {
            StringBuilder encoded = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                encoded.append(URLEncoder.encode(entry.getKey(), getParamsEncoding()))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), getParamsEncoding()));
            }
            return encoded.toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            // Reached only when getParamsEncoding returns a name the platform does not support.
            throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), e);
        }
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(T response);

    /**
     * Runs on the main thread through RequestQueue; with no listener, the error is dropped.
     */
    public void deliverError(VolleyError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }
}
