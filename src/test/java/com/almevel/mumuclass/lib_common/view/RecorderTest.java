/*
 * Records audio through RecordDialog and base's RecordControlView inside a HostScreen activity,
 * with each AudioRecord fed by a Tone. The tests check the timer text, the stop at the time limit,
 * close handling and the length of the MP3 passed to the listener. setUp installs the source
 * provider and saves BaseApplication.CACHEPATH; tearDown restores both. Device time moves only
 * when the test idles the main looper, and Tone supplies samples only as that clock passes.
 * awaitRecording() waits on the real clock for the first read. mp3Seconds() decodes the MP3 and
 * turns the data size of the resulting WAV into seconds.
 */
package com.almevel.mumuclass.lib_common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioRecord;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.mumuclass.lib_common.event.CloseCardEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Recording to MP3 with RecordDialog (lib_common's RecordControlView) and base's
 * RecordControlView, in a screen of the app. The microphone is Robolectric's AudioRecord fed with
 * a 440 Hz tone as the device's clock runs; the MP3 is read back with Debian's lame.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    private Activity activity;
    /**
     * One entry per onUse call: the MP3 path and the duration text.
     */
    private final List<String[]> used = new ArrayList<>();
    /**
     * Counts onCloseNoUse calls, which the last test expects to rise by one for each close that
     * keeps nothing.
     */
    private int closedNoUse;
    /**
     * The CACHEPATH in force before the test, restored in tearDown because one test points it at a
     * regular file.
     */
    private String cachePath;

    /**
     * A microphone in front of a 440 Hz tone: 16 kHz 16-bit mono PCM, recorded as the device's
     * clock (Robolectric's) runs from the first read. A read returns once the clock has passed the
     * end of its samples; after stop it returns what is left until now, then 0.
     */
    private static final class Tone implements ShadowAudioRecord.AudioRecordSource {
        private final AudioRecord record;
        /**
         * -1 until the first read. It is volatile because awaitRecording polls it on the test
         * thread while the reads may come from another thread.
         */
        private volatile long startMillis = -1;
        /**
         * Samples delivered so far; it also serves as the sine's phase, so consecutive reads
         * continue the wave without a jump.
         */
        private long samplesDone;

        Tone(AudioRecord record) {
            this.record = record;
        }

        private long samplesUntilNow() {
            // 16 samples per millisecond is 16 kHz: 250 ms after the first read, 4000 samples are
            // due.
            return (SystemClock.uptimeMillis() - startMillis) * 16;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
            // The clock starts at the first read, not at construction, so time before recording
            // begins adds no samples.
            if (startMillis < 0) {
                startMillis = SystemClock.uptimeMillis();
            }
            // Two bytes per 16-bit sample: a 3200-byte buffer asks for 1600 samples, which is 100
            // ms of audio.
            long wanted = size / 2;
            // Sleeps on the real clock until the device clock, advanced by the test idling the
            // looper, has produced enough samples. The loop also ends once recording stops, so a
            // stop never leaves a read waiting.
            while (samplesUntilNow() - samplesDone < wanted
                    && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // Keeps the interrupt flag set and falls through to return whatever is
                    // available.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // Capped at the request: if recording stopped with 700 samples due and 1600 wanted,
            // 700 are returned. Once everything is delivered this gives 0.
            int samples = (int) Math.min(wanted, samplesUntilNow() - samplesDone);
            for (int i = 0; i < samples; i++, samplesDone++) {
                // Amplitude 8000 of a possible 32767. The phase steps by 1/16000 s per sample, so
                // 440 Hz repeats about every 36.4 samples.
                short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * samplesDone / 16000.0));
                // Little-endian 16-bit PCM: the low byte first, then the high byte.
                data[offset + 2 * i] = (byte) value;
                data[offset + 2 * i + 1] = (byte) (value >> 8);
            }
            return samples * 2;
        }
    }

    /**
     * Concurrent, since awaitRecording streams over the values while the provider may be adding a
     * Tone.
     */
    private final Map<AudioRecord, Tone> tones = new ConcurrentHashMap<>();

    /** Waits until the recorder has started reading the microphone. */
    private void awaitRecording() throws InterruptedException {
        // At most 400 waits of 5 ms, about 2 s in all. It returns quietly on timeout, and the
        // status checks that follow catch a recorder that never started.
        for (int i = 0; i < 400 && tones.values().stream().noneMatch(t -> t.startMillis >= 0); i++) {
            Thread.sleep(5);
        }
    }

    private final RecordControlView.OnUseListener listener = new RecordControlView.OnUseListener() {
        @Override
        public void onUse(String path, String data) {
            used.add(new String[]{path, data});
        }

        @Override
        public void onCloseNoUse() {
            closedNoUse++;
        }
    };

    @Before
    public void setUp() {
        // computeIfAbsent hands back the same Tone if the provider is asked twice for one
        // AudioRecord, keeping its clock and sample count.
        ShadowAudioRecord.setSourceProvider(record -> tones.computeIfAbsent(record, Tone::new));
        activity = Robolectric.buildActivity(HostScreen.class).setup().get();
        cachePath = BaseApplication.CACHEPATH;
    }

    @After
    public void tearDown() {
        BaseApplication.CACHEPATH = cachePath;
        // Removes the provider so no later test's AudioRecord reads from these Tones.
        ShadowAudioRecord.clearSource();
    }

    private static void seconds(int n) {
        for (int i = 0; i < n; i++) {
            // Advances device time by n seconds in one-second steps, running the tasks that fall
            // due in each step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Seconds of audio in the MP3, as Debian's lame decodes it. */
    private static double mp3Seconds(String mp3) throws Exception {
        File wav = File.createTempFile("decoded", ".wav");
        // lame decodes the MP3 to a temporary WAV. Its merged output becomes the failure message
        // if it exits non-zero.
        Process lame = new ProcessBuilder("lame", "--quiet", "--decode", mp3, wav.getAbsolutePath())
                .redirectErrorStream(true).start();
        String output = new String(lame.getInputStream().readAllBytes());
        assertEquals(output, 0, lame.waitFor());
        try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
            // Skips the 12-byte RIFF header (the RIFF tag, its size and WAVE) to reach the first
            // chunk.
            in.seek(12);
            while (true) {
                byte[] id = new byte[4];
                in.readFully(id);
                // Chunk sizes are little-endian, hence reverseBytes on RandomAccessFile's
                // big-endian readInt.
                long size = Integer.toUnsignedLong(Integer.reverseBytes(in.readInt()));
                if (new String(id).equals("fmt ")) {
                    // Skips the two-byte audio format field to reach the channel count and sample
                    // rate.
                    in.skipBytes(2);
                    int channels = Short.reverseBytes(in.readShort());
                    int rate = Integer.reverseBytes(in.readInt());
                    // The fields read so far fill 8 bytes of the fmt chunk (format 2, channels 2,
                    // rate 4). The rest is skipped, and the chunk after it is read as the data
                    // chunk.
                    in.skipBytes((int) size - 8);
                    byte[] dataId = new byte[4];
                    in.readFully(dataId);
                    long dataSize = Integer.toUnsignedLong(Integer.reverseBytes(in.readInt()));
                    // With 16-bit samples, seconds = data bytes / (2 × channels × rate). For mono
                    // at 16000 Hz, 64,000 bytes gives 2.0.
                    return dataSize / (2.0 * channels * rate);
                }
                // A chunk other than fmt is skipped whole by its size.
                in.skipBytes((int) size);
            }
        } finally {
            // The decoded WAV is deleted whether the parse succeeds or throws.
            wav.delete();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void recordDialogRecordsAnMp3OfTheRecordedLength() throws Exception {
        RecordDialog dialog = new RecordDialog(activity);
        dialog.setOnUseListener(listener);
        dialog.show();
        // Idling lets the work posted by show() finish before the buttons are used.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.recordLayout;

        root.findViewById(R.id.btn_start).performClick();
        // Waits for the Tone's first read, so the recorder is running before its status is
        // checked.
        awaitRecording();
        assertEquals(RecordControlView.RECORDING, dialog.recordLayout.status);
        assertEquals(View.VISIBLE, root.findViewById(R.id.lin_stop).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.lin_start).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The timer reads 00:00 at the start and gains one for each second of device time.
        assertEquals("00:00", text(root, R.id.stutu_text));
        seconds(1);
        assertEquals("00:01", text(root, R.id.stutu_text));
        seconds(1);
        assertEquals("00:02", text(root, R.id.stutu_text));

        root.findViewById(R.id.btn_stop).performClick();
        // Stopping returns the view to NOMAL at once and passes the listener the MP3 path with the
        // duration text "2".
        assertEquals(RecordControlView.NOMAL, dialog.recordLayout.status);
        assertEquals("点击录制", text(root, R.id.stutu_text));
        assertEquals(1, used.size());
        assertEquals("2", used.get(0)[1]);
        String mp3 = used.get(0)[0];
        assertTrue(mp3, mp3.endsWith(".mp3"));
        // The decoded length must match the two seconds of device time within 0.1 s, since Tone
        // supplies samples only as that clock moves.
        assertEquals(2.0, mp3Seconds(mp3), 0.1);
        // the PCM it was made from is gone
        assertFalse(new File(mp3.replace(".mp3", ".pcm")).exists());
    }

    @Test
    public void maxTimeWarnsAMinuteBeforeAndStopsByItself() throws Exception {
        RecordDialog dialog = new RecordDialog(activity);
        dialog.setOnUseListener(listener);
        // A 61-second limit. After 1 s the warning says one minute remains, and the stop at 61 s
        // reports the duration "61".
        dialog.recordLayout.setMaxTime(61);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.recordLayout.findViewById(R.id.btn_start).performClick();
        awaitRecording();
        shadowOf(Looper.getMainLooper()).idle();
        seconds(1);
        assertEquals("最多录制1分钟,您还能录制1分钟,请注意时间哦", ShadowToast.getTextOfLatestToast());
        seconds(59);
        // At 60 s the recorder is still running; the next second reaches the limit.
        assertEquals(RecordControlView.RECORDING, dialog.recordLayout.status);
        seconds(1);
        assertEquals("超过录音长度限制,停止录音", ShadowToast.getTextOfLatestToast());
        assertEquals(RecordControlView.NOMAL, dialog.recordLayout.status);
        assertEquals(1, used.size());
        assertEquals("61", used.get(0)[1]);
        assertEquals(61.0, mp3Seconds(used.get(0)[0]), 0.1);
    }

    @Test
    public void closeCardEventClosesTheDialogAndDropsTheRecording() throws Exception {
        RecordDialog dialog = new RecordDialog(activity);
        dialog.setOnUseListener(listener);
        dialog.show();
        dialog.recordLayout.findViewById(R.id.btn_start).performClick();
        awaitRecording();
        seconds(1);

        // Posting CloseCardEvent on the default EventBus reaches the dialog, and the idle runs
        // what the post scheduled.
        EventBus.getDefault().post(new CloseCardEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(dialog.recordLayout.util.isRecording());
        assertEquals(RecordControlView.NOMAL, dialog.recordLayout.status);
        seconds(2); // the clock stopped with the recording
        assertEquals("点击录制", text(dialog.recordLayout, R.id.stutu_text));
        // The dropped recording never reaches onUse.
        assertTrue(used.isEmpty());
        assertFalse(EventBus.getDefault().isRegistered(dialog));
    }

    @Test
    public void baseRecordControlViewHandsItsListenerAnMp3() throws Exception {
        List<String[]> baseUsed = new ArrayList<>();
        // Base's view is built directly and made the activity's content, with no dialog around it;
        // its public fields stand in for view lookups.
        com.almevel.base.view.RecordControlView view = new com.almevel.base.view.RecordControlView(activity);
        activity.setContentView(view);
        view.setOnUseListener(new com.almevel.base.view.RecordControlView.OnUseListener() {
            @Override
            public void onUse(String url, String time) {
                baseUsed.add(new String[]{url, time});
            }

            @Override
            public void onCloseNoUse() {
            }
        });

        view.btnStart.performClick();
        awaitRecording();
        shadowOf(Looper.getMainLooper()).idle();
        seconds(1);
        assertEquals("00:01", view.stutuText.getText().toString());
        view.btnStop.performClick();

        assertEquals(com.almevel.base.view.RecordControlView.NOMAL, view.status);
        assertEquals(1, baseUsed.size());
        // One second of device time gives the duration text "1" and a decoded MP3 of about 1.0 s.
        assertEquals("1", baseUsed.get(0)[1]);
        assertEquals(1.0, mp3Seconds(baseUsed.get(0)[0]), 0.1);
    }

    @Test
    public void recorderStateChanges() throws Exception {
        RecordDialog dialog = new RecordDialog(activity);
        dialog.setOnUseListener(listener);
        dialog.show();
        RecordControlView view = dialog.recordLayout;
        View outside = dialog.findViewById(android.R.id.content);

        // no storage: the recorder cannot be made, the view stays idle and asks for the permission
        File notADirectory = File.createTempFile("cache", ".file");
        // The trailing slash makes the recorder's paths resolve inside a regular file, so the
        // recorder cannot be made.
        BaseApplication.CACHEPATH = notADirectory.getAbsolutePath() + "/";
        view.findViewById(R.id.btn_start).performClick();
        assertEquals(RecordControlView.NOMAL, view.status);
        AlertDialog permission = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_sdcard), shadowOf(permission).getMessage().toString());
        permission.dismiss();
        // Restored before the next start, so this time the recording can be made.
        BaseApplication.CACHEPATH = cachePath;

        // recording: a tap outside is ignored, close asks first, and stopping there keeps nothing
        view.findViewById(R.id.btn_start).performClick();
        awaitRecording();
        assertEquals(RecordControlView.RECORDING, view.status);
        ((View) view.getParent()).performClick();
        assertTrue(dialog.isShowing());
        view.closeBtn.performClick();
        // The confirmation is an AppCompat AlertDialog, taken as the latest dialog and read
        // through its decor view.
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在录音中，是否停止并退出录音?", text(ask.getWindow().getDecorView(), android.R.id.message));
        assertEquals(View.VISIBLE, view.getVisibility());
        // Confirming stops the recording, hides the view and counts one close without use; no MP3
        // reaches onUse.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RecordControlView.NOMAL, view.status);
        assertFalse(view.util.isRecording());
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, closedNoUse);
        assertTrue(used.isEmpty());

        // idle: close hides the recorder at once, and a tap outside closes the dialog
        view.setVisibility(View.VISIBLE);
        view.closeBtn.performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(2, closedNoUse);
        ((View) view.getParent()).performClick();
        assertFalse(dialog.isShowing());
    }
}
