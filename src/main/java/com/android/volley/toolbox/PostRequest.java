/*
 * Sends a POST with a string form-parameter map and parses the reply body as a JSON object,
 * passing results and errors directly to the caller's Listener. The listener is given both to the
 * Request superclass and to a field that the delivery overrides use.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PostRequest extends Request<JSONObject> {
    private Listener<JSONObject> listener;
    private Map<String, String> params;

    public PostRequest(String url, Listener<JSONObject> listener, Map<String, String> params) {
        super(Method.POST, url,listener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(
            NetworkResponse response) {
        // Decodes the body with the charset named in the response headers and builds the cache
        // entry from those headers; encoding or JSON failures become a ParseError.
        try {
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        listener.onError(error);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onSuccess( response);
    }

}
