/*
 * Starts, pauses and removes file downloads, keeping a FileInfo row in the LitePal database in
 * step with each task. startDown checks that the save path falls under
 * DownLoadService.DOWNLOAD_URL, sets status 1, replaces any older stored row with the same resId,
 * and saves. It then reuses the task the shared DownListener holds for that resId, or creates,
 * tags and starts a new one. stopDown and cancelDown find the task by resId the same way, then
 * save status 2 or delete the record before pausing it. Each of these three first copies the
 * static downloadListener into the singleton, so a screen must assign it beforehand.
 */
package com.almevel.mumuclass.lib_common.downfile;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.almevel.base.bean.DataBean;
import com.almevel.mumuclass.lib_common.entity.FileInfo;
import com.almevel.mumuclass.lib_common.utils.DateUtils;
import com.almevel.mumuclass.lib_common.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 下载工具类
 */
public class DownLoadUtil {

    /**
     * Shared by all callers: startDown, stopDown and cancelDown install whatever is here into the
     * DownListener singleton on every call, so the value assigned most recently is the one in
     * effect.
     */
    public static DownListener.DownloadListener downloadListener;

    /**
     * 启动下载
     */
    public static BaseDownloadTask startDown(Context context, FileInfo downLoadInfo) {

        // A null record yields null, with nothing saved and no task created.
        if (downLoadInfo == null) {
            return null;
        }

        // 保存路径
        String savePath = DownLoadService.DOWNLOAD_URL+downLoadInfo.getRealName();
        // The path is checked before any state changes, so a rejected name leaves the database
        // untouched; a real name of "../x.pdf", for example, resolves outside the download
        // directory and the method returns null.
        if (!isInDownloadDir(savePath)) {
            return null;
        }

        BaseDownloadTask baseDownloadTask = null;

        // 设置状态码（下载中）
        downLoadInfo.setFinishedCode(1);

        // 判断数据库中是否已经保存过，如果保存过 直接删除
        FileInfo dbfileInfos = findSQLFileInfo(downLoadInfo.getResId());
        // An older row with the same resId is removed only when this object is not itself a stored
        // row; if it is, the save below updates it in place instead of adding a second row.
        if (dbfileInfos != null && !downLoadInfo.isSaved()) {
            dbfileInfos.delete();
        }

        // Saved after the status becomes 1, so the stored row reads as downloading even before the
        // task runs.
        downLoadInfo.save();

        // 获取单例
        final DownListener downListener = DownListener.getInstence(context.getApplicationContext());
        // 设置监听（各个界面不一样，所以需要每个界面都去设置）
        downListener.setDownloadListener(downloadListener);
        // When the listener already tracks a task for this resId, that task is returned as it is:
        // no new task is created and the existing one is not started again here.
        if (downListener.getTask(downLoadInfo.getResId()) != null) {
            baseDownloadTask = downListener.getTask(downLoadInfo.getResId());
        } else {
            // 根据url创建下载任务
            baseDownloadTask = FileDownloader.getImpl().create(downLoadInfo.getUrl())
                    // 最小回调间隔设置为2000ms
                    .setCallbackProgressMinInterval(2000)
                    // 回调频率
                    .setCallbackProgressTimes(100)
                    // 设置保存路径
                    .setPath(savePath)
                    .setListener(downListener);
            // The tag carries the FileInfo so that stopDown and cancelDown can get the record back
            // from the task alone.
            baseDownloadTask.setTag(downLoadInfo);
            baseDownloadTask.start();
        }
        return baseDownloadTask;
    }

    /**
     * 判断保存路径是否位于下载目录之内
     */
    private static boolean isInDownloadDir(String savePath) {
        // Both paths are made canonical, which resolves ".." and symbolic links, and then the
        // parents of the save file are walked upward; the result is true only when one of them
        // equals the download directory. With base /sdcard/down and save path
        // /sdcard/down/a/b.pdf, the walk visits /sdcard/down/a and then /sdcard/down, which
        // matches. Because the walk starts at the parent, a path equal to the base itself is
        // rejected.
        try {
            File base = new File(DownLoadService.DOWNLOAD_URL).getCanonicalFile();
            File parent = new File(savePath).getCanonicalFile().getParentFile();
            while (parent != null) {
                if (parent.equals(base)) {
                    return true;
                }
                parent = parent.getParentFile();
            }
        } catch (IOException e) {
            // A failure to resolve either path counts as outside the directory.
            return false;
        }
        return false;
    }

