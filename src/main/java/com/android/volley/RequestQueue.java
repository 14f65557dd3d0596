package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.listener.Listener;
import com.android.volley.toolbox.BasicNetwork;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on worker threads and delivers their results on the main thread.
 */
public class RequestQueue {
    private final BasicNetwork network;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> current = ConcurrentHashMap.newKeySet();

    public RequestQueue(BasicNetwork network, int threadPoolSize) {
        this.network = network;
        this.executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public <T> Request<T> add(final Request<T> request) {
        current.add(request);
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

    /**
     * Cancels every request whose tag equals the given one.
     */
    public void cancelAll(Object tag) {
        for (Request<?> request : current) {
            if (tag != null && tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    private <T> void perform(final Request<T> request) {
        Response<T> response;
        try {
            response = request.parseNetworkResponse(network.performRequest(request));
        } catch (VolleyError error) {
            response = Response.error(error);
        }
        final Response<T> result = response;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.remove(request);
                Listener listener = request.getListener();
                if (request.isCanceled()) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    return;
                }
                if (result.isSuccess()) {
                    request.deliverResponse(result.result);
                } else {
                    request.deliverError(result.error);
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }
}
