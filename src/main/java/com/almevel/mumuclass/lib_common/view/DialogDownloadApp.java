/*
 * Downloads an APK from apkUrl with FileDownloader as soon as the dialog is created, then opens
 * the package installer on it. Library callbacks drive the UI. Progress updates the bar and the
 * percentage text. Completion sets 100 and installs. An error turns the text into a retry button
 * that calls downloadApk again. The target is kept in the file field so that both the automatic
 * install and a later tap on the text can find it. The context must be an Activity, since show
 * casts it to size the window.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;
import com.almevel.mumuclass.lib_common.utils.FileUtil;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.ToastUtils;

import java.io.File;

/**
 * 下载新的应用dialog
 */
public class DialogDownloadApp extends Dialog {
    private Context context;
    private String apkUrl;
    private boolean canceled;
    private int progress;
    private Thread downLoadThread;
    private File file;

    private final int SUCCESS_DOWN_LOAD = 12;
    private final int CANCEL_DOWNLOAD = 11;
    private final int DOWNLOAD_ERROR = 14;
    private final int SET_PROGRESS = 13;
    private final int URL_ERROR = 15;

    ProgressBar progressbar;
    public TextView tvDesc;

    /**
     * Only this constructor sets apkUrl; with the other one, downloadApk returns at once and
     * nothing is downloaded.
     */
    public DialogDownloadApp(Context context, int theme, String apkUrl) {
        super(context, theme);
        this.context = context;
        this.apkUrl = apkUrl;
    }

    public DialogDownloadApp(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_app_view);
        findView();
        downloadApk();
    }

    private void findView() {
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
    }

    /**
     * Works only after onCreate, where tvDesc is looked up.
     */
    public void setProgressbarText(int progressbarText) {
        tvDesc.setText("已经下载" + progressbarText + "%");
    }

    public void setProgress(int progress) {
        progressbar.setProgress(progress);
    }

    @Override
    public void show() {
        super.show();
        // Portrait (width below height) uses five sevenths of the screen width, e.g. 1080 × 5 / 7
        // gives 771 pixels; landscape uses half.
        if (DisplayUtil.getScreenWidth((Activity) context) < DisplayUtil.getScreenHeigth((Activity) context)) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = (int) (DisplayUtil.getScreenWidth((Activity) context) * 5.0f / 7);
            getWindow().setAttributes(params);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = (int) (DisplayUtil.getScreenWidth((Activity) context) * 1.0f / 2);
            getWindow().setAttributes(params);
        }
    }

    private FileDownloadListener mListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
            // Multiplying as a long avoids int overflow before the division; 512 of 2048 bytes
            // gives 51200 / 2048 = 25.
            progress = (int) (soFarBytes * 100L / totalBytes);
            setProgressbarText(progress);
            setProgress(progress);
        }

        @Override
        protected void completed(BaseDownloadTask baseDownloadTask) {
            // Forces 100 so the display ends full whatever the last progress callback reported.
            progress = 100;
            setProgressbarText(progress);
            setProgress(progress);
            finishDownload();
        }

        @Override
        protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {

        }

        @Override
        protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
            errorDownload();
        }

        @Override
        protected void warn(BaseDownloadTask baseDownloadTask) {

        }
    };
    private int lastRate = 0;

    private void downloadApk() {
        if (apkUrl == null) {
            return;
        }
        // The name is the part of the URL from its last "/" onward, slash included, placed under
        // the download path.
        file = new File(FileUtil.getDownLoadPath(), apkUrl.substring(apkUrl.lastIndexOf("/"), apkUrl.length()));
        // Progress callbacks are throttled to at most one per 2000 ms and up to 100 in total. The
        // task writes to the path chosen above.
        BaseDownloadTask task = FileDownloader.getImpl().create(apkUrl)
                .setCallbackProgressMinInterval(2000)
                .setCallbackProgressTimes(100)
                .setPath(file.getAbsolutePath()).setListener(mListener);
        task.start();
    }

    private void errorDownload() {

        ToastUtils.showLongToast(context.getResources().getString(R.string.update_version_error));
        tvDesc.setText(R.string.update_version_error_download);
        // Each tap starts a new task for the same URL and path.
        tvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(apkUrl);
                downloadApk();
            }
        });
    }

    private void finishDownload() {
        tvDesc.setText(R.string.complete_download);
        tvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApk();
            }
        });
        // Installation starts at once; the text listener set above lets the user start it again
        // later.
        installApk();
    }

    private void installApk() {
        // Returns without action when no download target exists or the file is missing.
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String fileName = file.toString();
        Uri uri = Uri.parse("file://" + fileName);
        String type = "application/vnd.android.package-archive";
        intent.setDataAndType(uri, type);
        context.startActivity(intent);
    }
}
