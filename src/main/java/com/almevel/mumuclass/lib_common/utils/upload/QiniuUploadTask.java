/*
 * Uploads files to Qiniu in two modes. Built by the manager as a Runnable, run() fetches an upload
 * token through HttpClient. upload() then puts one file under a key made of the current millis,
 * the Base64 of the name without its extension, and the info's suffix. On success it posts the
 * file's metadata to the server before calling onFinish and the finish listener. With the no-arg
 * constructor, uploadFiles instead chains several files one after another, taking a fresh token
 * each time. It reports the collected keys, or null at the first failure, through
 * UploadSuccessListener.
 */
package com.almevel.mumuclass.lib_common.utils.upload;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.Base64Util;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.PropertiesUtil;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class QiniuUploadTask implements Runnable {

    private UploadManager uploadManager;
    private String uptoken;

    /**
     * upload() null-checks this listener, but notifiSucc2Web's callbacks call it directly, so a
     * task that reaches the server notification needs one.
     */
    @NonNull
    private QiNiuUploadResManager.UploadListener uploadListener;

    private UploadResInfo uploadInfo;
    /**
     * Set only by cancel(); read whenever the SDK polls the cancellation signal, and also used to
     * keep onError quiet for cancelled uploads.
     */
    private boolean isCancelled;

    private UploadSuccessListener uploadSuccessListener;

    /**
     * Holds the keys of a batch in upload order; uploadFiles replaces it at the start of each
     * batch.
     */
    private List<String> resultList;
    private QiNiuUploadResManager.FinishListener finishListener;

    /**
     * Each task gets its own UploadManager; uptoken stays null until run() has fetched it.
     */
    public QiniuUploadTask(Configuration config, UploadResInfo info, QiNiuUploadResManager.UploadListener uploadListener) {

        uploadManager = new UploadManager(config);
        this.uploadListener = uploadListener;
        this.uploadInfo = info;
    }

    private void upload() {
        if (uploadListener != null) {
            uploadListener.onStart();
        }
        String name = uploadInfo.getFileName();
        if (TextUtils.isEmpty(name)) {
            name = new File(uploadInfo.getFilePath()).getName();
        }
        // A name without "." is used whole as the base.
        int dot = name.lastIndexOf(".");
        if (dot < 0) {
            dot = name.length();
        }
        String temp = name.substring(0, dot);
        // For a file named "lesson.mp4" whose info suffix is ".mp4", the key is the current
        // millis, then the Base64 of "lesson", then ".mp4". In this mode the suffix is taken from
        // the info as given, not from the name.
        String name_utf = String.format("%s%s", Base64Util.encode(temp.getBytes()), uploadInfo.getSuffix());
        String timeAddname = String.format("%d%s", System.currentTimeMillis(), name_utf);
        uploadManager.put(uploadInfo.getFilePath(), timeAddname, uptoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            LogUtil.i("qiniu", "Upload Success");
                            notifiSucc2Web(key, uploadInfo);
                        } else {
                            // A cancelled upload has already reported onCancel from the signal, so
                            // its failure is not reported a second time as an error.
                            if (!isCancelled) {
                                if (uploadListener != null) {
                                    uploadListener.onError();
                                }
                            }
                            LogUtil.i("qiniu", "Upload Fail");
                        }
                        LogUtil.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            public void progress(String key, double percent) {
                                if (uploadListener != null) {
                                    // percent runs from 0.0 to 1.0 and the cast truncates, so
                                    // 0.456 reports 45.
                                    uploadListener.onProgress((int) (percent * 100));
                                }
                                LogUtil.i("qiniu", key + ": " + percent);
                            }
                        }, new UpCancellationSignal() {
                    @Override
                    public boolean isCancelled() {
                        // Every poll made after cancel() fires onCancel and finish again; later
                        // finish calls find no list entry and return.
                        if (isCancelled) {
                            if (uploadListener != null) {
                                uploadListener.onCancel();
                            }
                            if (finishListener != null) {
                                finishListener.finish(QiniuUploadTask.this);
                            }
                        }
                        return isCancelled;
                    }
                }));
    }

    @Override
    public void run() {
        // Only the token is requested here; the upload itself starts from the token callback.
        getToken();
    }

    private void getToken() {
        //首先要获取token
        HttpClient.getToken(GlobalVariable.getInstance().getContext(), new PostListenner(GlobalVariable.getInstance().getContext()) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                // The result field of the response carries the upload token.
                uptoken = r.getResult();
                upload();
            }

            @Override
            protected void codeOther(ResponseResult r) {
                super.codeOther(r);

                // Token failures report onError but never call the finish listener, so the task
                // stays in the manager's list and cancelTask can still match it.
                if (uploadListener != null) {
                    uploadListener.onError();
                }
            }

            @Override
            protected void error() {
                super.error();
                if (uploadListener != null) {
                    uploadListener.onError();
                }
            }
        });

    }


    private void notifiSucc2Web(String filekey, UploadResInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("fileKey", filekey);
        map.put("fileName", info.getFileName());
        // getSize must hold a decimal int: "1048576" becomes 1048576, and non-numeric text or a
        // value above Integer.MAX_VALUE throws inside the completion handler.
        map.put("fileSize", Integer.parseInt(info.getSize()));
        map.put("category", info.getLocation());
        map.put("dirId", info.getChapterId());
        map.put("userId", GlobalVariable.getInstance().getUser().getUid());
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        // The whole map travels as one JSON string in the single resContent argument.
        String json = gson.toJson(map);
        Map<String, String> args = new HashMap<>();
        args.put("resContent", json);
        HttpClient.notifiSucc2Web(GlobalVariable.getInstance().getContext(), MapUtils.getMap(args), new PostListenner(GlobalVariable.getInstance().getContext()) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                uploadListener.onFinish();
                // Called without a null check, so a task reaching this point needs the finish
                // listener that startUpload sets.
                finishListener.finish(QiniuUploadTask.this);
            }

            @Override
            protected void codeOther(ResponseResult r) {
                super.codeOther(r);
                uploadListener.onError();
            }

            @Override
            protected void error() {
                super.error();
                uploadListener.onError();
            }
        });
    }

    public void setFinishListener(QiNiuUploadResManager.FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void cancel() {
        // Only sets the flag; a task still waiting for its token will start upload() and stop at
        // the first signal poll.
        isCancelled = true;
    }

    public UploadResInfo getInfo() {
        return this.uploadInfo;
    }

    /**
     * Batch-only constructor: no chunk settings, and no listener, token or info.
     */
    public QiniuUploadTask() {
        Config.isRecord = false;
        Config.isUpload = false;
        // No chunk size or threshold is set, so the SDK defaults apply. The static Config flags
        // above are global, so they also hold for every other upload.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)     // 链接超时
                .useHttps(PropertiesUtil.QINIU_UP.startsWith("https://"))         // 是否使用https上传域名
                .responseTimeout(60)    // 服务器响应超时
                .zone(new FixedZone(new String[]{PropertiesUtil.QINIU_UP.replaceFirst("^https?://", "")}))
                .build();

        uploadManager = new UploadManager(config);
    }

    /**
     * 批量上传
     *
     * @param infos 上传列表
     */
    public void uploadFiles(List<UploadResInfo> infos, UploadSuccessListener uploadSuccessListener) {
        // Resetting both fields lets the same object run another batch.
        resultList = new ArrayList<>();
        isCancelled = false;
        // Working on a copy means the chain's removals never change the caller's list.
        List<UploadResInfo> temps = new ArrayList<>();
        temps.addAll(infos);
        // With an empty list nothing is uploaded and the listener is never called.
        if (temps != null && temps.size() > 0) {
            UploadResInfo uploadInfo = temps.remove(0);
            uploadFile(uploadInfo, temps, uploadSuccessListener);
        }
    }

    /**
     * Each successful put takes the next head of infos and calls this method again, with a new
     * token each time. For [a, b, c] the uploads run a, then b, then c, and then onSuccess
     * receives the three keys in that order.
     */
    private void uploadFile(final UploadResInfo uploadInfo, final List<UploadResInfo> infos, final UploadSuccessListener uploadSuccessListener) {
        //首先要获取token
        HttpClient.getToken(GlobalVariable.getInstance().getContext(), new PostListenner(GlobalVariable.getInstance().getContext()) {
            @Override
            protected void code2000(ResponseResult r) {
                super.code2000(r);
                final String result = r.getResult();
                String name = uploadInfo.getFileName();
                if (TextUtils.isEmpty(name)) {
                    name = new File(uploadInfo.getFilePath()).getName();
                }
                int dot = name.lastIndexOf(".");
                if (dot < 0) {
                    dot = name.length();
                }
                // The suffix comes from the name and overwrites the info's: "clip.mp4" gives
                // ".mp4", and "notes" gives "" because dot equals the length.
                uploadInfo.setSuffix(name.substring(dot));
                String temp = name.substring(0, dot);
                String name_utf = String.format("%s%s", Base64Util.encode(temp.getBytes()), uploadInfo.getSuffix());
                String timeAddname = String.format("%d%s", System.currentTimeMillis(), name_utf);
                uploadManager.put(uploadInfo.getFilePath(), timeAddname, result,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                // A failed put ends the chain and reports null.
                                if (info.isOK()) {
                                    LogUtil.i("qiniu", "Upload Success");
                                    resultList.add(key);
                                    if (infos != null && infos.size() > 0) {
                                        UploadResInfo resInfo = infos.remove(0);
                                        uploadFile(resInfo, infos, uploadSuccessListener);
                                    } else {
                                        uploadSuccessListener.onSuccess(resultList);
                                    }
                                } else {
                                    // Keys already collected in this batch are not reported; the
                                    // caller only gets null.
                                    uploadSuccessListener.onSuccess(null);
                                }
                                LogUtil.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                            }
                        }, new UploadOptions(null, null, false,
                                new UpProgressHandler() {
                                    public void progress(String key, double percent) {
                                        LogUtil.i("qiniu", key + ": " + percent);
                                    }
                                }, new UpCancellationSignal() {
                            @Override
                            public boolean isCancelled() {
                                return QiniuUploadTask.this.isCancelled;
                            }
                        }));
            }

            @Override
            protected void codeOther(ResponseResult r) {
                super.codeOther(r);
                // A token failure also ends the batch with null, whichever file it happened on.
                uploadSuccessListener.onSuccess(null);
            }

            @Override
            protected void error() {
                super.error();
                uploadSuccessListener.onSuccess(null);
            }
        });

    }


    /**
     * results is the list of uploaded keys in order, or null if the batch stopped early.
     */
    public interface UploadSuccessListener {
        void onSuccess(List<String> results);
    }
}
