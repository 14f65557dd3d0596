/*
 * A single eager instance that needs init(context) before getImages. Each getImages call queries
 * the external images table for the file path and display name, and wraps every row in an
 * ImageData.
 */
package com.almevel.mumuclass.lib_common.testpic;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.almevel.base.bean.ImageData;
import com.almevel.mumuclass.lib_common.utils.CloseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's pictures, as the media store lists them, newest first.
 */
public class AlbumHelper {

    private static final AlbumHelper instance = new AlbumHelper();

    private ContentResolver resolver;

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() {
        return instance;
    }

    public void init(Context context) {
        // Without this call, resolver stays null and getImages fails.
        resolver = context.getContentResolver();
    }

    /**
     * A new list on each call: one ImageData a picture, with its path, name and position.
     */
    public List<ImageData> getImages() {
        List<ImageData> images = new ArrayList<>();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        try {
            // A null cursor from the query yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                ImageData data = new ImageData();
                data.setBigUri(cursor.getString(0));
                // The DATA path serves as both the full picture and the thumbnail.
                data.setThumbnailPath(cursor.getString(0));
                data.setName(cursor.getString(1));
                // position is the index the item will have in the returned list, e.g. the third
                // row gets 2.
                data.setPosition(images.size());
                images.add(data);
            }
        } finally {
            // The cursor is closed even when a row read throws, and CloseUtils skips a null
            // cursor.
            CloseUtils.closeIO(cursor);
        }
        return images;
    }
}
