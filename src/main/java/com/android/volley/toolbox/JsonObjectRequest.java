/*
 * Sends the JSON object's text as a UTF-8 body. After BasicNetwork returns, it decodes the reply
 * in its declared charset into a JSONObject and hands it to the listener on the main thread.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.listener.Listener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Sends a JSON object as the body and parses the reply as a JSON object.
 */
public class JsonObjectRequest extends Request<JSONObject> {
    private static final String PROTOCOL_CHARSET = "utf-8";

    private final Listener<JSONObject> listener;
    private final String requestBody;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, Listener<JSONObject> listener) {
        super(method, url, listener);
        this.listener = listener;
        // The text is taken now, so later changes to the JSONObject are not sent; a null object
        // means no body, and then BasicNetwork sends no Content-Type.
        this.requestBody = jsonRequest == null ? null : jsonRequest.toString();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + PROTOCOL_CHARSET;
    }

    /**
     * Replaces the form encoding, so getParams plays no part in this request.
     */
    @Override
    public byte[] getBody() {
        try {
            return requestBody == null ? null : requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decoded with the charset from Content-Type, or UTF-8 when none is given; an unknown
            // charset name becomes a ParseError.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Reply text that is not a JSON object, including an empty body, fails as a
            // ParseError.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Uses the typed listener kept here, which is the same object the base class holds for
        // errors and lifecycle calls.
        listener.onSuccess(response);
    }
}
