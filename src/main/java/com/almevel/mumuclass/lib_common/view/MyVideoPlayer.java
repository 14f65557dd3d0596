/*
 * A RelativeLayout that stacks a MyVideoView under an inflated controller overlay and drives
 * playback, progress display and screen orientation for an Activity host. startPlay checks the Uri
 * and sends http sources through a WifiUtil prompt first; play then sets the source and starts it.
 * onPrepared starts the once-per-second seekRun loop and resizes the video to fit the screen. The
 * loop, the auto-hide runnable and touch handling share isSeekRun, isRun, isPause and lastPosition
 * to decide when the overlay and the buffering spinner show. destroy, called on completion or
 * error, resets that state and returns to the poster image, and hosts forward onPause and onResume
 * to it.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.utils.DateUtils;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.almevel.mumuclass.lib_common.utils.WifiUtil;

public class MyVideoPlayer extends RelativeLayout implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, View.OnClickListener,MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener {

    public MyVideoView mVideoView;
    private View mMediaController;
    private ImageButton pause;
    private ImageView play;
    private SeekBar seek;
    private TextView currentTime, maxTime;
    private View progress;
    private ImageView deafult;
    private ImageView screen_btn;
    private TextView title;
    boolean isReset = false;
    /**
     * Cast from the constructor's Context, so this view only works when inflated inside an
     * Activity.
     */
    private Activity context;
    /**
     * Millisecond position saved by onPause; zero means start from the beginning, and destroy sets
     * it back to zero.
     */
    private int mPositionWhenPaused = 0;
    private Handler handler = new Handler();
    /**
     * Milliseconds before the overlay auto-hides once seekRun sees playback running; touches use
     * 4000 instead.
     */
    private int time_delay = 2000;
    private boolean isPause = false;
    private Uri mUri;
    /**
     * True while an auto-hide is scheduled, so seekRun doesn't reschedule it on every tick.
     */
    private boolean isRun;
    /**
     * True while seekRun is posted; it also gates onPause and onResume so they act only after
     * onPrepared has started the loop.
     */
    private boolean isSeekRun;
    /**
     * Hides the controller overlay; posted with a delay by seekRun and by touches.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mMediaController.setVisibility(View.GONE);
        }
    };
    /**
     * 1 hides the progress controls and restarts through startPlay on resume; 2 lets the play icon
     * restart and only seeks on resume.
     */
    private int type;

    /**
     * Polls the video view every second to refresh the times, progress and buffer, and infers a
     * stall by comparing with the previous tick's position.
     */
    private Runnable seekRun = new Runnable() {

        int time;
        int currentPosition;
        int duration;
        int buffer;

        @Override
        public void run() {
            if (isSeekRun) {
                currentPosition = mVideoView.getCurrentPosition();
                duration = mVideoView.getDuration();
                try {
                    // Percent played, e.g. 30000 ms of 120000 ms gives 25; if duration is 0 the
                    // exception is swallowed and the previous percent stays.
                    time = ((currentPosition * 100) / duration);
                } catch (Exception e) {
                }
                currentTime.setText(DateUtils.getStringss(currentPosition));
                maxTime.setText(DateUtils.getStringss(duration));
                // Position has advanced and is playing: hide the spinner and schedule the
                // auto-hide only once.
                if (currentPosition != 0 && mVideoView.isPlaying()) {//播放中
                    progress.setVisibility(GONE);
                    if (!isRun) {
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, time_delay);
                        isRun = true;
                    }
                }

                // An unchanged position means stalled or paused: keep the overlay up, and show the
                // spinner only if the user didn't pause.
                if (currentPosition == lastPosition) {//未播放
                    mMediaController.setVisibility(View.VISIBLE);
                    if (!isPause) {//且非手动暂停

                        progress.setVisibility(VISIBLE);
                    }
                }
                seek.setProgress(time);
                buffer = mVideoView.getBufferPercentage();
                seek.setSecondaryProgress(buffer);
                lastPosition = currentPosition;
                // Reposts itself only while the loop is active; destroy clears the flag and
                // removes any pending post.
                if (isSeekRun) {
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };
    /**
     * Position from the previous seekRun tick; it starts at 0, so a first tick at position 0
     * counts as stalled.
     */
    private int lastPosition;

    public MyVideoPlayer(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = (Activity) context;
        init();
    }

    /**
     * The video view fills and centers in this layout, then the overlay is added after it so it
     * draws on top. Completion, error, prepare, button and seek bar callbacks all come back to
     * this class.
     */
    public void init() {
        mVideoView = new MyVideoView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        mVideoView.setLayoutParams(params);
        addView(mVideoView);
        mMediaController = inflate(getContext(), R.layout.media_controller_portrait, null);
        addView(mMediaController);
        pause = (ImageButton) mMediaController.findViewById(R.id.mediacontroller_pause);
        play = (ImageView) mMediaController.findViewById(R.id.video_fragment_media_play_icon);
        seek = (SeekBar) mMediaController.findViewById(R.id.mediacontroller_progress);
        currentTime = (TextView) mMediaController.findViewById(R.id.mediacontroller_time_current);
        maxTime = (TextView) mMediaController.findViewById(R.id.mediacontroller_time_total);
        title = (TextView) mMediaController.findViewById(R.id.textView_title);
        progress = mMediaController.findViewById(R.id.mediacontroller_progress_layout);
        deafult = (ImageView) mMediaController.findViewById(R.id.mediacontroller_deafultImage);
        screen_btn = (ImageView) mMediaController.findViewById(R.id.btn_sceen);
        screen_btn.setOnClickListener(this);
        mVideoView.requestFocus();
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnPreparedListener(this);
        pause.setOnClickListener(this);
        play.setOnClickListener(this);
        seek.setOnSeekBarChangeListener(this);
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void setDeafultImageId(int id) {
        deafult.setImageResource(id);
    }

    /**
     * 设置播放类型
     *
     * @param type
     */
    public void setType(int type) {
        // Type 1 is shown without a seek bar or times; any other value shows them.
        this.type = type;
        if (type == 1) {
            //设置无进度条
            seek.setVisibility(GONE);
            currentTime.setVisibility(GONE);
            maxTime.setVisibility(GONE);
        } else {
            seek.setVisibility(VISIBLE);
            currentTime.setVisibility(VISIBLE);
            maxTime.setVisibility(VISIBLE);
        }
    }

    /**
     * 开始播放
     *
     * @param uri
     */
    public void startPlay(final Uri uri) {
        // A null or blank Uri only shows a toast.
        if (uri == null || StringUtils.isNullOrBlanK(uri.toString())) {
            Toast.makeText(mVideoView.getContext(), "无法播放", Toast.LENGTH_SHORT).show();
        } else {
            // Network sources go through WifiUtil, and playback starts only from promptUser when
            // it receives true.
            if (uri.toString().startsWith("http")) {
                new WifiUtil(context,"观看") {
                    @Override
                    public void promptUser(boolean islook) {
                        if (islook) {
                            MyVideoPlayer.this.play(uri);
                        }
                    }
                };
            } else {
                play(uri);
            }

        }


    }

    /**
     * Shows the spinner, hides the poster and play icon, and marks the pause button as playing
     * before setting the source. A nonzero saved position is sought to after start, so a replayed
     * video continues from where it was paused.
     */
    private void play(Uri uri) {
        if (StringUtils.isNullOrBlanK(uri.toString())) {
            Toast.makeText(mVideoView.getContext(), "无法播放", Toast.LENGTH_SHORT).show();
        } else {
            progress.setVisibility(VISIBLE);
            mUri = uri;
            deafult.setVisibility(GONE);
            play.setVisibility(GONE);
            pause.setSelected(true);//显示暂停按钮
            mVideoView.setVideoURI(mUri);
            if (mPositionWhenPaused != 0) {
                mVideoView.start();
                mVideoView.seekTo(mPositionWhenPaused);
            } else {
                mVideoView.start();
            }
        }
    }

    public void setUrl(String url) {
        mUri = Uri.parse(url);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * Saves the position and sets isPause so the stall check in seekRun won't show the spinner
     * while paused.
     */
    public void onPause() {
        if (isSeekRun) {
            isPause = true;
            mPositionWhenPaused = mVideoView.getCurrentPosition();
            pause.setSelected(false);
            mVideoView.pause();
        }

    }

    /**
     * Type 1 restarts through startPlay, which seeks to the saved position; type 2 only seeks and
     * leaves the video paused until the pause button is pressed. Other type values do nothing.
     */
    public void onResume() {
        if (isSeekRun) {
            if (type == 1) {
                if (mPositionWhenPaused != 0) {
                    startPlay(mUri);
                }
            } else if (type == 2) {
                if (mPositionWhenPaused != 0) {
                    mVideoView.seekTo(mPositionWhenPaused);
                }

            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(mUri, "video/*");

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mVideoView.getContext(), "无法播放", Toast.LENGTH_SHORT).show();
        }
        progress.setVisibility(GONE);
        destroy();
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Returns to the poster state, so the saved position is zero and the next play starts
        // over.
        destroy();
    }

    public void onFinish() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape goes fullscreen and shows the shrink icon; portrait clears the fullscreen and
        // no-limits window flags and shows the expand icon.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            ((Activity) getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            screen_btn.setImageResource(R.drawable.icon_sceensmall);
        } else {
            final WindowManager.LayoutParams attrs = ((Activity) getContext()).getWindow()
                    .getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity) getContext()).getWindow().setAttributes(attrs);
            ((Activity) getContext()).getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            screen_btn.setImageResource(R.drawable.icon_screenfull);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The play icon only restarts playback for type 2.
        if (id == R.id.video_fragment_media_play_icon) {
            if (type == 2) {
                startPlay(mUri);
            }
        } else if (id == R.id.mediacontroller_pause) {
            // Selected means playing. Toggling to unselected pauses; toggling to selected resumes
            // from the saved position, or replays through startPlay when none is saved.
            pause.setSelected(!pause.isSelected());
            if (!pause.isSelected()) {
                onPause();
            } else {
                isPause = false;
                if (mPositionWhenPaused != 0) {
                    mVideoView.seekTo(mPositionWhenPaused);
                    mVideoView.start();
                } else {
                    startPlay(mUri);
                }
            }
        } else if (id == R.id.btn_sceen) {
            //强制转换屏幕
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((Activity) ((Activity) getContext())).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                ((Activity) ((Activity) getContext())).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    public void showBigBtn(boolean isShow) {
        if (isShow) {
            screen_btn.setVisibility(VISIBLE);
        } else {
            screen_btn.setVisibility(GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Once the poster is hidden, each touch down shows the overlay and restarts a 4 s hide
        // timer; the event is always passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (deafult.getVisibility() != GONE) {
                return super.dispatchTouchEvent(event);
            } else {//正在播放，显示工具条
                handler.removeCallbacks(runnable);
                mMediaController.setVisibility(VISIBLE);
                handler.postDelayed(runnable, 4000);
                isRun = true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * True only in landscape.
     */
    public boolean isScreenChange() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {

        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the poll loop only once per session, and only when the play icon is hidden, which
        // play() does.
        if (!isSeekRun && play.getVisibility() == GONE) {
            handler.post(seekRun);
            isSeekRun = true;
        }
        if (mp != null && context != null) {
            // A zero video height skips the resize.
            if (mp.getVideoHeight() == 0)
                return;

            // Compares height/width ratios. A 1920x1080 video (0.5625) on a 1080x2340 screen
            // (about 2.17) is relatively wider, so width matches the parent and height becomes
            // 1080 * 0.5625 = 607. A relatively taller video matches the parent height and takes
            // width h / scrol.
            float scrol = ((float) mp.getVideoHeight()) / mp.getVideoWidth();
            int w = BaseViewActivity.getScreenWidth(context); //获得屏幕宽度
            int h = BaseViewActivity.getScreenHeigth(context); //获得屏幕高度
            float screen_srcol = ((float) h) / w;
            //强制改变视频大小
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            if (scrol > screen_srcol) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = (int) (h / scrol);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = (int) (w * scrol);
            }
            mVideoView.setLayoutParams(params);

        }
    }

    /**
     * Clears the source, zeroes the saved position, shows the overlay, poster and play icon and
     * hides the spinner. It cancels both runnables and clears their flags, so a later onPrepared
     * can start the loop again.
     */
    public void destroy() {
        mVideoView.setVideoURI(null);//强制播放为空
        mPositionWhenPaused = 0;
        mMediaController.setVisibility(View.VISIBLE);
        deafult.setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
        progress.setVisibility(GONE);
        mVideoView.stopPlayback();
        handler.removeCallbacks(runnable);
        isRun = false;
        handler.removeCallbacks(seekRun);
        isSeekRun = false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; the loop's own setProgress calls arrive with fromUser false.
        if (fromUser) {
            //如果是用户拖动进度条导致的进度变化，我们就跳转到新的进度
            mVideoView.seekTo(mVideoView.getDuration() * progress / 100);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public int getmPositionWhenPaused() {
        return mPositionWhenPaused;
    }

    /**
     * Lets a host preset the position that play and the pause button resume from.
     */
    public void setmPositionWhenPaused(int mPositionWhenPaused) {
        this.mPositionWhenPaused = mPositionWhenPaused;
    }
}
