/*
 * Opens CameraActivity with a features extra, drives its JCameraView by click and long click, and
 * reads back the result code and UploadResInfo the activity finishes with. A tap returns IMG_CODE
 * with a photo file. Holding and then tapping returns VID_CODE with a video under
 * BaseApplication.CACHEPATH, plus a cover path and the recorded time. On a capture-only camera the
 * back control finishes with RESULT_CANCELED.
 */
package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.base.bean.UploadResInfo;
import com.cjt2325.cameralibrary.JCameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The camera screen (CameraActivity) returns what the camera took, with its result code.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    private CameraActivity open(int features) {
        // features carries a JCameraView button state, which sets the captures the view offers and
        // the hint it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("features", features);
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    private static UploadResInfo result(Activity camera) {
        // Both photo and video results carry their file as an UploadResInfo under this key.
        return (UploadResInfo) shadowOf(camera).getResultIntent().getSerializableExtra("UploadResInfo");
    }

    @Test
    public void tapReturnsThePhoto() {
        CameraActivity camera = open(JCameraView.BUTTON_STATE_BOTH);
        assertTrue(Screens.texts(camera.findViewById(R.id.jcameraview)).contains("轻触拍照,长按录像"));
        camera.findViewById(R.id.jcameraview).performClick();

        assertTrue(camera.isFinishing());
        assertEquals(CameraActivity.IMG_CODE, shadowOf(camera).getResultCode());
        File photo = new File(result(camera).getFilePath());
        // A non-empty file shows that the capture was written before the activity finished.
        assertTrue(photo.length() > 0);
        // The name reported in the result is the name of the file at the reported path.
        assertEquals(photo.getName(), result(camera).getFileName());
    }

    @Test
    public void holdThenTapReturnsTheVideoWithItsCoverAndLength() throws Exception {
        CameraActivity camera = open(JCameraView.BUTTON_STATE_BOTH);
        View view = camera.findViewById(R.id.jcameraview);
        assertTrue(view.performLongClick());
        // 1100 ms of real time pass between the hold and the tap, so the reported time must come
        // out at 1000 or more.
        Thread.sleep(1100);
        view.performClick();

        assertEquals(CameraActivity.VID_CODE, shadowOf(camera).getResultCode());
        Intent data = shadowOf(camera).getResultIntent();
        File video = new File(result(camera).getFilePath());
        assertTrue(video.length() > 0);
        // The video is written under the application's cache path, as the prefix check shows.
        assertTrue(video.getPath().startsWith(new File(BaseApplication.CACHEPATH).getPath()));
        // The cover is a separate file whose path is given as its own extra, outside
        // UploadResInfo.
        File cover = new File(data.getStringExtra("coverPath"));
        assertTrue(cover.isFile() && cover.length() > 0);
        assertTrue(data.getLongExtra("time", 0) >= 1000);
    }

    @Test
    public void photoOnlyCameraTellsSoAndBackReturnsNoResult() {
        CameraActivity camera = open(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        View view = camera.findViewById(R.id.jcameraview);
        assertTrue(Screens.texts(view).contains("轻触拍照"));

        // The back control finishes without a capture, and the result code stays RESULT_CANCELED.
        Screens.withText(view, "返回").performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }
}
