/*
 * A view that plays an audio file from a path, with a play/pause button, a seek bar and a time
 * label. A caller constructs it with an appearance type, then calls one of the init methods, which
 * inflates a layout, binds the controls and wires the seek bar. A play click sets the data source
 * and prepares asynchronously. Once prepared, playback starts, a one-second CountDownTimer drives
 * the progress and label from the shared currentTime field, and the view posts itself on EventBus
 * so other registered players stop. The button tag (0 idle, 1 playing) is the state that the click
 * handler, prepare callback, timer and completion listener all check.
 */
package com.almevel.mumuclass.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseViewActivity;
import com.almevel.mumuclass.lib_common.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义mp3  点击播放按钮
 */
public class Mp3Player extends RelativeLayout implements View.OnClickListener{

    /**
     * A new timer is created on each successful prepare. It is cancelled on pause, completion,
     * detach, when another player takes over, or when the button leaves the screen.
     */
    CountDownTimer timer;
    /**
     * One MediaPlayer is kept per view and reused across plays; each stop path calls reset so
     * setDataSource can be called again on the next play click.
     */
    final MediaPlayer mediaPlayer = new MediaPlayer();
    TextView mediacontrollerTime;
    ImageButton mediacontrollerPause;
    SeekBar mediacontrollerProgress;
    LinearLayout mediacontrollerBar;
    public ImageView deleteAnswer;
    String path;
    /**
     * Also selects which layout the single-argument init inflates.
     */
    int type = 1; // 0:白色播放按钮  1：黑色播放按钮
    /**
     * Playback position in milliseconds, also used as the seek bar progress; the timer advances it
     * by 1000 each tick rather than reading it from the player.
     */
    int currentTime = 0;
    Context context;

    public Mp3Player(Context context) {
        this(context,null,1);
    }

    public Mp3Player(Context context, int type) {
        this(context,null,type);
    }

    /**
     * The two shorter constructors pass no attributes, and the one-argument form defaults the
     * appearance to 1.
     */
    public Mp3Player(Context context, AttributeSet attrs, int appearance) {
        super(context, attrs);
        this.context = context;
        this.type = appearance;
    }

    /**
     * Must be called before the view is used, since the controls are only looked up here; tag 0
     * marks the button as idle.
     */
    public void init(String path){
        this.path = path;
        View  inflate = null;
        if(type == 0){
             inflate = View.inflate(context, R.layout.item_subjective_answer_mp3, null);
        }else{
            inflate = View.inflate(context, R.layout.item_attachs__mp3, null);
        }
        initView(inflate);
        addView(inflate);
        mediacontrollerPause.setTag(0);
        initSeekBar();
    }

    //答案播放mp3控件
    private void  initView(View view){
        deleteAnswer = view.findViewById(R.id.delete_answer);
        mediacontrollerPause = view.findViewById(R.id.mediacontroller_pause);
        mediacontrollerProgress = view.findViewById(R.id.mediacontroller_progress);
        mediacontrollerTime = view.findViewById(R.id.mediacontroller_time);
        mediacontrollerBar = view.findViewById(R.id.mediacontroller_bar);

        mediacontrollerPause.setOnClickListener(this);
        deleteAnswer.setOnClickListener(this);
    }

    /**
     * Inflates one layout whatever the type, and isFlag shows or hides the delete button.
     */
    public void init(String path,boolean isFlag){
        this.path = path;
        View view = View.inflate(context, R.layout.layout_attachs_mp3, null);
        addView(view);
        initView(view,isFlag);
        mediacontrollerPause.setTag(0);
        initSeekBar();
    }

    private void initView(View view,boolean isFlag) {
        deleteAnswer = view.findViewById(R.id.delete_answer);
        deleteAnswer.setVisibility(isFlag ? VISIBLE : GONE);
        mediacontrollerPause = view.findViewById(R.id.mediacontroller_pause);
        mediacontrollerProgress = view.findViewById(R.id.mediacontroller_progress);
        mediacontrollerTime = view.findViewById(R.id.mediacontroller_time);

        deleteAnswer.setOnClickListener(this);
        mediacontrollerPause.setOnClickListener(this);
    }

