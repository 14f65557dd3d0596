/*
 * Keeps one lazily created manager that runs Qiniu upload tasks on a pool of two threads.
 * startUpload builds a QiniuUploadTask from the shared configuration and the upload listener set
 * at that moment, adds it to uploadList and submits it to the pool. The task's finish callback
 * removes it from the list again by id. cancelTask only raises the cancel flag on matching tasks,
 * and each task then reports the cancellation itself. setUpladListener must come before
 * startUpload for a task to receive that listener.
 */
package com.almevel.base.util.upload;

import com.almevel.base.bean.UploadResInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.common.FixedZone;

public class QiNiuUploadResManager {
    public static class Inner {
        /**
         * The JVM initialises this field the first time Inner is used, which instance() triggers,
         * so one manager is built lazily without explicit locking.
         */
        private static final QiNiuUploadResManager manager = new QiNiuUploadResManager();

        private Inner() {
        }
    }

    private QiNiuUploadResManager() {
        init();
    }

    private Configuration config = null;
    private final List<QiniuUploadTask> uploadList = new ArrayList<>();
    private UploadListener upladListener;
    private ExecutorService fixedThreadPool;

    private void init() {
        // At most two tasks execute run() at once; later submissions wait in the pool's queue.
        fixedThreadPool = Executors.newFixedThreadPool(2);
        // Built once here and handed to every task, so every task shares these limits and zone.
        config = new Configuration.Builder()
                .putThreshhold(
                        512 * 1024)        // 启用分片上传阀值
                .connectTimeout(10)
                .useHttps(true)      // 是否使用https上传域名
                .responseTimeout(60)           // 上传超时时间
                .zone(FixedZone.zone0)        // 设置Zone
                .build();

    }

    public void cancelTask(UploadResInfo uploadResInfo) {
        for (QiniuUploadTask task : uploadList) {
            // Every listed task with a matching id is flagged, and it stays listed until its own
            // finish callback removes it.
            if (uploadResInfo.getId() == task.getInfo().getId()) {
                task.cancel();
            }
        }
    }


    private FinishListener finishListener;


    private void removeTask(QiniuUploadTask task) {
        if (uploadList != null && uploadList.size() > 0) {
            for (QiniuUploadTask uploadTask : uploadList) {
                // Only the first entry with a matching id is removed; the break also stops
                // iterating right after the list is modified.
                if (uploadTask.getInfo().getId() == task.getInfo().getId()) {
                    uploadList.remove(uploadTask);
                    break;
                }
            }
        }

    }


    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setUpladListener(UploadListener upladListener) {
        this.upladListener = upladListener;
    }

    public static QiNiuUploadResManager instance() {
        return Inner.manager;
    }

    public interface UploadListener {

        void onProgress(int p);

        void onStart();

        void onFinish();

        void onError();

        void onCancel();
    }

    public interface FinishListener {
        void finish(QiniuUploadTask task);
    }

    public void startUpload(UploadResInfo uploadResInfo) {
        QiniuUploadTask task = new QiniuUploadTask(config, uploadResInfo, upladListener);
        // The task calls this after the server confirms the upload or when its cancel check finds
        // the flag set.
        task.setFinishListener((QiniuUploadTask t) -> removeTask(t));
        uploadList.add(task);
        fixedThreadPool.execute(task);
    }

}
