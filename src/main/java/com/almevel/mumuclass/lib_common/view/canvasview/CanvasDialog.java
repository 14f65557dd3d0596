/*
 * Wraps a MyCanvasView drawing surface in a transparent full dialog that is built from an optional
 * background bitmap and a mode. Most public methods pass straight through to that view. Closing
 * the view, or clicking on the view itself, dismisses the dialog. A uCrop crop flow writes its
 * output into the app cache. When the hosting code hands the crop result to onActivityResult, the
 * canvas is cleared and the temporary files are handled.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class CanvasDialog extends Dialog {

    /**
     * Used to resolve colours for the crop toolbar and as the launch context for uCrop.
     */
    Context context;
    /**
     * Created once per dialog; callers may reach into it directly, for example through its
     * paintView.
     */
    public final MyCanvasView myCanvasView;
    Fragment fragment;

    public CanvasDialog(Context context, Bitmap bitmap, int mode) {
        super(context, R.style.Transparent_canvas);
        this.context = context;
        // Anonymous subclass so that the view's closed() hook also dismisses the dialog.
        myCanvasView = new MyCanvasView(context) {
            @Override
            protected void closed() {
                super.closed();
                CanvasDialog.this.dismiss();
            }
        };
        // init must run before setDrawableMode, because init inflates the layout and finds
        // paintView and the button bar that setDrawableMode touches.
        myCanvasView.init(bitmap);
        myCanvasView.setDrawableMode(mode);
        setContentView(myCanvasView);
        // Only clicks that land on the canvas view itself reach this listener; its child buttons
        // have their own listeners.
        myCanvasView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CanvasDialog.this.dismiss();
            }
        });
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Needed to launch cropping, since cropBitmap starts uCrop only when a fragment is set.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Destination of the last crop; it stays null until cropBitmap runs.
     */
    File file;
    File screenFile;

    private void cropBitmap(Uri uri) {
        // The output goes to the "small/" folder under the app cache path, named by the current
        // time in milliseconds, e.g. 1700000000000.jpg.
        file = new File(BaseApplication.CACHEPATH + "small/", System.currentTimeMillis() + ".jpg");

        // uCrop reads from the source uri and writes the cropped image to the cache file above.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(file));
        UCrop.Options options = new UCrop.Options();
        // scale, rotate, none
        options.setAllowedGestures(1, 2, 0);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.black));
        options.setToolbarWidgetColor(ActivityCompat.getColor(context, R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.black));
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarTitle("裁剪");
        uCrop.withOptions(options);
        // Output is capped at 1920×1920 and starts at a 1:1 ratio; freestyle cropping, enabled
        // above, lets the user resize the frame.
        uCrop.withMaxResultSize(1920, 1920);
        uCrop.withAspectRatio(1, 1);
        if (fragment != null) {
            // The crop result is delivered to the fragment, not to this dialog, so it reaches
            // onActivityResult here only if the fragment forwards it.
            uCrop.start(context, fragment);
        }
    }

    public void setBackgroundColor(int color) {
        myCanvasView.paintView.setBackgroundColor(color);
    }

    public void sava(String path) {
    }

    public void setSaveVisible(int visible) {
        myCanvasView.setSaveVisible(visible);
    }

    public void clear() {
        myCanvasView.clear();
    }

    public void setPaintColor(int color) {
        myCanvasView.setPaintColor(color);
    }

    /**
     * After the dialog is shown, the canvas drops any eraser selection left from an earlier
     * session.
     */
    @Override
    public void show() {
        super.show();
        myCanvasView.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is the value of Activity.RESULT_OK, so only a completed crop is handled.
        if (resultCode == -1 && requestCode == UCrop.REQUEST_CROP) {
            myCanvasView.clear();
            // file is set only by cropBitmap, so it is null unless a crop was started from this
            // dialog.
            if (file != null) {
                sava(file.getAbsolutePath());
            }
            // The screen capture file is removed after a successful crop, but only if one was set.
            if (screenFile != null) {
                screenFile.delete();
            }
        }
    }
}
