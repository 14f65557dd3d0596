/*
 * Holds a student's answer to an open task: a description plus lists of pictures, videos and
 * voices. Two helpers flatten the video and voice lists into plain URL strings for callers that
 * only need the addresses.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*学生自主作业获取作答*/
public class StudentOpenAnswerBean implements Serializable{

    private String desc;

    private List<ImgUrlBean> pictures;

    private List<OpenTaskResUrlBean> videos;

    private List<OpenTaskResUrlBean> voices;

    public String getDesc() {
        return desc;
    }

    public List<ImgUrlBean> getPictures() {
        return pictures;
    }

    public List<OpenTaskResUrlBean> getVideos() {
        return videos;
    }

    /**
     * Returns null when videos is null; otherwise it builds a new list holding each element's
     * getUrl() value in the same order. An empty source gives an empty list, and a null element
     * throws NullPointerException.
     */
    public List<String> getVideosList() {
        List<String> stringList = null;
        if (videos !=null){
            stringList = new ArrayList<>();
            for (int i = 0; i< videos.size(); i++){
                stringList.add(videos.get(i).getUrl());
            }
        }
        return stringList;
    }

    /**
     * Applies the same mapping as getVideosList to voices.
     */
    public List<String> getVoiceList() {
        List<String> stringList = null;
        if (voices !=null){
            stringList = new ArrayList<>();
            for (int i = 0; i< voices.size(); i++){
                stringList.add(voices.get(i).getUrl());
            }
        }
        return stringList;
    }

    public List<OpenTaskResUrlBean> getVoices() {
        return voices;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPictures(List<ImgUrlBean> pictures) {
        this.pictures = pictures;
    }

    public void setVideos(List<OpenTaskResUrlBean> videos) {
        this.videos = videos;
    }

    public void setVoices(List<OpenTaskResUrlBean> voices) {
        this.voices = voices;
    }


}
