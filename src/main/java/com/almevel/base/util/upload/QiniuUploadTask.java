/*
 * Uploads local files to Qiniu storage in one of two modes. In the single-file mode the manager
 * uses, run() fetches an upload token, upload() derives an object key and calls UploadManager.put,
 * and progress, start, error and cancel go to the UploadListener. On success, notifiSucc2Web posts
 * the file's metadata to the server and then signals the finish listener so the manager drops the
 * task. In batch mode, uploadFiles uploads a copied list one file at a time with a fresh token for
 * each, collects keys in resultList and reports them, or null on failure, through
 * UploadSuccessListener. In both modes the SDK polls the isCancelled flag that cancel() sets.
 */
package com.almevel.base.util.upload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.base.http.BaseBallBack;
import com.almevel.base.util.PropertiesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.HttpApi;
import com.almevel.mumuclass.lib_common.utils.Base64Util;
import com.almevel.base.util.LogUtils;
import unnamed.RequestError;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.UploadManager;

public class QiniuUploadTask implements Runnable {
    /**
     * Each task owns its UploadManager, built from the configuration its constructor receives.
     */
    private UploadManager uploadManager;
    @NonNull
    public QiNiuUploadResManager.UploadListener uploadListener;
    private UploadResInfo uploadInfo;
    public QiNiuUploadResManager.FinishListener finishListener;
    /**
     * Set by getToken's success callback and read by upload(), which runs only from that callback,
     * so the token is present when put is called.
     */
    private String uptoken;
    private UploadSuccessListener uploadSuccessListener;
    private List<String> resultList;
    /**
     * Set by cancel() and cleared only by uploadFiles. The SDK reads it through the cancellation
     * signal, and onUploadComplete reads it to suppress onError for a cancelled upload.
     */
    private boolean isCancelled;

    public QiniuUploadTask(Configuration config, UploadResInfo uploadResInfo, @NonNull QiNiuUploadResManager.UploadListener uploadListener) {
        uploadManager = new UploadManager(config);
        this.uploadListener = uploadListener;
        uploadInfo = uploadResInfo;
    }

    @Override
    public void run() {
        // Only starts the chain: token request, then upload, then the server notification, each
        // step running from the previous step's callback.
        getToken();
    }


