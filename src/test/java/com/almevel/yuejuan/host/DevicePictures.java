/*
 * Serves MediaStore queries from a real folder. install registers the provider under the media
 * authority and empties DCIM, take and write put one-colour JPEG files there with a chosen
 * modification time, and query lists the folder's files newest first. Only the path, display name
 * and modified-date columns are filled, and any other requested column is null. Selection,
 * arguments and sort order are ignored, and insert, delete and update change nothing.
 */
package com.almevel.yuejuan.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The device's media store for pictures, as a tablet has it: lists the picture files of the
 * camera folder (DCIM), newest first.
 */
public class DevicePictures extends ContentProvider {

    /** Registers the media store, with the camera folder empty. */
    public static void install() {
        // Created under MediaStore.AUTHORITY, so resolver queries for any media Uri reach this
        // provider, since query never looks at the Uri.
        Robolectric.buildContentProvider(DevicePictures.class).create(MediaStore.AUTHORITY);
        File dir = folder();
        // Files left by an earlier run are deleted, so the folder holds only what this run takes.
        // A subfolder that is not empty is not deleted.
        File[] old = dir.listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
    }

    private static File folder() {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // Called on every use, so the folder exists whichever method runs first. An existing
        // folder is left as it is.
        dir.mkdirs();
        return dir;
    }

    /** A picture of one colour, taken at the given time, in the camera folder. */
    public static File take(String name, int color, long time) throws IOException {
        return write(new File(folder(), name), color, time);
    }

    /** Writes a 64x48 JPEG of one colour to file. */
    public static File write(File file, int color, long time) throws IOException {
        // A small fixed size keeps the files tiny, and the single colour lets the pictures be told
        // apart.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set after the stream is closed, because writing changes the time. query sorts on this
        // value.
        file.setLastModified(time);
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The cursor's columns are exactly those the caller asked for, in the caller's order.
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] files = folder().listFiles();
        List<File> pictures = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        // Sorted newest first: with the three pictures Host prepares, IMG_0003 is row 0 and
        // IMG_0001 is the last row.
        pictures.sort(Comparator.comparingLong(File::lastModified).reversed());
        for (File f : pictures) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media.DATA:
                        row[i] = f.getAbsolutePath();
                        break;
                    case MediaStore.Images.Media.DISPLAY_NAME:
                        row[i] = f.getName();
                        break;
                    case MediaStore.Images.Media.DATE_MODIFIED:
                        // This column is in seconds, so the milliseconds are divided by 1000:
                        // 1_700_000_120_000 becomes 1_700_000_120.
                        row[i] = f.lastModified() / 1000;
                        break;
                    default:
                        row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Reports an image directory type for every Uri.
        return "vnd.android.cursor.dir/image";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is stored, so callers get no Uri back.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
