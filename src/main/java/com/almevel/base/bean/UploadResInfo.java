/*
 * Mutable record with a no-arg constructor, an all-fields constructor and a getter and setter for
 * each field. Both sizes are kept as text. state, progress and fileCategory are plain ints that
 * this class never range-checks.
 */
package com.almevel.base.bean;

import java.io.Serializable;

/**
 * A file picked, shot or recorded for upload, in both library versions. Stored in the
 * UPLOAD_RES_INFO table of "mumu_db" and passed between screens as the Intent extra "UploadResInfo".
 */
public class UploadResInfo implements Serializable {

    private String fileName;
    private String filePath;
    private String date;
    private int fileCategory;
    /**
     * A separate text field from size below; only size is parsed as a number.
     */
    private String fileSize;
    private String fileType;
    private int progress;
    private String location;
    private int state;
    /**
     * Byte size as text; the upload notice parses it with Integer.parseInt.
     */
    private String size;
    /**
     * File extension including the dot, e.g. ".jpg".
     */
    private String suffix;
    /**
     * Its accessors are getIsSelected and setIsSelected rather than isSelected, so bean-style
     * lookups see a property named isSelected.
     */
    private boolean isSelected;
    /**
     * Primitive, so a new object carries id 0 until it is given one; callers compare ids with ==.
     */
    private long id;
    private String fileId;
    private String thumbnails;
    private String chapterId;

    public UploadResInfo() {
    }

    /**
     * Parameter order is the column order of UploadResInfoDao.
     */
    public UploadResInfo(String fileName, String filePath, String date, int fileCategory, String fileSize,
            String fileType, int progress, String location, int state, String size, String suffix,
            boolean isSelected, long id, String fileId, String thumbnails, String chapterId) {
        // Each argument is copied into the field of the same name; Strings that are swapped still
        // compile, so keep the order exact.
        this.fileName = fileName;
        this.filePath = filePath;
        this.date = date;
        this.fileCategory = fileCategory;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.progress = progress;
        this.location = location;
        this.state = state;
        this.size = size;
        this.suffix = suffix;
        this.isSelected = isSelected;
        // Stored as given. Passing 0 leaves the object sharing id 0 with every other unsaved one.
        this.id = id;
        this.fileId = fileId;
        this.thumbnails = thumbnails;
        this.chapterId = chapterId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getFileCategory() {
        return fileCategory;
    }

    public void setFileCategory(int fileCategory) {
        this.fileCategory = fileCategory;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSize() {
        return size;
    }

    /**
     * Pass plain decimal digits. parseInt throws NumberFormatException on text like 12KB and on
     * values above 2147483647, about 2 GB.
     */
    public void setSize(String size) {
        this.size = size;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Keep the leading dot, as in .mp4.
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Because the flag sits in the record itself, it travels with the object between screens.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public long getId() {
        return id;
    }

    /**
     * Set a real id before comparing with ==. Until then, every unsaved object holds 0 and they
     * all compare equal to each other.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
