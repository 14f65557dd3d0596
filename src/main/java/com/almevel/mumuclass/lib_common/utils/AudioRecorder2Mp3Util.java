/*
 * Calls go in this order: construct, optionally setLength and setOnUseListener, startRecording,
 * then stopRecordingAndConvertFile or stopRecording, and finally close. startRecording opens the
 * microphone and starts a writer thread that copies audio into the PCM file. The stop methods end
 * that thread and release the microphone before the file is used, and conversion runs on the
 * calling thread.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.almevel.mumuclass.lib_common.base.BaseApplication;
import com.almevel.mumuclass.lib_common.view.RecordControlView;
import com.tortetix.androidutils.mp3lame.MP3LameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone as 16 kHz mono 16-bit PCM into a file of its own under
 * BaseApplication.CACHEPATH + "record/", and converts it to an MP3 beside it with MP3LameUtils.
 * After a conversion the listener gets the MP3's path and the length (seconds, as set by the
 * recording screen). close() deletes the PCM file.
 */
public class AudioRecorder2Mp3Util {
    private static final String TAG = "AudioRecorder2Mp3Util";
    private static final int SAMPLE_RATE = 16000;
    private static final int BITRATE = 96;

    /**
     * One file name per instance, taken from the creation time in milliseconds; recording again
     * with the same instance overwrites the file.
     */
    private final File pcmFile;
    private AudioRecord audioRecord;
    private Thread writer;
    /**
     * volatile because the writer thread reads it to decide when to stop.
     */
    private volatile boolean recording;
    private int length;
    private RecordControlView.OnUseListener listener;

    /**
     * @throws IllegalStateException when the recording folder cannot be made (no storage)
     */
    public AudioRecorder2Mp3Util(Activity activity) {
        File dir = new File(BaseApplication.CACHEPATH, "record");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot make " + dir);
        }
        pcmFile = new File(dir, System.currentTimeMillis() + ".pcm");
    }

    /**
     * @throws IllegalStateException when the microphone cannot be opened (no permission)
     * @throws IOException           when the PCM file cannot be written
     */
    public void startRecording() throws IOException {
        // At least 16000 / 10 * 2 = 3200 bytes, which is 100 ms of 16-bit mono audio, or the
        // device minimum if that is larger.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 10 * 2);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        // A failed AudioRecord is released at once so the microphone is not held.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalStateException("the microphone cannot be opened");
        }
        final FileOutputStream out;
        try {
            // The file is opened before startRecording, so a failure here never leaves the
            // microphone running.
            out = new FileOutputStream(pcmFile);
        } catch (IOException e) {
            record.release();
            throw e;
        }
        record.startRecording();
        audioRecord = record;
        recording = true;
        final byte[] buffer = new byte[size];
        writer = new Thread(() -> {
            try {
                // after stop, what the microphone still holds is read to the end
                int read;
                // Loops on positive reads, and on empty reads only while recording is true; a
                // negative read, which is an error code, ends the loop at once.
                while ((read = record.read(buffer, 0, buffer.length)) > 0 || (read == 0 && recording)) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                Log.e(TAG, "writing " + pcmFile, e);
            } finally {
                CloseUtils.closeIO(out);
            }
        }, TAG);
        writer.start();
    }

    public boolean isRecording() {
        return recording;
    }

    /** Stops the microphone; the PCM file keeps what was recorded. */
    public void stopRecording() {
        if (audioRecord == null) {
            return;
        }
        // Cleared before stop so the writer leaves its loop once the buffered audio is drained.
        recording = false;
        audioRecord.stop();
        try {
            // Waiting here makes the PCM file complete before the microphone is released or the
            // file converted.
            writer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.release();
        // Setting null makes any further stop call return at once, so calling close after a stop
        // is harmless.
        audioRecord = null;
    }

    /** Stops, converts the recording to MP3 and hands it to the listener. */
    public void stopRecordingAndConvertFile() {
        stopRecording();
        // For example, "123.pcm" becomes "123.mp3" in the same folder.
        File mp3File = new File(pcmFile.getParentFile(), pcmFile.getName().replace(".pcm", ".mp3"));
        if (!new MP3LameUtils(1, SAMPLE_RATE, BITRATE).convertToMp3(pcmFile.getAbsolutePath(), mp3File.getAbsolutePath())) {
            Log.e(TAG, "converting " + pcmFile + " failed");
            // On failure the listener is not called.
            return;
        }
        if (listener != null) {
            listener.onUse(mp3File.getAbsolutePath(), String.valueOf(length));
        }
    }

    /** Stops if still recording and deletes the PCM file. */
    public void close() {
        stopRecording();
        // Only the PCM file is deleted; the MP3 stays for whoever received its path.
        pcmFile.delete();
    }

    public int getLength() {
        return length;
    }

    /** The recorded length in seconds, kept by the recording screen's clock. */
    public void setLength(int length) {
        this.length = length;
    }

    public void setOnUseListener(RecordControlView.OnUseListener listener) {
        this.listener = listener;
    }
}
