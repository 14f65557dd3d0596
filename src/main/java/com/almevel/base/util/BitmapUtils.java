/*
 * Converts bitmaps to Base64 JPEG text and decodes bitmaps from resources.
 */
package com.almevel.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.almevel.mumuclass.lib_common.utils.Base64Util;

import java.io.ByteArrayOutputStream;

/**
 * Bitmaps from resources and as Base64 text.
 */
public class BitmapUtils {

    /**
     * The bitmap as a JPEG in Base64 without line breaks; "" for no bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality; the whole encoded image is held in memory
        // before the Base64 step.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64Util.encode(out.toByteArray());
    }

    public static Bitmap res2Bitmap(Context context, int resId) {
        // BitmapFactory returns null when the resource cannot be decoded as an image.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
