/*
 * Runs a full-screen, portrait camera screen that takes a photo or records a video, depending on
 * the "features" int extra, and hands the outcome back to the activity that started it. onCreate
 * sets up the camera view and its listeners. Each listener that delivers a result calls setResult
 * and then finish: IMG_CODE for a photo, VID_CODE for a video, and 103 for a camera error. Saved
 * files are passed to the media scanner and described by an UploadResInfo extra. onResume and
 * onPause forward to the camera view, and onStart reapplies the full-screen system UI flags each
 * time the screen becomes visible.
 */
package com.almevel.mumuclass.lib_common;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.DeviceUtil;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.base.bean.UploadResInfo;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.PictureUtil;
import com.almevel.mumuclass.lib_common.utils.StringUtils;

import java.io.File;

public class CameraActivity extends AppCompatActivity {

    /**
     * Result code for a captured photo. It differs from VID_CODE and from the error code 103, so
     * the three outcomes can be told apart.
     */
    public static final int IMG_CODE = 1;
    public static final int VID_CODE = 2;
    /**
     * Assigned from the layout in onCreate, which always runs before onResume and onPause use it.
     */
    private JCameraView jCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_camera);

        // The default of -1 applies when the extra is missing. It matches none of the three button
        // states below, so the tip is left empty.
        int features = getIntent().getIntExtra("features", -1);  // 录制还是拍照
        jCameraView = (JCameraView) findViewById(R.id.jcameraview);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(BaseApplication.CACHEPATH);
        jCameraView.setFeatures(features);

        // The tip text follows the mode: tap or long press, long press only for recording, or tap
        // only for capture.
        if (features == JCameraView.BUTTON_STATE_BOTH) {
            jCameraView.setTip("轻触拍照,长按录像");
        } else if (features == JCameraView.BUTTON_STATE_ONLY_RECORDER) {
            jCameraView.setTip("长按录像");
        } else if (features == JCameraView.BUTTON_STATE_ONLY_CAPTURE) {
            jCameraView.setTip("轻触拍照");
        } else {
            jCameraView.setTip("");
        }

        // StringUtils.isPad decides the quality value: tablets get 5242880 and other devices get
        // 1600000.
        if (StringUtils.isPad(this)) {
            jCameraView.setMediaQuality(5242880);
        } else {

            jCameraView.setMediaQuality(1600000);

        }


        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.i("CJT", "camera error");
                Intent intent = new Intent();
                // Result code 103 comes with an empty intent, so the caller gets no file data on a
                // camera error.
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                // A missing audio permission only shows a toast. The activity stays open and no
                // result is set.
                Toast.makeText(CameraActivity.this, "给点录音权限可以?", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                LogUtil.e("JCameraView", "bitmap = " + bitmap.getWidth());
                // FileUtil.saveBitmap writes the bitmap using the "sundata" argument and returns
                // the path. The file name below is also taken from this path.
                String path = FileUtil.saveBitmap("sundata", bitmap);//路径
                File file = new File(path);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));//刷新图库

                // A photo carries only its path and name. Unlike the video branch, no date is
                // filled in.
                UploadResInfo resInfo = new UploadResInfo();
                resInfo.setFilePath(path);
                resInfo.setFileName(file.getName());

                Intent intent = new Intent();
                intent.putExtra("UploadResInfo", resInfo);
                // setResult must run before finish, or the caller never receives this intent.
                setResult(IMG_CODE, intent);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                LogUtil.e("CJT", "url = " + url);


                // The cover image is saved under a millisecond timestamp with a ".tmp" suffix, and
                // its full path is returned to the caller as "coverPath".
                String imgPath = PictureUtil.getFile(firstFrame, System.currentTimeMillis() + ".tmp").getAbsolutePath();

                // The video file at the returned url is the one passed to the media scanner and
                // described to the caller.
                File file = new File(url);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));//刷新图库

                UploadResInfo resInfo = new UploadResInfo();
                resInfo.setFilePath(url);
                resInfo.setFileName(file.getName());
                // The date is read from the video file itself through StringUtils.getFileDate.
                resInfo.setDate(StringUtils.getFileDate(url));

                Intent intent = new Intent();
                intent.putExtra("coverPath",imgPath);
                // The duration is read from the camera view when recording completes. It is
                // returned as "time" together with the cover path and the file info.
                intent.putExtra("time", jCameraView.getDuration());
                intent.putExtra("UploadResInfo", resInfo);
                setResult(VID_CODE, intent);
                finish();


            }
        });
        //左边按钮点击事件
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The activity closes without calling setResult, so the caller gets the default
                // RESULT_CANCELED with no data.
                finish();
            }
        });
        //右边按钮点击事件
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The right button only shows a toast and returns nothing to the caller.
                Toast.makeText(CameraActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });

        Log.i("CJT", DeviceUtil.getDeviceModel());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // From API 19, immersive sticky mode hides both the status bar and the navigation bar, and
        // they reappear only briefly when the user swipes. Older versions hide just the status
        // bar.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);

        } else {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view follows the activity lifecycle: it is resumed here and paused in
        // onPause.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
