/*
 * Serializes objects with Java serialization into files in the cache directory, named after their
 * key.
 */
package com.almevel.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps objects in the app's cache folder, one file a key.
 */
public class CacheUtils {
    private static final CacheUtils INSTANCE = new CacheUtils();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Writes value under key; a null value removes the key.
     */
    public void put(String key, Serializable value) {
        // The key is used directly as the file name, so a key containing '/' points into a
        // subfolder.
        File file = new File(ContextUtils.getContext().getCacheDir(), key);
        if (value == null) {
            // The delete result is ignored, so removing a key that was never written is not an
            // error.
            file.delete();
            return;
        }
        // The stream is closed even when the write fails; errors are logged rather than thrown, so
        // the caller cannot tell whether the value was stored.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            LogUtils.e(e);
        }
    }
}
