/*
 * Carries the whole response, so its status and body stay readable.
 */
package com.android.volley;

/**
 * The server answered with an error status code.
 */
public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }
}
