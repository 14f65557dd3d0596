/*
 * BasicNetwork wraps a SocketTimeoutException in it and may retry.
 */
package com.android.volley;

/**
 * The server did not answer within the request's timeout.
 */
public class TimeoutError extends VolleyError {
    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
