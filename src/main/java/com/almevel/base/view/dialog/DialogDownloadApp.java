/*
 * Shows a dialog that downloads an APK from a URL as soon as it is created, shows percent progress
 * in a bar and a text view, and then opens the system installer for the saved file. onCreate binds
 * the views and starts downloadApk. The download callback updates progress and then calls one of
 * two handlers. finishDownload installs at once and makes the text tappable to install again.
 * errorDownload makes the text tappable to retry. installApk reads the file that the completion
 * callback stored.
 */
package com.almevel.base.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.almevel.base.R;
import com.almevel.base.util.FileUtil;
import com.almevel.base.util.PropertiesUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import unnamed.DownloadCallback;
import unnamed.DownloadException;
import unnamed.DownloadRequest;
import com.almevel.base.util.LogUtils;
import unnamed.ScreenUtils;
import com.almevel.base.util.ToastUtils;

/**
 * 下载并安装app的对话框
 */
public class DialogDownloadApp extends Dialog {
    /**
     * Used for resources, screen size and starting the installer; show casts it to Activity, so it
     * must be one when the dialog is shown.
     */
    private Context context;
    private String apkUrl;
    public ProgressBar progressbar;
    public TextView tvDesc;
    /**
     * Set only by the completion callback; until then installApk returns without doing anything.
     */
    private File file;
    /**
     * Last percentage shown; set to 100 on completion.
     */
    private int progress;
    /**
     * When non-empty, used as the saved file name instead of the one taken from the URL.
     */
    private String mName;
    /**
     * When non-empty, replaces PropertiesUtil.PROCESS_NAME as the prefix of the FileProvider
     * authority.
     */
    private String packageName;

    public DialogDownloadApp(Context context, int themeResId, String apkUrl) {
        super(context, themeResId);
        init(context, apkUrl);
    }

    public DialogDownloadApp(Context context, String apkUrl) {
        super(context, R.style.MyDialogStyleTop);
        init(context, apkUrl);
    }

    /**
     * Same default style as the two-argument form, plus a fixed name for the saved file.
     */
    public DialogDownloadApp(Context context, String apkUrl, String mName) {
        super(context, R.style.MyDialogStyleTop);
        this.mName = mName;
        init(context, apkUrl);
    }

    public DialogDownloadApp(Context context, int themeResId, String apkUrl, String packageName) {
        super(context, themeResId);
        this.packageName = packageName;
        init(context, apkUrl);
    }


    private void onInstallClick(View view) {
        installApk();
    }

    private void downloadApk() {
        String fileName;
        if (TextUtils.isEmpty(mName)) {
            // For a URL ending in "/files/app.apk" this gives "/app.apk", with the slash kept,
            // because substring starts at the last slash itself.
            fileName = apkUrl.substring(apkUrl.lastIndexOf("/"));
        } else {
            fileName = mName;
        }
        // The callbacks below write to progressbar and tvDesc, so findView must have run before
        // this.
        DownloadRequest request = new DownloadRequest(apkUrl).setSaveDir(FileUtil.getDownloadAPkPath()).setFileName(fileName);
        request.start(new DownloadCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(String response) {
                // The response is taken as the path of the saved file.
                DialogDownloadApp.this.file = new File(response);
                progress = 100;
                setProgressbarText(progress);
                setProgress(progress);
                finishDownload();

            }

            @Override
            public void onError(DownloadException e) {
                errorDownload();
            }

            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // Multiplies before dividing so integer division keeps precision: 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                progress = (int) (bytesRead * 100 / contentLength);
                setProgressbarText(progress);
                setProgress(progress);
            }
        });
    }

    private void errorDownload() {
        ToastUtils.show(context.getResources().getString(R.string.update_version_error));
        tvDesc.setText(R.string.update_version_error_download);
        // Tapping the text restarts the whole download with the same URL and file name.
        tvDesc.setOnClickListener(v -> {
            LogUtils.log(apkUrl);
            downloadApk();
        });
    }

    private void findView() {
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
    }

    private void finishDownload() {
        tvDesc.setText(R.string.complete_download);
        // The installer opens right away; the tap lets the user open it again if it was dismissed.
        tvDesc.setOnClickListener(v -> {
            onInstallClick(tvDesc);
        });
        installApk();
    }

    private void init(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
    }

    private void installApk() {
        // Does nothing before a successful download or if the file has been removed.
        if (file == null || !file.exists()) return;
        // chmod 644 makes the file readable by other users, such as the installer; the process is
        // started but not waited for, and a failure only prints the stack trace.
        String[] commond = new String[]{"chmod", "644", file.getAbsolutePath()};
        ProcessBuilder builder = new ProcessBuilder(commond);

        try {
            builder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because starting an activity from a context that is not an Activity requires a
        // new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //版本在7.0以上
        if (Build.VERSION.SDK_INT >= 24) {
            String process = PropertiesUtil.PROCESS_NAME;

            // With packageName "p" the authority is "p.fileprovider"; it must match a provider
            // declared in the manifest or getUriForFile throws.
            String fileProvider = process + ".fileprovider";
            if (!TextUtils.isEmpty(packageName)) {
                fileProvider = packageName + ".fileprovider";
            }

            //临时添加权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The content URI lets the installer read the file through the provider under the
            // granted read flag.
            Uri contentUri = FileProvider.getUriForFile(context, fileProvider, this.file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24 a plain file URI pointing at the saved path is passed directly.
            Uri uri = Uri.parse("file://" + this.file.getAbsolutePath());
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findView, and findView before downloadApk, because
        // progress callbacks write to these views.
        setContentView(R.layout.dialog_download_app_view);

        findView();


        downloadApk();

    }


    public void setProgress(int progress) {
        progressbar.setProgress(Math.abs(progress));
    }

    public void setProgressbarText(int progress) {
        // "%d%%" prints the number followed by a literal percent sign, so 25 ends in "25%".
        tvDesc.setText(String.format(Locale.getDefault(), "\u5df2\u7ecf\u4e0b\u8f7d%d%%", Math.abs(progress)));
    }


    @Override
    public void show() {
        super.show();
        // In portrait (width < height) the width is 5/7 of the screen, e.g. 1080 gives 771.
        // Otherwise it is half, e.g. 1920 gives 960. This runs after super.show(), so the window
        // already exists.
        if (ScreenUtils.getScreenWidth(context) < ScreenUtils.getScreenHeight((Activity) context)) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 5f / 7f); // 设置宽度
            getWindow().setAttributes(lp);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 1f / 2f); // 设置宽度
            getWindow().setAttributes(lp);
        }

    }
}
