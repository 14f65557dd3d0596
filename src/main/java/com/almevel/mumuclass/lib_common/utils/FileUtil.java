/*
 * Paths come from BaseApplication.CACHEPATH. openFile hands a file to another app through
 * ACTION_VIEW, with a MIME type taken from its extension, and updateGallery asks the media scanner
 * to index a path.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.almevel.mumuclass.lib_common.base.BaseApplication;

import java.io.File;
import java.util.Locale;

/**
 * Paths on external storage and opening or publishing files there.
 */
public class FileUtil {

    /**
     * The app's cache folder, the same as BaseApplication.CACHEPATH (ends with "/").
     */
    public static String CACHEPATH = BaseApplication.CACHEPATH;

    /**
     * A null or empty path counts as missing; only regular files count.
     */
    public static boolean isFileExists(String path) {
        // A directory path gives false, because isFile rejects directories.
        if (path == null || path.length() == 0) {
            return false;
        }
        return new File(path).isFile();
    }

    /**
     * 存储卡是否已挂载
     */
    public static boolean isExistSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The app's root folder on external storage, ending with "/". It is not created here.
     */
    public static String getRootPath() {
        // Read from BaseApplication.CACHEPATH on every call, unlike the CACHEPATH field, which
        // holds the value copied when this class was loaded.
        return BaseApplication.CACHEPATH;
    }

    /**
     * The folder for downloaded files under the root, ending with "/"; created if missing.
     */
    public static String getDownLoadPath() {
        File dir = new File(getRootPath(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // For example, a root of "/x/app/" gives "/x/app/download/".
        return dir.getAbsolutePath() + "/";
    }

    /**
     * Opens the file with ACTION_VIEW, typed by its extension (any type when unknown).
     * A missing file or no app able to open it shows a toast.
     */
    public static void openFile(Activity activity, String path) {
        File file = new File(path);
        // A directory and a missing path both show the 文件不存在 toast and return.
        if (!file.isFile()) {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the viewer start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), getMimeType(file.getName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static String getMimeType(String name) {
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0 && dot < name.length() - 1) {
            // Lower-cased because MimeTypeMap looks extensions up in lower case.
            String ext = name.substring(dot + 1).toLowerCase(Locale.US);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return type == null ? "*/*" : type;
    }

    /**
     * Asks the media scanner to add the file to the gallery.
     */
    public static void updateGallery(Context context, String path) {
        // The broadcast returns no result, so the caller is not told when indexing finishes.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(path))));
    }
}
