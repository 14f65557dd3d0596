/*
 * Both loaders return at once: Glide fetches and decodes in the background and sets the view when
 * the picture is ready. The height limit is a fixed constant with a getter.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads pictures into views through Glide, and the tallest bitmap the drawing canvases show unscaled.
 */
public class ImageLoader {

    /**
     * The texture size every tablet's GPU the app runs on takes; a taller bitmap cannot be drawn by
     * a hardware-accelerated view and is scaled down to this height first.
     */
    private static final int MAX_BITMAP = 4096;

    /**
     * Always returns 4096; nothing is asked of the device.
     */
    public static int getMaxBitmap() {
        return MAX_BITMAP;
    }

    /** Shows the picture at url (a web address or a local path) in imageView. */
    public static void load(Context context, ImageView imageView, String url) {
        // Glide follows the lifecycle of context, so a request made with an activity stops when
        // that activity is destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    /** Shows the picture file in imageView as a bitmap, for as long as activity lives. */
    public static void loadUrlAsBitmap(File file, ImageView imageView, Activity activity) {
        // asBitmap decodes a still bitmap, so an animated file shows one frame.
        Glide.with(activity).load(file).asBitmap().into(imageView);
    }
}
