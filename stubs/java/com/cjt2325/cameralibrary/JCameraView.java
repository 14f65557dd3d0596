// Stand-in for the cjt2325 camera library's JCameraView. There is no camera: while the view is
// resumed, a tap "takes a photo" and a long press starts "recording" that the next tap stops,
// as the features setting allows. A frame is a picture in one colour with the time it was taken
// written on it. A photo goes to JCameraListener.captureSuccess; a recording is written to the
// save video path as a Motion-JPEG stream (one frame per recorded second, at least one) and
// goes to recordSuccess with its first frame. The side buttons call the left/right listeners.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unlike the library, which shows a live camera preview and passes a photo or video to the
 * listener only after the user confirms it, this view calls the listener at once, and a tap or
 * long press anywhere on the view counts, not only on a capture button.
 */
public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private static final int FRAME_WIDTH = 720;
    private static final int FRAME_HEIGHT = 1280;

    private final TextView tipView;
    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private boolean resumed;
    private long recordStart = -1;
    private Bitmap recordFirstFrame;
    private long duration;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        tipView = addLabel("", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addLabel("返回", Gravity.BOTTOM | Gravity.START).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        addLabel("更多", Gravity.BOTTOM | Gravity.END).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tap();
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return hold();
            }
        });
    }

    private TextView addLabel(String text, int gravity) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setPadding(40, 40, 40, 80);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    /** BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_ONLY_RECORDER or BUTTON_STATE_BOTH (any other value). */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /** Video bit rate; kept, since the stand-in's frames are plain JPEGs. */
    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    /** Length of the last finished recording in milliseconds (0 before any). */
    public long getDuration() {
        return duration;
    }

    public void onResume() {
        resumed = true;
    }

    /** Stops the preview; a recording in progress is dropped. */
    public void onPause() {
        resumed = false;
        recordStart = -1;
        recordFirstFrame = null;
    }

    private void tap() {
        if (!resumed) {
            return;
        }
        if (recordStart >= 0) {
            stopRecord();
        } else if (features != BUTTON_STATE_ONLY_RECORDER && jCameraListener != null) {
            jCameraListener.captureSuccess(frame(System.currentTimeMillis()));
        }
    }

    private boolean hold() {
        if (!resumed || recordStart >= 0 || features == BUTTON_STATE_ONLY_CAPTURE) {
            return false;
        }
        // In the library a recording ends when the finger leaves the capture button or when its
        // maximum length is reached; here it runs until the next tap, with no limit.
        recordStart = System.currentTimeMillis();
        recordFirstFrame = frame(recordStart);
        return true;
    }

    private void stopRecord() {
        long start = recordStart;
        Bitmap firstFrame = recordFirstFrame;
        recordStart = -1;
        recordFirstFrame = null;
        long length = System.currentTimeMillis() - start;
        File dir = saveVideoPath != null ? new File(saveVideoPath) : getContext().getCacheDir();
        File file = new File(dir, "video_" + start + ".mjpeg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                firstFrame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                // The first frame is written before the loop, then one more for each whole second
                // after it: a 2500 ms recording holds frames stamped 0, 1000 and 2000 ms after the
                // start, and one under a second holds only the first.
                for (long t = 1000; t < length; t += 1000) {
                    frame(start + t).compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        duration = length;
        if (jCameraListener != null) {
            jCameraListener.recordSuccess(file.getAbsolutePath(), firstFrame);
        }
    }

    /** A frame in the view's size (or 720x1280 before layout) showing the time it stands for. */
    private Bitmap frame(long time) {
        int w = getWidth() > 0 ? getWidth() : FRAME_WIDTH;
        int h = getHeight() > 0 ? getHeight() : FRAME_HEIGHT;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 90, 140));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(w / 16f);
        paint.setTextAlign(Paint.Align.CENTER);
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
        canvas.drawText(stamp, w / 2f, h / 2f, paint);
        return bitmap;
    }
}
