/*
 * Runs both players in a HostScreen on Robolectric's ShadowMediaPlayer and ShadowVideoView, moving
 * time on by idling the main looper. The mp3 test registers a 5-second clip per path, then plays,
 * seeks with a key press, pauses and resumes, and shows that starting a second player stops the
 * first. The video test plays a local file, seeks, pauses, and toggles full screen with matching
 * configuration changes. It then hands the file to another app on a player error and, on mobile
 * data, asks before a network video plays.
 */
package com.almevel.mumuclass.lib_common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DateUtils;
import com.almevel.yuejuan.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/**
 * Mp3Player and MyVideoPlayer in a screen of the app, on Robolectric's media players.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A fresh screen per test, with the AppCompat theme HostScreen sets.
        activity = Robolectric.buildActivity(HostScreen.class).setup().get();
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward and runs what falls due, so the players' timed
        // updates fire; for example, 2000 ms of play shows 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What a user's press of the right key does to a seek bar: a step forward, from the user. */
    private static void stepForward(SeekBar bar) {
        // Goes through AbsSeekBar's key handling, so the change is reported as coming from the
        // user. Progress moves by the key increment, by default a twentieth of max: 250 of 5000,
        // so 2000 becomes 2250.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    private Mp3Player mp3(LinearLayout parent, String path) {
        // Registers the path with a 5000 ms duration and no preparation delay. This must come
        // before init(), or the shadow player has no media for the path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Mp3Player player = new Mp3Player(activity, 1);
        player.init(path);
        parent.addView(player);
        return player;
    }

    @Test
    public void mp3PlayerPlaysPausesSeeksAndStopsWhenAnotherStarts() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(list);
        Mp3Player first = mp3(list, "/sdcard/first.mp3");
        Mp3Player second = mp3(list, "/sdcard/second.mp3");
        // Runs the main-thread work queued while the players were built.
        shadowOf(Looper.getMainLooper()).idle();

        // The pause button also starts playback; its tag is 1 while playing and 0 when stopped.
        first.mediacontrollerPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.mediaPlayer.isPlaying());
        assertEquals(1, first.mediacontrollerPause.getTag());
        assertEquals(R.drawable.icon_media_pause_black, shadowOf(first.mediacontrollerPause.getDrawable()).getCreatedFromResId());
        assertEquals(5000, first.mediacontrollerProgress.getMax());
        idleFor(2000);
        // Two seconds played out of the 5000 ms duration.
        assertEquals("00:02/00:05", first.mediacontrollerTime.getText().toString());

        stepForward(first.mediacontrollerProgress);
        shadowOf(Looper.getMainLooper()).idle();
        int seekedTo = first.mediacontrollerProgress.getProgress();
        assertTrue(seekedTo > 2000);
        // Within 100 ms of the bar, since the position is read after the looper has run.
        assertEquals(seekedTo, first.mediaPlayer.getCurrentPosition(), 100);

        // pause, and play again from there
        first.mediacontrollerPause.performClick();
        assertFalse(first.mediaPlayer.isPlaying());
        assertEquals(R.drawable.icon_media_play_black, shadowOf(first.mediacontrollerPause.getDrawable()).getCreatedFromResId());
        first.mediacontrollerPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.mediaPlayer.isPlaying());
        // Resume goes on from the sought position, not from the start.
        assertTrue(first.mediaPlayer.getCurrentPosition() >= seekedTo);

        second.mediacontrollerPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.mediaPlayer.isPlaying());
        // Starting the second player stops the first, which goes back to tag 0 and the play icon.
        assertFalse(first.mediaPlayer.isPlaying());
        assertEquals(0, first.mediacontrollerPause.getTag());
        assertEquals(R.drawable.icon_media_play_black, shadowOf(first.mediacontrollerPause.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void videoPlayerPlaysPausesSeeksGoesFullScreenAsksOnMobileDataAndHandsOffOnError() throws Exception {
        MyVideoPlayer player = new MyVideoPlayer(activity, null);
        activity.setContentView(player);
        player.setType(2);
        player.setTitle("第一课");
        // An empty temp file: only its file URI matters, since the shadow video view plays
        // nothing.
        File file = File.createTempFile("lesson", ".mp4");
        Uri local = Uri.fromFile(file);
        player.setUrl(local.toString());
        ShadowVideoView video = shadowOf(player.mVideoView);
        // 120000 ms, which the total time shows as 02:00.
        video.setDuration(120000);

        player.findViewById(R.id.video_fragment_media_play_icon).performClick();
        assertEquals(local.toString(), video.getVideoURIString());
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.mediacontroller_deafultImage).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.mediacontroller_progress_layout).getVisibility());
        // The shadow video view never prepares on its own, so onPrepared is called by hand.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());

        SeekBar seek = player.findViewById(R.id.mediacontroller_progress);
        stepForward(seek);
        // The bar counts in hundredths of the duration: if one step is 5, seekedTo is 120000 * 5 /
        // 100 = 6000 ms.
        int seekedTo = 120000 * seek.getProgress() / 100;
        assertTrue(seekedTo > 0);
        assertEquals(seekedTo, player.mVideoView.getCurrentPosition());
        idleFor(1000);
        assertEquals(DateUtils.getStringss(seekedTo), ((TextView) player.findViewById(R.id.mediacontroller_time_current)).getText().toString());
        assertEquals("02:00", ((TextView) player.findViewById(R.id.mediacontroller_time_total)).getText().toString());
        // After a second the controls hide, while the current time shows the sought position.
        assertEquals(View.GONE, player.findViewById(R.id.mediacontroller_progress_layout).getVisibility());

        ImageButton pause = player.findViewById(R.id.mediacontroller_pause);
        pause.performClick();
        assertFalse(player.isPlaying());
        // The shadow's position moves only on seekTo, so the pause records the sought position.
        assertEquals(seekedTo, player.getmPositionWhenPaused());
        pause.performClick();
        assertTrue(player.isPlaying());

        // full screen and back
        player.findViewById(R.id.btn_sceen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Robolectric does not change the configuration on setRequestedOrientation, so the new
        // qualifiers are set and delivered to the player by hand.
        RuntimeEnvironment.setQualifiers("+land");
        player.dispatchConfigurationChanged(activity.getResources().getConfiguration());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        player.findViewById(R.id.btn_sceen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        player.dispatchConfigurationChanged(activity.getResources().getConfiguration());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // an error hands the video to another player and resets this one
        video.getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        Intent handOff = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        assertEquals(local, handOff.getData());
        assertEquals("video/*", handOff.getType());
        assertEquals(View.VISIBLE, player.findViewById(R.id.mediacontroller_deafultImage).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.video_fragment_media_play_icon).getVisibility());

        // over mobile data it asks before playing from the network
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile one, so startPlay asks first.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        Uri remote = Uri.parse("http://127.0.0.1:" + Host.PLATFORM_PORT + "/lesson.mp4");
        player.startPlay(remote);
        // No URI is set until the dialog is confirmed.
        assertNull(video.getVideoURIString());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前为移动网络，是否继续观看？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that work queued by the confirmation runs before the URI is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(remote.toString(), video.getVideoURIString());
    }
}
