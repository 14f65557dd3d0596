/*
 * Receives download engine callbacks for every task started with this listener, reads the FileInfo
 * stored as each task's tag, and mirrors its state into storage and a "file_download" broadcast
 * that carries a code and the FileInfo. One shared instance keeps running tasks in a map keyed by
 * resource id: pending adds a task, and completed, paused, error and warn remove it, so getTask
 * only finds unfinished tasks. Completion also posts a points request when the file is flagged for
 * it. An optional DownloadListener is told of completion, pause and error.
 */
package com.almevel.base.downfile;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.FileInfo;
import com.almevel.base.http.BaseBallBack;
import com.almevel.base.util.PropertiesUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import unnamed.HttpUtil;

/**
 * 下载结果监听
 */
public class DownListener extends FileDownloadListener {


    /**
     * Created lazily by getInstence; the Context from the first call is kept and later contexts
     * are ignored.
     */
    private static DownListener listener;
    /**
     * Keyed by FileInfo resource id, so at most one task per resource is tracked; a later pending
     * call for the same id replaces the entry.
     */
    private Map<String, BaseDownloadTask> map = new HashMap<>();//下载任务列表
    private Context context;

    private DownListener(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized: the null check and assignment assume calls come from one thread.
     */
    public static DownListener getInstence(Context context) {
        if (listener == null) {
            listener = new DownListener(context);
        }
        return listener;
    }

    private DownListener() { }

    /**
     * 获取任务列表
     */
    public BaseDownloadTask getTask(String resId) {
        // Returns null when no task for resId has reached pending, or once it has completed,
        // paused or failed.
        return map.get(resId);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Tasks without a tag are ignored here and in every other callback, so they are never
        // tracked or broadcast.
        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            map.put(fileInfo.getResId(), task);
        }
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            fileInfo.setLength(totalBytes);
            fileInfo.setProgress(soFarBytes);
            // Code 1 is set on each progress tick, so a record shows 1 while bytes are arriving;
            // paused sets 2, completed 3, error and warn 4.
            fileInfo.setFinishedCode(1);
            fileInfo.setSpeed(task.getSpeed());
            FileInfo.updateFileInfo(fileInfo);
            Intent intent = new Intent("file_download");
            intent.putExtra("code", 1);
            intent.putExtra("fileInfo", fileInfo);
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void completed(BaseDownloadTask task) {
        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            Toast.makeText(context,String.format("%s下载成功",fileInfo.getFileName()),Toast.LENGTH_SHORT).show();
            // The entry is removed after the record update, so getTask returns null before the
            // broadcast goes out.
            fileInfo.setFinishedCode(3);
            FileInfo.updateFileInfo(fileInfo);
            map.remove(fileInfo.getResId());
            Intent intent = new Intent("file_download");
            intent.putExtra("code", 3);
            intent.putExtra("fileInfo", fileInfo);
            context.sendBroadcast(intent);
            // Runs before the optional callback; the points request is asynchronous, so its result
            // does not delay that callback.
            addScroe(fileInfo);
            if (downloadListener != null) {
                downloadListener.completed();
            }
        }
    }

    /**
     * 增加积分
     */
    private void addScroe(final FileInfo fileInfo) {
        // Only files whose FileInfo was created with the add-score flag set trigger the request.
        if (!fileInfo.isAddScroe()) {
            return;
        }
        // Holds userId, resId and type "download"; TreeMap keeps the keys sorted.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("userId", GlobalVariable.getInstance().getUser().getUid());
        params.put("resId", fileInfo.getResId());
        params.put("type", "download");
        // The reply is passed to an empty success handler, so the result has no effect on the
        // download state.
        HttpUtil.post("api/resource/sendPointMsg")
                .baseUrl(PropertiesUtil.interfaces)
                .params(params)
                .execute(new BaseBallBack<String>() {
                    @Override
                    public void onSuccess2000(String s) {

                    }
                });
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            // Also reached after stopDown, which already stored code 2 before pausing.
            fileInfo.setFinishedCode(2);
            FileInfo.updateFileInfo(fileInfo);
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
    public void error(BaseDownloadTask task, Throwable e) {
        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            // Same code 4 as warn, but only this path notifies the optional DownloadListener.
            fileInfo.setFinishedCode(4);
            FileInfo.updateFileInfo(fileInfo);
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

    @Override
    public void warn(BaseDownloadTask task) {
        if (task.getTag() != null) {
            FileInfo fileInfo = (FileInfo) task.getTag();
            // Code 4 is stored and broadcast just as in error, yet no DownloadListener method is
            // called.
            fileInfo.setFinishedCode(4);
            FileInfo.updateFileInfo(fileInfo);
            map.remove(fileInfo.getResId());
            Intent intent = new Intent("file_download");
            intent.putExtra("code", 4);
            intent.putExtra("fileInfo", fileInfo);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Replaced on each start, stop or cancel in DownLoadUtil by its static field, which may be
     * null.
     */
    private DownloadListener downloadListener;

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public interface DownloadListener {
        void completed();

        void error();

        void paused();
    }

}
