/*
 * Converts an audio file to MP3 through a native library loaded when the class initializes.
 * Channel count, sample rate and bitrate are held as fields, defaulting to mono, 16000 and 96.
 * Each conversion sets up an encoder from them, encodes the whole file natively, then tears the
 * encoder down.
 */
package com.tortetix.androidutils.mp3lame;

public class MP3LameUtils {

    private int channels = 1;
    private int sampleRate = 16000;
    private int bitrate = 96;

    public MP3LameUtils() {
    }

    public MP3LameUtils(int channels, int sampleRate, int bitrate) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;

    }


    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getChannels() {
        return channels;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public boolean convertToMp3(String inputFile, String outputFile) {
        // Mode and quality are fixed at 1 and 2. The other three values are read at each call, so
        // setters affect only later conversions.
        initEncoder(channels, sampleRate, bitrate, 1, 2);
        int result = encodeFile(inputFile, outputFile);
        destroyEncoder();
        // A native result of 0 means success; any other code becomes false.
        return result == 0 ? true : false;
    }

    /**
     * 初始化编码器
     *
     * @param numChannels      声道
     * @param sampleRate       采样率
     * @param bitRate          比特率
     * @param mode             1
     * @param quality          2
     */
    private native void initEncoder(int numChannels, int sampleRate, int bitRate, int mode, int quality);

    private native int encodeFile(String sourceFilePath, String outFilePath);

    private native void destroyEncoder();

    static {
        System.loadLibrary("mp3lame");
    }
}
