/*
 * Holds one media URL and its voice-time text. The only constructor reads both from a Parcel, url
 * first and then voiceTime, so the Parcel must have been written in that order.
 */
package com.almevel.base.bean;

import android.os.Parcel;

import java.io.Serializable;

public class OpenTaskResUrlBean implements Serializable {
    private String url;
    private String voiceTime;

    public OpenTaskResUrlBean(Parcel in) {
        url = in.readString();
        voiceTime = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }
}
