/*
 * ServerError uses the response constructor, which sets no message or cause; the other errors wrap
 * a cause and leave networkResponse null.
 */
package com.android.volley;

/**
 * Base of the errors a request can end in; carries the server's response when there was one.
 */
public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;

    public VolleyError(NetworkResponse response) {
        this.networkResponse = response;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
