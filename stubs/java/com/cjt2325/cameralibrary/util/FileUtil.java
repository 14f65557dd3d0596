// Stand-in for the cjt2325 camera library's FileUtil: writes a picture to external storage.
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Writes bitmap as JPEG to &lt;external storage&gt;/dir/picture_&lt;millis&gt;.jpg and returns
     * that path, or "" when it cannot be written.
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }
}
