/*
 * Launches the system camera from a fragment to capture a photo into a JPEG in the cache
 * directory, all from the constructor. The written file is passed to getResult once the host hands
 * the matching result back. The host fragment must pass its own onActivityResult calls into this
 * object, because request code 2 is what ties the returning capture to mOutputFile. onSave stores
 * that file under the key "file" so the host can keep it across recreation.
 */
package com.almevel.mumuclass.lib_common.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import android.widget.ImageView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.FileUtil;
import com.almevel.mumuclass.lib_common.utils.PermissionUtil;

import java.io.File;

/**
 * 拍照获取头像(按需修改)
 */
public class CamareUtil {
    Fragment context;
    File mOutputFile;
    ImageView headerIv;
    Bitmap bm;

    public final int REQUST_CAMARE = 2;
    public final int REQUST_PHOTOSELECT = 3;

    public CamareUtil(Fragment context, ImageView headerIv) {
        this.headerIv = headerIv;
        this.context = context;
        // mkdir creates only the last directory level, so the parent of CACHEPATH must already
        // exist.
        String strDirName = FileUtil.CACHEPATH;
        File tempDir = new File(strDirName);
        if (!tempDir.exists())
            tempDir.mkdir();
        // The name is the current millisecond count plus ".jpg", so each instance targets a fresh
        // file.
        mOutputFile = new File(strDirName, System.currentTimeMillis() + ".jpg");

        // When the camera check fails, a PermissionUtil is built with the capture-permission
        // message and no intent is started, so mOutputFile is never written.
        if (!PermissionUtil.cameraIsCanUse()) {
            new PermissionUtil(context.getActivity(), context.getResources().getString(R.string.permission_capture));
            return;
        }
        // If the capture activity cannot be started, this falls back to the same permission
        // prompt.
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mOutputFile));
            this.context.startActivityForResult(intent, REQUST_CAMARE);
        } catch (Exception e) {
            e.printStackTrace();
            new PermissionUtil(context.getActivity(), context.getResources().getString(R.string.permission_capture));
        }

    }

    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (requestCode == REQUST_CAMARE) {
            Uri URI = Uri.fromFile(mOutputFile);
            // A zero-length file means the camera wrote nothing, so the result is dropped.
            // resultCode is not checked.
            if (mOutputFile.length() <= 0 || URI == null) {
                return;
            }
            getResult(mOutputFile);
        }

    }

    public void getResult(File file) {
        if (headerIv != null) {
        }

    }

    public void onSave(Bundle outState) {
        outState.putSerializable("file", mOutputFile);
    }
}
