/*
 * BasicNetwork reads the timeout for every attempt and calls retry after a timeout or connection
 * failure.
 */
package com.android.volley;

/**
 * Timeout and retry rule of a request.
 */
public interface RetryPolicy {
    int getCurrentTimeout();

    /**
     * Prepares the next attempt, or throws the error when no attempt is left.
     */
    void retry(VolleyError error) throws VolleyError;
}
