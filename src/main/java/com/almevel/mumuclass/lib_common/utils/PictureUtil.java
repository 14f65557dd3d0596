/*
 * Writes a bitmap as an image file under the app's cache directory. It creates the directory when
 * needed and picks PNG or JPEG from the file name.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.graphics.Bitmap;

import com.almevel.mumuclass.lib_common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps into the app's cache folder.
 */
public class PictureUtil {

    /**
     * Writes the bitmap to BaseApplication.CACHEPATH + name, as PNG when the name ends with
     * ".png" and JPEG (quality 100) otherwise. The file is returned even if writing failed
     * or the bitmap is null; then it may be missing or empty.
     */
    public static File getFile(Bitmap bitmap, String name) {
        File dir = new File(BaseApplication.CACHEPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        if (bitmap == null) {
            return file;
        }
        // The check ignores case, so "a.PNG" is saved as PNG; any other name, including one
        // without an extension, is saved as JPEG.
        Bitmap.CompressFormat format = name.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            // An existing file of that name is truncated and overwritten. If mkdirs failed, the
            // failure shows up here as an IOException and is only printed.
            out = new FileOutputStream(file);
            // PNG is lossless and ignores the quality value; for JPEG, 100 is the top quality.
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIO(out);
        }
        return file;
    }
}
