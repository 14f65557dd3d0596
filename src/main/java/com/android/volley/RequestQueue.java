/*
 * add calls the listener's onPreExecute on the caller's thread and queues the request on a fixed
 * pool of threadPoolSize workers. A worker runs the network call and the request's parse, and
 * turns any failure into an error Response. It then posts to the main looper, where
 * deliverResponse or deliverError runs and onFinish follows either one.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.listener.Listener;
import com.android.volley.toolbox.BasicNetwork;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on worker threads and delivers their results on the main thread.
 */
public class RequestQueue {
    private final BasicNetwork network;
    private final ExecutorService executor;
    /**
     * Bound to the main looper, so delivery happens on the main thread whatever thread built the
     * queue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(BasicNetwork network, int threadPoolSize) {
        this.network = network;
        this.executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public <T> Request<T> add(final Request<T> request) {
        Listener listener = request.getListener();
        if (listener != null) {
            listener.onPreExecute();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                perform(request);
            }
        });
        return request;
    }

    private <T> void perform(final Request<T> request) {
        Response<T> response;
        try {
            response = request.parseNetworkResponse(network.performRequest(request));
        } catch (VolleyError error) {
            response = Response.error(error);
        } catch (RuntimeException e) {
            // A RuntimeException from parsing or the network is wrapped too, so the listener still
            // gets deliverError and onFinish.
            response = Response.error(new VolleyError(e));
        }
        final Response<T> result = response;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess()) {
                    request.deliverResponse(result.result);
                } else {
                    request.deliverError(result.error);
                }
                Listener listener = request.getListener();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }
}
