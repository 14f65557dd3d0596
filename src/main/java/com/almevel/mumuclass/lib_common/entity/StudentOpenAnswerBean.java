/*
 * Holds a student's answer to an open task: a text note plus lists of picture, voice and video
 * entries. getVoiceList and getVideosList flatten the voice and video entries into plain lists of
 * URL strings.
 */
package com.almevel.mumuclass.lib_common.entity;

import com.almevel.base.bean.OpenTaskResUrlBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.almevel.base.bean.ImgUrlBean;

public class StudentOpenAnswerBean implements Serializable {

    /**
     * desc : 文字备注
     */

    private String desc;
    private List<ImgUrlBean> pictures;
    private List<OpenTaskResUrlBean> voices;
    private List<OpenTaskResUrlBean> videos;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ImgUrlBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<ImgUrlBean> pictures) {
        this.pictures = pictures;
    }

    public List<OpenTaskResUrlBean> getVoices() {
        return voices;
    }

    public void setVoices(List<OpenTaskResUrlBean> voices) {
        this.voices = voices;
    }

    public List<OpenTaskResUrlBean> getVideos() {
        return videos;
    }

    public void setVideos(List<OpenTaskResUrlBean> videos) {
        this.videos = videos;
    }

    /**
     * Builds a new list on each call with one URL per voice entry, in the same order. Returns null
     * rather than an empty list when voices is null, and an empty list when voices is empty.
     */
    public List<String> getVoiceList() {
        List<String> list = null;
        if (voices != null) {
            list = new ArrayList<>();
            for (int i = 0; i < voices.size(); i++) {
                list.add(voices.get(i).getUrl());
            }
        }
        return list;
    }

    /**
     * Same mapping as getVoiceList, applied to videos.
     */
    public List<String> getVideosList() {
        List<String> list = null;
        if (videos != null) {
            list = new ArrayList<>();
            for (int i = 0; i < videos.size(); i++) {
                list.add(videos.get(i).getUrl());
            }
        }
        return list;
    }
}
