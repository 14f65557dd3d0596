/*
 * Wraps one file download. The constructor immediately queues url to filePath on a new
 * FileDownloader and forwards its callbacks to empty protected hooks that subclasses override.
 * pause and reStart act through the controller returned by add, and clear calls clearAll on this
 * task's own downloader.
 */
package com.almevel.mumuclass.lib_common.request;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;
import com.android.volley.toolbox.FileDownloader;

public class FileDownloadTask {
    FileDownloader.DownloadController controller;
    FileDownloader mDownloader;

    public FileDownloadTask(final Context context, String url, String filePath) {
        mDownloader = new FileDownloader(Queue.getQueue(context), 1);
        controller = mDownloader.add(filePath, url, new Listener<Void>() {
            @Override
            public void onFinish() {
                FileDownloadTask.this.onFinish();
            }

            @Override
            public void onSuccess(Void response) {
                FileDownloadTask.this.onSuccess();
            }

            @Override
            public void onError(final VolleyError error) {
                FileDownloadTask.this.onError(error);
            }

            @Override
            public void onProgressChange(long fileSize, long downloadedSize) {
                FileDownloadTask.this.onProgressChange(fileSize, downloadedSize);
            }
        });
    }

    protected void onFinish() {
    }

    protected void onSuccess() {
    }

    protected void onError(final VolleyError error) {
    }

    protected void onProgressChange(long fileSize, long downloadedSize) {
    }

    /**
     * controller is assigned in the constructor, so pause, reStart and clear work as soon as the
     * object exists.
     */
    public void pause() {
        controller.pause();
    }

    public void reStart() {
        controller.resume();
    }

    public void clear() {
        mDownloader.clearAll();
    }
    
}
