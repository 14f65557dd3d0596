/*
 * Singleton that runs Qiniu uploads as QiniuUploadTask runnables on a two-thread pool. Each
 * startUpload builds a task from the shared Configuration and the listener set at that moment,
 * then adds it to uploadList. It also gives the task a finish callback that removes the entry with
 * the same info id. cancelTask can therefore reach only tasks that are still listed. A listener
 * set later affects only tasks started after it.
 */
package com.almevel.mumuclass.lib_common.utils.upload;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.mumuclass.lib_common.utils.PropertiesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 资源上传管理器
 */

public class QiNiuUploadResManager {

    private Configuration config = null;
    private ExecutorService fixedThreadPool;
    private List<QiniuUploadTask> uploadList = new ArrayList<>();
    private UploadListener upladListener;
    private FinishListener finishListener;

    /**
     * Holder idiom: class initialization creates exactly one manager, the first time instance()
     * reads Inner.manager.
     */
    private static class Inner {
        private static QiNiuUploadResManager manager = new QiNiuUploadResManager();
    }

    private QiNiuUploadResManager() {
        init();
    }

    public static QiNiuUploadResManager instance() {
        return Inner.manager;
    }

    private void init() {
        // At most two tasks run at once; further tasks wait in the pool's queue.
        fixedThreadPool = Executors.newFixedThreadPool(2);
        // The SDK's upload log is neither kept nor sent to Qiniu's log server.
        Config.isRecord = false;
        Config.isUpload = false;
        // Files over 1048576 bytes go up in 512 KiB chunks, so a 3 MiB file becomes 6 chunks.
        // QINIU_UP supplies both the https switch and, with its scheme stripped, the single upload
        // host.
        config = new Configuration.Builder()
                .chunkSize(512 * 1024) // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024) // 启用分片上传阀值
                .connectTimeout(10)     // 链接超时
                .useHttps(PropertiesUtil.QINIU_UP.startsWith("https://"))         // 是否使用https上传域名
                .responseTimeout(60)    // 服务器响应超时
                .zone(new FixedZone(new String[]{PropertiesUtil.QINIU_UP.replaceFirst("^https?://", "")}))
                .build();
    }

    /**
     * 开始上传
     */
    public void startUpload(UploadResInfo info) {
        QiniuUploadTask task = new QiniuUploadTask(config, info, upladListener);
        task.setFinishListener(new FinishListener() {
            @Override
            public void finish(QiniuUploadTask info) {
                // The callback may fire for a task already removed, for example after repeated
                // cancel polls; an empty list simply returns.
                if (uploadList == null || uploadList.size() <= 0)
                    return;
                for (QiniuUploadTask temp : uploadList) {
                    if (temp.getInfo().getId() == info.getInfo().getId()) {
                        // Breaking right after remove is required, because advancing the for-each
                        // iterator after a structural change would throw
                        // ConcurrentModificationException.
                        uploadList.remove(temp);
                        break;
                    }
                }
            }
        });
        // Added before execute so the finish callback can find it, even if the task finishes
        // quickly.
        uploadList.add(task);
        fixedThreadPool.execute(task);
    }

    /**
     * 取消任务
     */
    public void cancelTask(UploadResInfo info) {
        // Every listed task with a matching id is flagged; the upload stops only when the SDK next
        // polls that task's cancellation signal.
        for (QiniuUploadTask task : uploadList) {
            if (info.getId() == task.getInfo().getId()) {
                task.cancel();
            }
        }
    }

    public void setUpladListener(UploadListener upladListener) {
        this.upladListener = upladListener;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    interface FinishListener {
        void finish(QiniuUploadTask info);
    }

    /**
     * onProgress receives a whole percentage from 0 to 100.
     */
    public interface UploadListener {
        void onStart();

        void onProgress(int progress);

        void onCancel();

        void onError();

        void onFinish();
    }

}
