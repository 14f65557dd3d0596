/*
 * Mutable record with a no-arg constructor, an all-fields constructor in declaration order, and a
 * getter and setter for each field. Every field is a primitive or a String, so the whole object
 * serializes without extra work.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * Download record of one resource, keyed by resId (one row per resource). finishedCode is the
 * download state: 1 downloading, 2 paused, 3 completed, 4 error, 5 not started.
 */
public class FileInfo implements Serializable {

    private String resId;//资源id
    private String fileName;//资源名称
    private String realName;//文件名称
    private String url;//文件地址
    private int progress;
    /**
     * A long, so sizes past the int limit of 2147483647 bytes, about 2 GB, still fit.
     */
    private long length;
    private int speed;
    /**
     * Meant to hold one of the five codes above. Nothing here checks the range, so any int is
     * stored as given.
     */
    private int finishedCode;
    private String fileType;
    private String subjectName;
    private String dirName;
    /**
     * The field name is spelled "Scroe", and the accessors follow that spelling.
     */
    private boolean addScroe;
    /**
     * Kept as text rather than a timestamp, so it is stored and returned exactly as given.
     */
    private String finishedTime;

    /**
     * Leaves strings null, numbers 0 and addScroe false. A finishedCode of 0 matches none of the
     * five states until it is set.
     */
    public FileInfo() {
    }

    /**
     * Arguments go to fields in declaration order. addScroe is the twelfth argument, just before
     * finishedTime; swapping two String arguments compiles but stores them in the wrong fields.
     */
    public FileInfo(String resId, String fileName, String realName, String url, int progress, long length, int speed,
            int finishedCode, String fileType, String subjectName, String dirName, boolean addScroe, String finishedTime) {
        this.resId = resId;
        this.fileName = fileName;
        this.realName = realName;
        this.url = url;
        this.progress = progress;
        this.length = length;
        this.speed = speed;
        this.finishedCode = finishedCode;
        this.fileType = fileType;
        this.subjectName = subjectName;
        this.dirName = dirName;
        this.addScroe = addScroe;
        this.finishedTime = finishedTime;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getFinishedCode() {
        return finishedCode;
    }

    public void setFinishedCode(int finishedCode) {
        this.finishedCode = finishedCode;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    /**
     * The boolean getter uses the is prefix, so property-based tools see the property name
     * addScroe.
     */
    public boolean isAddScroe() {
        return addScroe;
    }

    public void setAddScroe(boolean addScroe) {
        this.addScroe = addScroe;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }
}