    private void onUploadComplete(String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            LogUtils.log("qiniu", "Upload Success");
            notifiSucc2Web(key, uploadInfo);
        } else {
            // A cancelled upload has already been reported as onCancel by checkCancelled, so it is
            // not also reported as an error.
            if (!isCancelled) {
                uploadListener.onError();
            }
            LogUtils.log("qiniu", "Upload Fail");
        }
        LogUtils.log("qiniu", key + ",\r\n " + info + ",\r\n " + res);
    }

    private void reportProgress(String key, double percent) {
        // The SDK gives a fraction from 0 to 1; the cast truncates, so 0.457 becomes 45.
        int process = (int) (100 * percent);
        uploadListener.onProgress(process);
        LogUtils.log("qiniu", key + ": " + percent);
    }

    /**
     * Passed to the SDK as the cancellation signal and polled during the upload. Each call that
     * finds the flag set reports onCancel and notifies the finish listener.
     */
    private boolean checkCancelled() {
        if (isCancelled) {
            uploadListener.onCancel();
            if (finishListener != null) {
                finishListener.finish(QiniuUploadTask.this);
            }
        }
        return isCancelled;
    }

    private void getToken() {
        // The token request carries no parameters.
        HashMap map = new HashMap();

        HttpApi.post("api/qiniu/getToken").baseUrl(PropertiesUtil.interfaces).params(map).execute(new BaseBallBack<String>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(RequestError e) {
                super.onError(e);
                // A failed token request stops the chain here, so upload() never runs.
                uploadListener.onError();
            }

            @Override
            public void otherCode(String error, int code, boolean isHintError) {
                super.otherCode(error, code, isHintError);
                uploadListener.onError();
            }

            @Override
            public void onSuccess2000(String data) {
                // The success body is used as the raw upload token.
                uptoken = data;
                upload();
            }
        });

    }

    private void notifiSucc2Web(String key, UploadResInfo uploadResInfo) {
        HashMap map = new HashMap();
        map.put("fileKey", key);
        map.put("fileName", uploadResInfo.getFileName());
        // The size string must be a decimal integer; otherwise parseInt throws
        // NumberFormatException and no notification is sent.
        map.put("fileSize", Integer.parseInt(uploadResInfo.getSize()));
        map.put("category", uploadResInfo.getLocation());
        map.put("dirId", uploadResInfo.getChapterId());
        //会员ID
        map.put("userId", GlobalVariable.getInstance().getUser().getUid());

        GsonBuilder builder = new GsonBuilder();
        builder.enableComplexMapKeySerialization();
        final Gson gson = builder.create();
        // All metadata is serialised into one JSON string and sent as the single field resContent.
        String resContent = gson.toJson(map);

        HashMap subMap = new HashMap();
        subMap.put("resContent", resContent);

        HttpApi.post("api/qiniu/handleQiniuUploadFile").baseUrl(PropertiesUtil.interfaces).params(subMap).execute(new BaseBallBack<String>() {


            @Override
            public void onError(RequestError e) {
                super.onError(e);
                uploadListener.onError();
            }

            @Override
            public void otherCode(String error, int code, boolean isHintError) {
                super.otherCode(error, code, isHintError);
                uploadListener.onError();

            }

            @Override
            public void onSuccess2000(String s) {
                uploadListener.onFinish();
                // Reached only after the server accepts the metadata, so onFinish and removal from
                // the manager wait for that confirmation.
                finishListener.finish(QiniuUploadTask.this);
            }

        });
    }

    private void upload() {
        uploadListener.onStart();
        String fileName = uploadInfo.getFileName();
        String temp;
        // When the info has no file name, the last segment of the file path is used.
        if (TextUtils.isEmpty(fileName)) {
            File file = new File(uploadInfo.getFilePath());
            fileName = file.getName();
        }

        // The base name (the whole name when it has no dot) is encoded and the stored suffix
        // appended.
        int dot = fileName.lastIndexOf(".");
        if (dot < 0) {
            dot = fileName.length();
        }
        // The suffix comes from uploadInfo, not from the name. For "report.pdf" with suffix
        // ".pdf", the key is the current milliseconds followed by Base64 of "report" and then
        // ".pdf".
        temp = String.format("%s%s", Base64Util.encode(fileName.substring(0, dot).getBytes()), uploadInfo.getSuffix());
        String key = String.format(Locale.getDefault(), "%d%s", System.currentTimeMillis(), temp);
        // The options send no extra params or MIME type and skip the CRC check, while attaching
        // the progress handler and the cancel check.
        uploadManager.put(uploadInfo.getFilePath(), key, uptoken, (String key1, ResponseInfo info, JSONObject res) -> onUploadComplete(key1, info, res), new UploadOptions(null, null, false, (String key1, double percent) -> reportProgress(key1, percent), () -> checkCancelled()));

    }

    public void setFinishListener(QiNiuUploadResManager.FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void uploadFiles(final List<UploadResInfo> uploadList, UploadSuccessListener uploadSuccessListener) {
        resultList = new ArrayList<>();
        // Clears an earlier cancel. The copy lets items be removed without changing the caller's
        // list.
        isCancelled = false;
        List<UploadResInfo> temp = new ArrayList<>(uploadList);
        // An empty list produces no callback at all.
        if (temp.size() > 0) {
            uploadFile(temp.remove(0), temp, uploadSuccessListener);
        }

    }

    /**
     * 上传文件到七牛
     */
    private void uploadFile(final UploadResInfo uploadInfo, final List<UploadResInfo> infos, final UploadSuccessListener uploadSuccessListener) {
        // Each file in the batch requests its own token.
        HashMap<String, Object> map = new HashMap<>();
        HttpApi.post("api/qiniu/getToken").baseUrl(PropertiesUtil.interfaces).params(map).execute(new BaseBallBack<String>() {
            @Override
            public void onError(RequestError e) {
                super.onError(e);
                // A token failure ends the batch with null, and the remaining files are never
                // tried.
                uploadSuccessListener.onSuccess(null);
            }

            @Override
            public void otherCode(String error, int code, boolean isHintError) {
                super.otherCode(error, code, isHintError);
                uploadSuccessListener.onSuccess(null);
            }

            @Override
            public void onSuccess2000(String data) {
                String fileName = uploadInfo.getFileName();
                String temp;
                if (TextUtils.isEmpty(fileName)) {
                    File file = new File(uploadInfo.getFilePath());
                    fileName = file.getName();
                }

                int dot = fileName.lastIndexOf(".");
                if (dot < 0) {
                    dot = fileName.length();
                }
                // The stored suffix includes the dot and is empty when the name has none: "notes"
                // gives "", and "a.tar.gz" gives ".gz".
                uploadInfo.setSuffix(fileName.substring(dot));
                temp = String.format("%s%s", Base64Util.encode(fileName.substring(0, dot).getBytes()), uploadInfo.getSuffix());
                String key = String.format(Locale.getDefault(), "%d%s", System.currentTimeMillis(), temp);


                uploadManager.put(uploadInfo.getFilePath(), key, data, (String key1, ResponseInfo info, JSONObject res) -> {
                    if (info.isOK()) {
                        LogUtils.log("qiniu", "Upload Success");

                        // Starting the next upload from this completion callback makes the files
                        // go one after another in list order.
                        resultList.add(key1);
                        if (infos != null && infos.size() > 0) {
                            UploadResInfo upload = infos.remove(0);
                            uploadFile(upload, infos, uploadSuccessListener);
                        } else {
                            uploadSuccessListener.onSuccess(resultList);
                        }
                    } else {
                        // Any failed file, including a cancelled one, ends the batch with null,
                        // and keys already uploaded are not reported.
                        uploadSuccessListener.onSuccess(null);
                    }
                    LogUtils.log("qiniu", key1 + ",\r\n " + info + ",\r\n " + res);
                }, new UploadOptions(null, null, false, (String key1, double percent) -> {
                    LogUtils.log("qiniu", key1 + ": " + percent);
                }, () -> isCancelled));
            }

        });
    }

    public void cancel() {
        isCancelled = true;
    }

    /**
     * Builds its own configuration without the threshold or zone settings. It leaves
     * uploadListener and uploadInfo null; uploadFiles and cancel use neither.
     */
    public QiniuUploadTask() {
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .useHttps(true)      // 是否使用https上传域名
                .responseTimeout(60)           // 上传超时时间
                .build();
        uploadManager = new UploadManager(config);
    }

    public interface UploadSuccessListener {
        void onSuccess(List<String> resultList);
    }

    /**
     * The manager matches tasks by the id of this info for cancelling and removal.
     */
    public UploadResInfo getInfo() {
        return uploadInfo;
    }
}
