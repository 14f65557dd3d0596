/*
 * performRequest repeats attempt until one returns. Each attempt opens a fresh HttpURLConnection
 * with the request's current timeout, headers and body, and returns the status, body and first
 * value of each header when the status is 2xx. A timeout becomes TimeoutError and any other I/O
 * failure becomes NoConnectionError; the request's retry policy then decides whether to try again
 * or throw. A ServerError is not an IOException, so it passes straight out without a retry.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a request over HttpURLConnection, retrying as its retry policy allows.
 */
public class BasicNetwork {

    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            try {
                return attempt(request);
            } catch (SocketTimeoutException e) {
                retry(request, new TimeoutError(e));
            } catch (IOException e) {
                // Every IOException other than a timeout counts as no connection, including a
                // malformed URL.
                retry(request, new NoConnectionError(e));
            }
        }
    }

    private void retry(Request<?> request, VolleyError error) throws VolleyError {
        // Throws once the policy has no attempts left, which ends the loop; otherwise the listener
        // hears onRetry and the loop runs again.
        request.getRetryPolicy().retry(error);
        Listener listener = request.getListener();
        if (listener != null) {
            listener.onRetry();
        }
    }

    private NetworkResponse attempt(Request<?> request) throws IOException, VolleyError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            // Read anew each attempt, so a retry uses the grown timeout; with the defaults, the
            // second attempt waits 5000 ms.
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // A GET never carries a body, whatever getBody returns.
            byte[] body = request.getMethod() == Request.Method.GET ? null : request.getBody();
            connection.setRequestMethod(methodName(request.getMethod()));
            if (body != null) {
                connection.setDoOutput(true);
                // Content-Type is sent only along with a body.
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            // Case-insensitive, so a lookup of Content-Type matches whatever case the server used.
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The null key holds the status line and is skipped; for a repeated header, only
                // the first value is kept.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // Error statuses keep their body on the error stream, which can be null; readAll turns
            // that into an empty body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            NetworkResponse response = new NetworkResponse(status, readAll(in), headers);
            // Any status outside 2xx, such as 304 or 404, fails with the response and its body
            // attached.
            if (status < 200 || status > 299) {
                throw new ServerError(response);
            }
            return response;
        } finally {
            // Runs after every attempt, whether it succeeded or threw.
            connection.disconnect();
        }
    }

    private static String methodName(int method) {
        switch (method) {
            case Request.Method.GET:
                return "GET";
            default:
                return "POST";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in == null) {
            return bytes.toByteArray();
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        // The stream is closed only after a full read; a read that throws leaves the close to
        // disconnect.
        in.close();
        return bytes.toByteArray();
    }
}