    /**
     * 停止任务
     * 获取任务然后暂停
     */
    public static BaseDownloadTask stopDown(Context context, String resId) {
        // 获取单例
        final DownListener downListener = DownListener.getInstence(context.getApplicationContext());
        // 设置监听（各个界面不一样，所以需要每个界面都去设置）
        downListener.setDownloadListener(downloadListener);

        // With no task for this resId the method returns null and changes nothing in the database.
        BaseDownloadTask baseDownloadTask = downListener.getTask(resId);

        // 先判断是否为空先
        if (baseDownloadTask != null) {
            // The tag is the FileInfo that startDown attached, so the status written here lands on
            // that same record.
            FileInfo downLoadInfo = (FileInfo) baseDownloadTask.getTag();

            // 记录状态码（已暂停）
            downLoadInfo.setFinishedCode(2);

            // 重新保存一遍
            downLoadInfo.save();

            // 暂停任务
            FileDownloader.getImpl().pause(baseDownloadTask.getId());
        }
        return baseDownloadTask;
    }

    /**
     * 删除下载任务
     */
    public static BaseDownloadTask cancelDown(Context context, FileInfo downLoadInfo) {
        // 获取单例
        DownListener downListener = DownListener.getInstence(context.getApplicationContext());
        // 设置监听（各个界面不一样，所以需要每个界面都去设置）
        downListener.setDownloadListener(downloadListener);

        // 根据资源id获取下载任务
        BaseDownloadTask baseDownloadTask = downListener.getTask(downLoadInfo.getResId());

        // 先判断是否为空先
        if (baseDownloadTask != null) {
            // The row deleted is the tagged record, not the argument, and the task is then only
            // paused.
            FileInfo downloadInfo = (FileInfo) baseDownloadTask.getTag();
            // 删除记录
            downloadInfo.delete();
            FileDownloader.getImpl().pause(baseDownloadTask.getId());
        } else {
            // Without a live task the passed record is deleted directly; downLoadInfo must be
            // non-null, because its resId is read before any check.
            downLoadInfo.delete();
        }
        return baseDownloadTask;
    }


    /**
     * 根据id查找数据库，返回FileInfo
     *
     * @param resId 资源id
     */
    public static FileInfo findSQLFileInfo(String resId) {
        // A null resId is queried as an empty string, so the query argument is never null.
        if (resId == null) resId = "";
        List<FileInfo> mfileInfos = DataSupport.where("resId = ?", resId).find(FileInfo.class);
        // Only the first matching row is returned, and null when StringUtils.isEmpty reports no
        // rows.
        return StringUtils.isEmpty(mfileInfos) ? null : mfileInfos.get(0);
    }

    /**
     * 创建新的下载信息
     */
    public static FileInfo setNewFileInfo(Context context, DataBean beans, String subject, String dirName) {

        // Builds an unsaved record; startDown is what saves it. getName fills fileName while
        // getFileName fills realName, and realName is the part appended to
        // DownLoadService.DOWNLOAD_URL to form the save path.
        FileInfo downLoadInfo = new FileInfo();
        downLoadInfo.setResId(beans.getUid());
        downLoadInfo.setFileName(beans.getName());
        downLoadInfo.setRealName(beans.getFileName());
        downLoadInfo.setAddScroe(beans.isAddScroe());
        downLoadInfo.setUrl(beans.getFileLocation());
        downLoadInfo.setProgress(0);
        downLoadInfo.setLength(0l);
        downLoadInfo.setFileType(beans.getFileType());
        downLoadInfo.setSubjectName(subject);
        downLoadInfo.setDirName(dirName);
        // Status 5 differs from the 1 and 2 that startDown and stopDown write; startDown replaces
        // it with 1 before saving.
        downLoadInfo.setFinishedCode(5);
        downLoadInfo.setFinishedTime(DateUtils.getPresentDate());
        return downLoadInfo;
    }


}
