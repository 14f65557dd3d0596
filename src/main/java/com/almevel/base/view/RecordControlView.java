/*
 * A compound view that inflates a recording panel with start, stop and close buttons and drives an
 * AudioRecorder2Mp3Util. Start creates a new recorder, hands it the listener and begins recording.
 * A CountDownTimer then ticks each second to show elapsed time and enforce maxTime. The stop paths
 * cancel the timer and close the recorder. The timer and util fields are set only by a start
 * click, so the stop methods rely on that order. The listener is called without a null check when
 * closing, so setOnUseListener must come first.
 */
package com.almevel.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.almevel.base.R;
import com.almevel.base.util.AudioRecorder2Mp3Util;
import com.almevel.base.util.DateUtils;
import com.almevel.base.util.DialogUtil;
import com.almevel.base.util.PermissionUtil;
import com.umeng.analytics.MobclickAgent;


/****
 * 录制控件
 */
public class RecordControlView extends FrameLayout implements View.OnClickListener {
    /**
     * Values for status; this class assigns only NOMAL and RECORDING.
     */
    public static final int PLAYING = 0x00000096;
    public static final int NOMAL = 0x00000097;
    public static final int RECORDING = 0x0000026f;
    public Button btnStart, btnStop;
    public TextView stutuText;
    public AudioRecorder2Mp3Util util;


    /**
     * 状态
     **/
    public int status = NOMAL;
    public Context context;
    /**
     * 本地布局
     **/
    public View view;

    public OnUseListener listener;

    /**
     * Limit in seconds, compared with the recorder's elapsed length. The default of
     * Integer.MAX_VALUE means no limit is reached in practice.
     */
    public int maxTime = 2147483647;

    public RelativeLayout record_layout;
    private CountDownTimer timer;

    public LinearLayout linStart, linStop;
    public ImageButton closeBtn;

    public RecordControlView(Context context) {
        this(context, null);
    }

    public RecordControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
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

    /**
     * Same effect as the private confirmation handler, with a signature that fits a dialog click
     * listener.
     */
    public void onCloseNoUseClicked(DialogInterface dialog, int whichButton) {//不使用时点击关闭

        stopRecordNoUse();

        setVisibility(GONE);
        listener.onCloseNoUse();
    }

    private void onCloseNoUseConfirmed(DialogInterface dialog, int whichButton) {//不使用时点击关闭

        stopRecordNoUse();

        setVisibility(GONE);
        listener.onCloseNoUse();
    }

    /**
     * @return 正在录音时返回true
     */
    public boolean isRecordingAndAsk() {
        // Shows the confirmation and returns true without stopping anything. The stop happens in
        // onCloseNoUseConfirmed when the first button is chosen. The context must be an Activity.
        if (util != null && util.isRecording()) {
            DialogUtil.show("提示", "正在录音中，是否停止并退出录音?", "停止", "取消", (Activity) context,
                    (dialog, whichButton) -> onCloseNoUseConfirmed(dialog, whichButton), null);
            return true;
        }
        return false;
    }


    /**
     * Cancels the timer before touching util, so no later tick updates a closed recorder. This
     * path converts the recorded file, unlike stopRecordNoUse.
     */
    private void stopRecord() {
        status = NOMAL;
        timer.cancel();
        util.stopRecordingAndConvertFile();
        stutuText.setText(DateUtils.secToTime(util.getLength()));
        util.close();
        stutuText.setText("点击录制");
        linStart.setVisibility(VISIBLE);
        linStop.setVisibility(GONE);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_start) {

            try {
                // A new recorder for each start. If construction fails, the error is reported to
                // analytics and the storage permission prompt is shown.
                util = new AudioRecorder2Mp3Util((Activity) context);
                util.setOnUseListener(listener);
            } catch (Exception ex) {
                ex.printStackTrace();
                MobclickAgent.reportError(context, ex.toString());
                new PermissionUtil((Activity) context, this.getResources().getString(R.string.permission_sdcard));
                return;
            }
            try {
                // If starting fails, the record permission prompt is shown and status stays
                // unchanged.
                util.startRecording();
            } catch (Exception ex) {
                ex.printStackTrace();
                new PermissionUtil((Activity) context, this.getResources().getString(R.string.permission_record));
                return;
            }


            status = RECORDING;
            linStop.setVisibility(VISIBLE);
            linStart.setVisibility(GONE);

            // A countdown of Integer.MAX_VALUE ms used as an open-ended one-second ticker, where
            // elapsed time equals total minus remaining.
            timer = new CountDownTimer(2147483647, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {


                    // For example, 5000 ms after start the remaining value is 2147478647, so
                    // 2147483647 - 2147478647 = 5000 ms, which shows as 5 s.
                    stutuText.setText(DateUtils.secToTime((int) ((2147483647 - millisUntilFinished) / 1000)));
                    util.setLength((int) (2147483647 - millisUntilFinished) / 1000);


                    // Warns only on an exact match. With maxTime 600 it warns at 540 s, and the
                    // message says at most 10 minutes.
                    if (util.getLength() == maxTime - 60) {
                        Toast.makeText(context, "最多录制" + (maxTime / 60) + "分钟,您还能录制1分钟,请注意时间哦", Toast.LENGTH_LONG).show();
                    }
                    if (util.getLength() >= maxTime) {
                        Toast.makeText(context, "超过录音长度限制,停止录音", Toast.LENGTH_LONG).show();
                        stopRecord();
                    }


                }

                @Override
                public void onFinish() {


                }

            };
            timer.start();
        } else if (viewId == R.id.btn_stop) {
            stopRecord();
        } else if (viewId == R.id.closeBtn) {
            // While recording, the confirmation dialog decides; otherwise the view hides and
            // notifies at once.
            if (!isRecordingAndAsk()) {
                setVisibility(GONE);
                listener.onCloseNoUse();
            }
        }

    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setOnUseListener(OnUseListener listener) {
        this.listener = listener;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setRecordBackgroundColor(@ColorInt int color) {
        record_layout.setBackgroundColor(color);
    }

    public void setRecordBackground(@DrawableRes int resId) {
        record_layout.setBackgroundResource(resId);
    }


    /**
     * Stops without converting the file. Any exception is printed and ignored, including the one
     * raised when no start has set timer or util.
     */
    public void stopRecordNoUse(){
        try {
            status = NOMAL;
            timer.cancel();
            util.stopRecording();
            stutuText.setText(DateUtils.secToTime(util.getLength()));
            util.close();
            stutuText.setText("点击录制");
            linStart.setVisibility(VISIBLE);
            linStop.setVisibility(GONE);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * This listener is passed to the recorder at start. onCloseNoUse is called here whenever the
     * panel closes.
     */
    public interface OnUseListener {
        void onUse(String url, String time);

        void onCloseNoUse();
    }
}