    private void initSeekBar(){
        //拖动播放条,音频同步
        mediacontrollerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags made while playing seek; the timer's own setProgress calls arrive
                // with fromUser false, so they never loop back into seekTo.
                if (fromUser) { //是否用户自己操作的，false代表程序自身的操作
                    if (mediaPlayer != null && mediaPlayer.isPlaying()){
                    // The timer is cancelled and started again so its ticks carry on from the new
                    // currentTime.
                    mediaPlayer.seekTo(progress);
                    currentTime = progress;
                    //取消倒计时
                    timer.cancel();
                    //重新开启倒计时
                    timer.start();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mediacontroller_pause) {
            playClick();
        } else if (id == R.id.delete_answer) {
            delete();
        }
    }

    private void playClick() {
        // Tag 0 means idle, so this branch starts playback; any other value stops it.
        if((int)mediacontrollerPause.getTag() == 0 ){
            mediacontrollerPause.setImageResource(R.drawable.icon_media_pause);
            if(type == 0){
                mediacontrollerPause.setImageResource(R.drawable.icon_media_pause);
            }else{
                mediacontrollerPause.setImageResource(R.drawable.icon_media_pause_black);
            }
            mediacontrollerPause.setTag(1);
            try {

                // The path is set on every play click, so the file is loaded and prepared from
                // scratch each time, which relies on the player having been reset by the last
                // stop.
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(final MediaPlayer mp) {
                        // If pause was pressed while preparing, the tag is back to 0, so the
                        // prepared player is reset instead of started.
                        if ((int) mediacontrollerPause.getTag() == 0) {
                            mp.reset();
                            return;
                        }
                        // Progress runs in milliseconds because the maximum is the duration.
                        mediacontrollerProgress.setMax(mp.getDuration());
                        mediaPlayer.start();
                        // Posting first stops any other playing player; registering afterwards
                        // lets the next player that starts stop this one.
                        EventBus.getDefault().post(Mp3Player.this);
                        EventBus.getDefault().register(Mp3Player.this);
                        mediaPlayer.setVolume(1, 1);
                        // Resumes from currentTime: the pause branch keeps it, so a track paused
                        // at 12000 ms starts again at 12000 ms on the next play.
                        mediaPlayer.seekTo(currentTime);
                        mediacontrollerTime.setText("00:00"+"/"+ DateUtils.getStringss((int) mp.getDuration()));
                        // The timer runs for the track's duration in 1000 ms steps; a 95000 ms
                        // track gives about 95 ticks, each moving currentTime on by 1000.
                        timer = new CountDownTimer(mediaPlayer.getDuration(),1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                //每秒回调一次方法
                                mediacontrollerProgress.setProgress(currentTime);
                                mediacontrollerTime.setText(DateUtils.getStringss(currentTime)+"/"+DateUtils.getStringss((int)mp.getDuration()));
                                currentTime+=1000;

                                int[] location = new int[2];
                                //获取在整个屏幕内的绝对坐标
                                mediacontrollerPause.getLocationOnScreen(location);
                                // An x position at or below 0, or at or past the screen width,
                                // means the button has been scrolled off screen, so playback stops
                                // and the button returns to idle. The cast needs the button's
                                // context to be an Activity.
                                if(location[0]  <= 0  || location[0] >= BaseViewActivity.getScreenWidth((Activity) mediacontrollerPause.getContext())){
                                    this.cancel();
                                    mediacontrollerPause.setTag(0);
                                    if(type==0){
                                        mediacontrollerPause.setImageResource(R.drawable.icon_media_play);
                                    }else{
                                        mediacontrollerPause.setImageResource(R.drawable.icon_media_play_black);
                                    }
                                    try {
                                        // currentTime is cleared only here and on completion or
                                        // detach, so a scrolled-away player restarts from the
                                        // beginning.
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                            stopEventBus();
                                            mediaPlayer.reset();
                                            currentTime = 0;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
                // When the track ends, the bar is filled, the button returns to idle and the
                // player, position, bus registration and timer are all cleared.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mediacontrollerPause != null) {
                            mediacontrollerProgress.setProgress(mediacontrollerProgress.getMax());
                            mediacontrollerPause.setTag(0);
                            if(type==0){
                                mediacontrollerPause.setImageResource(R.drawable.icon_media_play);
                            }else{
                                mediacontrollerPause.setImageResource(R.drawable.icon_media_play_black);
                            }
                            mediaPlayer.reset();
                            currentTime = 0;
                            stopEventBus();
                            if(timer != null){
                                timer.cancel();
                            }
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // Manual pause: unlike completion, currentTime is kept so the next play resumes from
            // it.
            mediacontrollerPause.setTag(0);
            if(type==0){
                mediacontrollerPause.setImageResource(R.drawable.icon_media_play);
            }else{
                mediacontrollerPause.setImageResource(R.drawable.icon_media_play_black);
            }
            try {
                // Stop, leave the bus and reset only while actually playing; during preparation,
                // the tag change alone makes onPrepared reset the player.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    stopEventBus();
                    mediaPlayer.reset();
                    timer.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Mp3Player messageEvent) {
        // Ignores its own event. Any other player that is playing stops, leaves the bus and
        // resets, so it can take a new data source, and shows its play button again.
        if(messageEvent!=this) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                stopEventBus();
                mediaPlayer.reset();
                timer.cancel();
                mediacontrollerPause.setTag(0);
                mediacontrollerPause.setImageResource(type == 0 ? R.drawable.icon_media_play : R.drawable.icon_media_play_black);
            }
        }
    }

    /**
     * Called on each stop path so a stopped player no longer receives other players' events.
     */
    private void stopEventBus(){
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
        // The check avoids unregistering a view that never started or was already stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            stopEventBus();
        }
        mediaPlayer.reset();
        currentTime = 0;
        if (mediacontrollerPause != null) {
            mediacontrollerPause.setTag(0);
            mediacontrollerPause.setImageResource(type == 0 ? R.drawable.icon_media_play : R.drawable.icon_media_play_black);
        }
    }

    /**
     * The delete button's clicks land here; the body is empty in this class.
     */
    public void delete(){};
}
