/*
 * Builds FileInfo records from DataBean items and starts, pauses or cancels their downloads
 * through the FileDownloader engine, keeping the stored record for each resource id in step. Every
 * call fetches the shared DownListener with the application context and hands it the static
 * downloadListener, so that field must be set beforehand for the callbacks to reach it. startDown
 * refuses targets resolving outside the download directory, replaces any stored record, and reuses
 * a running task for the same resource id instead of starting another.
 */
package com.almevel.base.downfile;

import android.content.Context;

import com.almevel.base.bean.DataBean;
import com.almevel.base.bean.FileInfo;
import com.almevel.base.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import com.liulishuo.filedownloader.BaseDownloadTask;
import unnamed.DateUtil;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 下载工具类
 */
public class DownLoadUtil {

	/**
	 * Copied into the shared DownListener on every start, stop and cancel call, replacing whatever
	 * it held.
	 */
	public static DownListener.DownloadListener downloadListener;

	/***
	 * 初始化下载信息
	 */
	public static FileInfo setNewFileInfo(Context context, DataBean dataBean, String subjectName, String dirName) {
		FileInfo fileInfo = new FileInfo();
		fileInfo.setResId(dataBean.getUid());// 资源id
		fileInfo.setFileName(dataBean.getName());// 资源名称
		fileInfo.setRealName(dataBean.getFileName());// 文件名称
		fileInfo.setAddScroe(dataBean.isAddScroe());
		fileInfo.setUrl(dataBean.getFileLocation());// 文件地址
		fileInfo.setProgress(0);
		fileInfo.setLength(0L);
		fileInfo.setFileType(dataBean.getFileType());
		fileInfo.setSubjectName(subjectName);
		fileInfo.setDirName(dirName);
		// Code 5 marks a record built but not yet started; startDown changes it to 1.
		fileInfo.setFinishedCode(5);
		fileInfo.setFinishedTime(DateUtil.getNowTime());
		return fileInfo;
	}

	/**
	 * @fun 开始下载文件
	 * @param fileInfo
	 *            文件信息
	 * @param context
	 *            上下文
	 * @return 下载任务
	 */
	public static BaseDownloadTask startDown(Context context, FileInfo fileInfo) {
		if (fileInfo == null) {
			return null;
		}
		// The real file name is appended to DOWNLOAD_URL as given, so names holding path segments
		// such as "../" are caught by the check below.
		String fileDest = DownLoadService.DOWNLOAD_URL + fileInfo.getRealName();// 文件路径
		if (!isInDownloadDir(fileDest)) {
			return null;
		}
		fileInfo.setFinishedCode(1);
		// Any stored record for this id is deleted and the fresh one inserted, so at most one
		// record per id comes from this path.
		if (findSQLFileInfo(fileInfo.getResId()) != null) {
			FileInfo.deleteFileInfo(fileInfo);
		}
		FileInfo.insertFileInfo(fileInfo);
		DownListener downListener = DownListener.getInstence(context.getApplicationContext());
		downListener.setDownloadListener(downloadListener);
		//如果存在任务,直接返回当前任务
		if (downListener.getTask(fileInfo.getResId()) != null){
			return downListener.getTask(fileInfo.getResId());
		}
		// Progress callbacks come at least 2000 ms apart and at most 100 times per task.
		BaseDownloadTask task = FileDownloader.getImpl().create(fileInfo.getUrl())
				.setCallbackProgressMinInterval(2000)
				.setCallbackProgressTimes(100)
				.setPath(fileDest).setListener(downListener);
		// The tag must be set before start, since every DownListener callback casts it to
		// FileInfo.
		task.setTag(fileInfo);
		task.start();
		return task;
	}

	private static boolean isInDownloadDir(String fileDest) {
		// A null DOWNLOAD_URL becomes "", which resolves to the absolute working directory.
		String basePath = DownLoadService.DOWNLOAD_URL == null ? "" : DownLoadService.DOWNLOAD_URL;
		try {
			File base = new File(basePath).getAbsoluteFile();
			// A base without a trailing separator is a file-name prefix, so its parent directory
			// is used: "/data/dl/pre" gives base "/data/dl".
			if (!basePath.isEmpty() && !basePath.endsWith(File.separator) && !basePath.endsWith("/")) {
				base = base.getParentFile();
			}
			if (base == null) {
				return false;
			}
			String baseDir = base.getCanonicalPath();
			String prefix = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
			String dest = new File(fileDest).getCanonicalPath();
			// The separator-terminated prefix stops "/data/dl2/x" matching base "/data/dl";
			// canonical paths remove ".." before the comparison.
			return dest.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 *
	 * @fun 停止下载
     */
	public static BaseDownloadTask stopDown(Context context, final String resId) {
		DownListener downListener = DownListener.getInstence(context.getApplicationContext());
		downListener.setDownloadListener(downloadListener);
		BaseDownloadTask task = downListener.getTask(resId);
		if (task != null) {
			FileInfo newFileInfo = (FileInfo) task.getTag();
			// Code 2 is stored before the pause request; the paused callback later stores it again
			// and broadcasts it.
			newFileInfo.setFinishedCode(2);
			FileInfo.updateFileInfo(newFileInfo);
			FileDownloader.getImpl().pause(task.getId());
		}
		return task;
	}

	/**
	 * @fun 取消下载
     */
	public static BaseDownloadTask cancelDown(Context context, FileInfo fileInfo) {
		DownListener downListener = DownListener.getInstence(context.getApplicationContext());
		downListener.setDownloadListener(downloadListener);
		// With a running task its tagged record is deleted and the task paused; otherwise the
		// caller's record is deleted.
		BaseDownloadTask task = downListener.getTask(fileInfo.getResId());
		if (task != null) {
			FileInfo newFileInfo = (FileInfo) task.getTag();
			FileInfo.deleteFileInfo(newFileInfo);
			FileDownloader.getImpl().pause(task.getId());
		}else{
			FileInfo.deleteFileInfo(fileInfo);
		}
		return task;
	}

	/**
	 * @fun 查找数据库中对应的文件信息
	 * @return 不存在返回null
	 */
	public static FileInfo findSQLFileInfo(String resId) {
		// A null id is queried as "" so the lookup gets a non-null key.
		if (resId == null) {
			resId = "";
		}
		List<FileInfo> fileInfoList = FileInfo.findListByResId(resId);
		if (StringUtils.isEmpty(fileInfoList)) {
			return null;
		}
		// When several records share the id, only the first in list order is returned.
		return fileInfoList.get(0);
	}

}
