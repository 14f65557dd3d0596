/*
 * Singleton download listener that follows each task whose tag is a FileInfo, saves that
 * FileInfo's state on each callback and broadcasts a "file_download" intent with a status code: 1
 * progress, 2 paused, 3 completed, 4 error or warn. Tasks with no tag are ignored. A task is
 * stored in the map under its resId from pending until its completed, paused, error or warn
 * callback. On completion it may also post a score request. It then notifies the single optional
 * DownloadListener.
 */
package com.almevel.mumuclass.lib_common.downfile;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.FileInfo;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class DownListener extends FileDownloadListener {

    /**
     * Holds each in-flight task by resId from pending until a terminal callback. getTask reads it
     * and warn checks it.
     */
    private Map<String, BaseDownloadTask> map = new HashMap<>();

    private Context context;
    private DownloadListener downloadListener;

    private DownListener() {
    }

    private DownListener(Context con) {
        this.context = con;
    }

    private static DownListener listener;

    /**
     * Lazily builds the shared instance. The context from the first call is kept, and later
     * arguments are ignored.
     */
    public static DownListener getInstence(Context con) {
        if (listener == null) {
            listener = new DownListener(con);
        }
        return listener;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        if (task.getTag() != null) {
            // The tag must be a FileInfo, or the cast throws ClassCastException.
            map.put(((FileInfo) task.getTag()).getResId(), task);
        }
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            fileInfo.setLength(totalBytes);
            fileInfo.setProgress(soFarBytes);
            // Code 1 marks the download as running, and the broadcast below carries the same code.
            fileInfo.setFinishedCode(1);
            fileInfo.setSpeed( task.getSpeed());
            // The record is saved on every progress tick, not just when the state changes.
            fileInfo.save();

            Intent intent = new Intent("file_download");
            intent.putExtra("code", 1);
            intent.putExtra("fileInfo", fileInfo);
            context.sendBroadcast(intent);
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {

        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            Toast.makeText(context, String.format("%s下载成功", fileInfo.getFileName()), Toast.LENGTH_SHORT).show();

            // Code 3 marks completion and is saved before the map entry is dropped and the
            // broadcast goes out.
            fileInfo.setFinishedCode(3);
            fileInfo.save();
            map.remove(fileInfo.getResId());

            Intent intent = new Intent("file_download");
            intent.putExtra("code", 3);
            intent.putExtra("fileInfo", fileInfo);
            context.sendBroadcast(intent);

            // The score request runs only when the FileInfo's flag allows it, before the external
            // callback fires.
            addScroe(fileInfo);

            if (downloadListener != null) {
                downloadListener.completed();
            }
        }
    }

    private void addScroe(FileInfo fileInfo) {

        if (fileInfo.isAddScroe()) {
            // This local map shadows the task map field. TreeMap keeps the request parameters
            // sorted by key.
            Map<String, String> map = new TreeMap<>();
            map.put("userId", GlobalVariable.getInstance().getUser().getUid());
            map.put("resId", fileInfo.getResId());
            map.put("type", "download");
            PostListenner listenner = new PostListenner(context) {
                @Override
                protected void code2000(ResponseResult t) {
                    super.code2000(t);
                }
            };
            // Failures of the score request are not shown to the user.
            listenner.setShowError(false);
            HttpClient.addScroeAfterDown(context, map, listenner);
        }
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            // Code 2 marks a pause.
            fileInfo.setFinishedCode(2);
            // Saves only a record that was already stored, so a pause never creates a new row.
            if (fileInfo.isSaved()) {
                fileInfo.save();
            }
            map.remove(fileInfo.getResId());

            Intent intent = new Intent("file_download");
            intent.putExtra("code", 2);
            intent.putExtra("fileInfo", fileInfo);
            context.sendBroadcast(intent);

            if (downloadListener != null) {
                downloadListener.paused();
            }

        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            // Code 4 marks failure, and the FileInfo is saved even if it was never stored before.
            fileInfo.setFinishedCode(4);
            fileInfo.save();
            map.remove(fileInfo.getResId());
            Intent intent = new Intent("file_download");
            intent.putExtra("code", 4);
            intent.putExtra("fileInfo", fileInfo);
            context.sendBroadcast(intent);

            if (downloadListener != null) {
                downloadListener.error();
            }
        }
    }

    /**
     * Warn is reported with the same code 4 as error, but downloadListener is not notified. A warn
     * for a resId whose other task is still in flight leaves that task's state untouched.
     */
    @Override
    protected void warn(BaseDownloadTask task) {

        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            BaseDownloadTask running = map.get(fileInfo.getResId());
            // Another task for the same resId was registered by pending, so this warn must not
            // overwrite its state or drop its map entry.
            if (running != null && running != task) {
                return;
            }
            fileInfo.setFinishedCode(4);
            fileInfo.save();
            map.remove(fileInfo.getResId());
            Intent intent = new Intent("file_download");
            intent.putExtra("code", 4);
            intent.putExtra("fileInfo", fileInfo);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Returns null once the task has reached completed, paused, error or an accepted warn, or if
     * it never reached pending.
     */
    public BaseDownloadTask getTask(String resId) {
        return map.get(resId);
    }

    /**
     * Only one external listener is kept. Setting a new one replaces the old one, and null stops
     * callbacks.
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public interface DownloadListener {
        void completed();

        void paused();

        void error();

    }
}
