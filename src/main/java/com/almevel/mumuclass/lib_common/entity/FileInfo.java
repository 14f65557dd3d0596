/*
 * One download record stored as a LitePal row: the download code fills it through the setters and
 * saves it via DataSupport. Because it is Serializable, a record can be put inside an Intent or
 * Bundle. Only resId, fileName, realName, url, finishedCode and addScroe can be read back through
 * this object.
 */
package com.almevel.mumuclass.lib_common.entity;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * 下载记录
 * LitePal row of one resource's download, looked up by resId. finishedCode is the download state:
 * 1 downloading, 2 paused, 3 completed, 4 error, 5 not started. The field names are the column
 * names, so renaming one changes the table.
 */
public class FileInfo extends DataSupport implements Serializable {

    private String resId;//资源id
    private String fileName;//资源名称
    /**
     * Joined to DownLoadService.DOWNLOAD_URL, this gives the saved file's path.
     */
    private String realName;//文件名称
    private String url;//文件地址
    private int progress;
    /**
     * A long, so values past Integer.MAX_VALUE fit.
     */
    private long length;
    private int speed;
    /**
     * A new record holds 0, which is none of the listed states, until setFinishedCode is called.
     */
    private int finishedCode;
    private String fileType;
    private String subjectName;
    private String dirName;
    /**
     * The field name is spelled "Scroe", and the accessors follow that spelling.
     */
    private boolean addScroe;
    private String finishedTime;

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

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setLength(long length) {
        this.length = length;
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

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public boolean isAddScroe() {
        return addScroe;
    }

    public void setAddScroe(boolean addScroe) {
        this.addScroe = addScroe;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }
}
