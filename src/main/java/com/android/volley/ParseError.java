/*
 * JsonObjectRequest wraps charset and JSON failures in it.
 */
package com.android.volley;

/**
 * The server's response could not be parsed.
 */
public class ParseError extends VolleyError {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
