/*
 * add creates a DownloadController, keeps it in controllers and calls resume, which queues
 * download on a pool of parallelTaskCount threads. Further downloads wait in the unbounded queue.
 * download requests the bytes past the file's current length, writes them in place and posts
 * progress, success or error to the listener on the main thread. pause only sets a flag that the
 * read loop checks. The running flag, changed under the controller's lock, keeps at most one
 * download task per controller.
 */
package com.android.volley.toolbox;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.NoConnectionError;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Downloads files to disk, several at a time, resuming where a paused download stopped.
 */
public class FileDownloader {
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DownloadController> controllers = new ArrayList<>();

    public FileDownloader(RequestQueue queue, int parallelTaskCount) {
        // Core size equals the maximum, and because core threads may time out, threads idle for 30
        // seconds end.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(parallelTaskCount, parallelTaskCount,
                30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }

    public DownloadController add(String storeFilePath, String url, Listener<Void> listener) {
        DownloadController controller = new DownloadController(new File(storeFilePath), url, listener);
        // The list is guarded by its own lock, which clearAll takes as well.
        synchronized (controllers) {
            controllers.add(controller);
        }
        controller.resume();
        return controller;
    }

    /**
     * Stops and forgets every download.
     */
    public void clearAll() {
        synchronized (controllers) {
            for (DownloadController controller : controllers) {
                // Each task stops only at its next loop check, after any read already blocked
                // returns; a paused task posts no callback.
                controller.pause();
            }
            controllers.clear();
        }
    }

    public class DownloadController {
        private final File file;
        private final String url;
        private final Listener<Void> listener;
        /**
         * Volatile so the worker thread sees a pause set from another thread.
         */
        private volatile boolean paused;
        /**
         * True from resume until the task ends, and written only under the controller's lock.
         */
        private volatile boolean running;

        DownloadController(File file, String url, Listener<Void> listener) {
            this.file = file;
            this.url = url;
            this.listener = listener;
        }

        public void pause() {
            paused = true;
        }

        /**
         * Starts the download, or goes on from the bytes already on disk.
         */
        public synchronized void resume() {
            paused = false;
            // A running task will either find paused cleared and carry on, or restart through
            // stopped().
            if (running) {
                return;
            }
            running = true;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    download();
                }
            });
        }

        private void download() {
            boolean complete = false;
            try {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // The bytes already on disk; a missing file gives 0, and then the request asks for
                // the whole file.
                long done = file.length();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (done > 0) {
                        connection.setRequestProperty("Range", "bytes=" + done + "-");
                    }
                    int status = connection.getResponseCode();
                    // Any status other than 200 or 206 fails the download with an empty body.
                    if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_PARTIAL) {
                        throw new ServerError(new NetworkResponse(status, new byte[0], null));
                    }
                    // A 200 carries the whole file, so writing starts again at 0.
                    if (status == HttpURLConnection.HTTP_OK) {
                        done = 0;
                    }
                    // For a 206, the content length counts only the rest: 400 bytes on disk and
                    // 600 sent give a total of 1000, and progress starts above 400.
                    final long total = done + connection.getContentLength();
                    try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                        // Cuts the file to the resume point, which empties it after a 200.
                        out.setLength(done);
                        out.seek(done);
                        byte[] buffer = new byte[8192];
                        // Checked once per buffer, so a pause takes effect after the current read.
                        while (!paused) {
                            int read = in.read(buffer);
                            if (read == -1) {
                                complete = true;
                                break;
                            }
                            out.write(buffer, 0, read);
                            done += read;
                            // Copied into a final local because done keeps changing after the
                            // post.
                            final long progress = done;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgressChange(total, progress);
                                }
                            });
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                // Any IOException, including a bad URL or a file that cannot be opened, reaches
                // the listener as NoConnectionError; a ServerError passes through unchanged.
                fail(new NoConnectionError(e));
                return;
            } catch (final VolleyError e) {
                fail(e);
                return;
            }
            if (!complete) {
                stopped();
                return;
            }
            // Cleared before posting, so a resume from onSuccess queues a new task.
            synchronized (this) {
                running = false;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(null);
                    listener.onFinish();
                }
            });
        }

        /**
         * The loop stopped on a pause; a resume that came meanwhile starts it again.
         */
        private synchronized void stopped() {
            // Holding the lock here means a concurrent resume either sees running still true and
            // relies on this restart, or runs afterwards and starts a task itself.
            running = false;
            if (!paused) {
                resume();
            }
        }

        private void fail(final VolleyError error) {
            synchronized (this) {
                // Cleared before posting, so a resume from onError starts over.
                running = false;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                    listener.onFinish();
                }
            });
        }

        private void post(Runnable runnable) {
            mainHandler.post(runnable);
        }
    }
}
