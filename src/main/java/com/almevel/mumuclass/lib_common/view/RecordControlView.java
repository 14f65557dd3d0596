/*
 * Provides a record panel that switches between a start panel and a stop panel, with a label
 * showing elapsed time. Tapping start creates an AudioRecorder2Mp3Util for the host Activity,
 * hands it the listener and starts recording. A CountDownTimer then ticks each second to update
 * the label and the recorder's length, and stops recording once maxTime seconds is reached.
 * stopRecord ends with file conversion, while stopRecordNoUse ends without it. The close button
 * hides the view and calls onCloseNoUse, but asks first if a recording is running. The context
 * must be an Activity, and setOnUseListener must be called before use.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.almevel.base.util.DialogUtil;
import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.AudioRecorder2Mp3Util;
import com.almevel.mumuclass.lib_common.utils.DateUtils;
import com.almevel.mumuclass.lib_common.utils.PermissionUtil;
import com.umeng.analytics.MobclickAgent;

public class RecordControlView extends FrameLayout implements View.OnClickListener {

    /**
     * Values for status. Only NOMAL and RECORDING are assigned in this class.
     */
    public final static int PLAYING = 150;
    public final static int NOMAL = 151;
    public final static int RECORDING = 623;
    public int status = NOMAL;
    View view;
    Button btnStart;
    LinearLayout linStart;
    Button btnStop;
    LinearLayout linStop;
    TextView stutuText;
    OnUseListener listener;
    private CountDownTimer timer;
    public AudioRecorder2Mp3Util util;
    RelativeLayout record_layout;
    public ImageButton closeBtn;
    /**
     * Recording limit in seconds, compared against the recorder's length. The default acts as no
     * practical limit.
     */
    int maxTime = Integer.MAX_VALUE;
    Context context;

    public RecordControlView(Context context) {
        this(context, null);
    }

    public RecordControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    private void init() {
        view = View.inflate(context, R.layout.layout_recordcontrol, null);
        initView();
        addView(view);
    }

    private void initView() {
        btnStart = (Button) view.findViewById(R.id.btn_start);
        linStart = (LinearLayout) view.findViewById(R.id.lin_start);
        btnStop = (Button) view.findViewById(R.id.btn_stop);
        linStop = (LinearLayout) view.findViewById(R.id.lin_stop);
        stutuText = (TextView) view.findViewById(R.id.stutu_text);
        record_layout = (RelativeLayout) view.findViewById(R.id.record_layout);
        closeBtn = (ImageButton) view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(this);
        btnStart.setOnClickListener(this);
        btnStop.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_start) {
            try {
                util = new AudioRecorder2Mp3Util((Activity) context);
                util.setOnUseListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
                MobclickAgent.reportError(context,e.toString());
                new PermissionUtil((Activity) context, getResources().getString(R.string.permission_sdcard));
                return;
            }
            try {
                util.startRecording();
            } catch (Exception e) {
                e.printStackTrace();
                new PermissionUtil((Activity) context, getResources().getString(R.string.permission_record));
                return;
            }

            status = RECORDING;
            linStop.setVisibility(VISIBLE);
            linStart.setVisibility(GONE);
            // The timer counts down from Integer.MAX_VALUE milliseconds, so elapsed seconds are
            // that total minus the remaining time, divided by 1000. After about five ticks the
            // remaining time is near Integer.MAX_VALUE minus 5000, which gives 5.
            timer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                @Override
                public void onTick(long l) {
                    stutuText.setText(DateUtils.secToTime((int) ((Integer.MAX_VALUE - l) / 1000)));
                    util.setLength((int) (Integer.MAX_VALUE - l) / 1000);
                    // With maxTime 600, a warning toast mentioning ten minutes appears when length
                    // reaches 540 seconds. At 600 or more, recording stops.
                    if (util.getLength() == maxTime - 60) {
                        Toast.makeText(context, "最多录制" + maxTime / 60 + "分钟,您还能录制1分钟,请注意时间哦", Toast.LENGTH_LONG).show();
                    }
                    if (util.getLength() >= maxTime) {
                        Toast.makeText(context, "超过录音长度限制,停止录音", Toast.LENGTH_LONG).show();
                        stopRecord();
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();

        } else if (i == R.id.btn_stop) {
            stopRecord();

        } else if (i == R.id.closeBtn) {
            // isRecordingAndAsk returns true, and shows a confirm dialog instead, while a
            // recording is running. So the view is hidden here only when idle.
            if (!isRecordingAndAsk()) {
                setVisibility(GONE);
                listener.onCloseNoUse();
            }

        }
    }

    private void stopRecord() {
        // Unlike stopRecordNoUse, this converts the recording to a file. The label ends up showing
        // the start prompt text, not the duration.
        status = NOMAL;
        timer.cancel();
        util.stopRecordingAndConvertFile();
        stutuText.setText(DateUtils.secToTime(util.getLength()));
        util.close();
        stutuText.setText("点击录制");
        linStart.setVisibility(VISIBLE);
        linStop.setVisibility(GONE);
    }

    public void stopRecordNoUse() {
        // Any exception is caught and printed, including the one raised when no recording was ever
        // started and timer is still null.
        try {
            status = NOMAL;
            timer.cancel();
            util.stopRecording();
            stutuText.setText(DateUtils.secToTime(util.getLength()));
            util.close();
            stutuText.setText("点击录制");
            linStart.setVisibility(VISIBLE);
            linStop.setVisibility(GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRecordBackground(@DrawableRes int color) {
        record_layout.setBackgroundResource(color);
    }

    public void setRecordBackgroundColor(@ColorInt int color) {
        record_layout.setBackgroundColor(color);
    }

    public void setOnUseListener(OnUseListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true when it showed the dialog. The stop-and-close work then runs only if the user
     * picks the positive button.
     */
    public boolean isRecordingAndAsk() {
        boolean flag = false;
        if (util != null && util.isRecording()) {
            DialogUtil.show("提示", "正在录音中，是否停止并退出录音?", "停止", "取消", (Activity) context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    stopRecordNoUse();
                    setVisibility(GONE);
                    listener.onCloseNoUse();
                }
            }, null);
            flag = true;
        }
        return flag;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public interface OnUseListener {

        void onUse(String path, String data);

        void onCloseNoUse();
    }

}
