// Stand-in for the uCrop library's UCrop. There is no crop screen: start() crops right away
// with the platform's Bitmap calls (the largest centred area of the requested aspect ratio,
// scaled down to fit the maximum result size), writes the destination (PNG when its name ends
// in ".png", else JPEG), and then hands the fragment onActivityResult(REQUEST_CROP, RESULT_OK,
// intent whose data is the destination) on the main thread, as the crop screen's return would;
// on failure the result code is not RESULT_OK.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    private static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private int maxWidth;
    private int maxHeight;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** Width:height of the crop; without it the whole picture is kept. */
    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, final Fragment fragment) {
        final Intent result = new Intent();
        int code;
        try {
            crop(context.getContentResolver());
            result.setData(destination);
            code = Activity.RESULT_OK;
        } catch (IOException e) {
            Log.w("UCrop", "crop of " + source + " failed", e);
            code = RESULT_ERROR;
        }
        final int resultCode = code;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(REQUEST_CROP, resultCode, result);
            }
        });
    }

    private void crop(ContentResolver resolver) throws IOException {
        Bitmap picture;
        try (InputStream in = isFile(source) ? new FileInputStream(source.getPath())
                : resolver.openInputStream(source)) {
            picture = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (picture == null) {
            throw new IOException("not a picture: " + source);
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        int cropW = w;
        int cropH = h;
        if (aspectX > 0 && aspectY > 0) {
            float ratio = aspectX / aspectY;
            if ((float) w / h > ratio) {
                cropW = Math.max(1, Math.round(h * ratio));
            } else {
                cropH = Math.max(1, Math.round(w / ratio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        if (maxWidth > 0 && maxHeight > 0 && (cropW > maxWidth || cropH > maxHeight)) {
            float scale = Math.min((float) maxWidth / cropW, (float) maxHeight / cropH);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)),
                    Math.max(1, Math.round(cropH * scale)), true);
        }
        String name = destination.getLastPathSegment();
        boolean png = name != null && name.toLowerCase().endsWith(".png");
        OutputStream out;
        if (isFile(destination)) {
            File file = new File(destination.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            out = new FileOutputStream(file);
        } else {
            out = resolver.openOutputStream(destination);
        }
        if (out == null) {
            throw new IOException("cannot write " + destination);
        }
        try {
            if (!cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot encode " + destination);
            }
        } finally {
            out.close();
        }
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }

    /** Settings of the crop screen; the stand-in has no screen, so they are only kept. */
    public static class Options {

        private int[] allowedGestures;
        private int toolbarColor;
        private int toolbarWidgetColor;
        private int statusBarColor;
        private boolean hideBottomControls;
        private boolean freeStyleCropEnabled;
        private String toolbarTitle;

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            allowedGestures = new int[]{tabScale, tabRotate, tabAspectRatio};
        }

        public void setToolbarColor(int color) {
            toolbarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            toolbarWidgetColor = color;
        }

        public void setStatusBarColor(int color) {
            statusBarColor = color;
        }

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }

        public void setToolbarTitle(String title) {
            toolbarTitle = title;
        }
    }
}
