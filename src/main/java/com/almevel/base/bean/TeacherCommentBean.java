/*
 * Holds a teacher's comment: text, a score string, voice fields and two image fields. Besides the
 * default constructor, an instance can be rebuilt from an android.os.Parcel.
 */
package com.almevel.base.bean;

import android.os.Parcel;

import java.io.Serializable;

public class TeacherCommentBean implements Serializable {

    private String desc;
    private String voice;
    private String score;
    private String voiceName;
    private String voiceTime;
    private String imageUrl;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * imagePath is a separate field from imageUrl; the Parcel constructor sets neither.
     */
    private String imagePath;



    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public TeacherCommentBean() {

    }

    /**
     * Reads five strings in the fixed order desc, voice, score, voiceName, voiceTime. The class
     * does not implement Parcelable itself, so whatever writes the parcel must write exactly these
     * five in this order; imageUrl and imagePath stay null.
     */
    public TeacherCommentBean(Parcel in) {
        desc = in.readString();
        voice = in.readString();
        score = in.readString();
        voiceName = in.readString();
        voiceTime = in.readString();
    }


}
