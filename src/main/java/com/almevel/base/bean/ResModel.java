/*
 * Holds one resource record: creator and upload details, file type and size, location and
 * thumbnail links, counters for views, likes, dislikes, comments, favorites and questions, and two
 * rating levels. Every member is a plain getter or setter, so nothing is computed or checked here.
 * The block comment lists sample values and the codes category may take.
 */
package com.almevel.base.bean;

import java.io.Serializable;
import java.util.List;

public class ResModel implements Serializable {
    /**
     * category : QUYU  QUYU题库 SHARE共享 COMMON公共 SYSTEM系统 UPLOAD上传 JIAOBEN教案 FAVORITE收藏
     * commentTime : 0
     * creatorHead :
     * dislikeTime : 0
     * favoriteTime : 0
     * fileSize : 99237
     * fileSizeString : 96.9 KB
     * fileType : 10004
     * fileTypeName : 图片
     * innovateLevel : 0
     * likeTime : 0
     * name : 图片
     * qualityLevel : 0
     * questionCount : 0
     */

    private String category;//带状态命名：用于区分是否为共享等
    private String categoryName;//文件类型：flv-10001，pdf-10002，htmlPage-10003，picture-10004，zip-10005
    /**
     * commentTime, dislikeTime, favoriteTime, likeTime, questionCount and viewTime are ints and
     * read 0 until set.
     */
    private int commentTime;
    private String creator;
    private String creatorHead;
    private String creatorName;
    private int dislikeTime;
    private String faId;
    private int favoriteTime;
    private String fileLocation;
    /**
     * Stored as an int, so the largest size it can hold is 2147483647. fileSizeString is a
     * separate display value that this class never derives from it, so both must be set; the
     * sample pairs 99237 with "96.9 KB".
     */
    private int fileSize;
    private String fileSizeString;
    /**
     * Kept as text even though the sample value is numeric, so a code such as 10004 must be
     * compared as the string "10004".
     */
    private String fileType;
    private String fileTypeName;
    private String id;
    /**
     * innovateLevel and qualityLevel are int rating levels that read 0 until set.
     */
    private int innovateLevel;
    /**
     * Stored as the text "0" or "1" rather than a boolean, so test it with equals("1"). A null
     * value means it was never set.
     */
    private String isFavorite;// 是否收藏 0未收藏，1已收藏
    private int likeTime;
    private String name;
    private int qualityLevel;
    private int questionCount;
    /**
     * sharedId, subId, uid, faId and id are separate string identifiers, and none is checked or
     * linked to another here.
     */
    private String sharedId;
    private String status;
    private String subId;
    private String thumbnail;
    private String uid;
    /**
     * Upload time kept as unparsed text.
     */
    private String uploadTime;
    /**
     * urls is a single string while locationUrl holds a list. The two fields are independent and
     * neither fills the other.
     */
    private String urls;

    /**
     * getLocationUrl returns this list itself, not a copy, so changes made through it affect the
     * record.
     */
    private List<String> locationUrl;//图片列表
    private int viewTime;// 浏览量

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCommentTime() {
        return commentTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorHead() {
        return creatorHead;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public int getDislikeTime() {
        return dislikeTime;
    }

    public String getFaId() {
        return faId;
    }

    public int getFavoriteTime() {
        return favoriteTime;
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFileSizeString() {
        return fileSizeString;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public String getId() {
        return id;
    }

    public int getInnovateLevel() {
        return innovateLevel;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public int getLikeTime() {
        return likeTime;
    }

    public List<String> getLocationUrl() {
        return locationUrl;
    }

    public String getName() {
        return name;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getSharedId() {
        return sharedId;
    }

    public String getStatus() {
        return status;
    }

    public String getSubId() {
        return subId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUid() {
        return uid;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUrls() {
        return urls;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommentTime(int commentTime) {
        this.commentTime = commentTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorHead(String creatorHead) {
        this.creatorHead = creatorHead;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDislikeTime(int dislikeTime) {
        this.dislikeTime = dislikeTime;
    }

    public void setFaId(String faId) {
        this.faId = faId;
    }

    public void setFavoriteTime(int favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSizeString(String fileSizeString) {
        this.fileSizeString = fileSizeString;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnovateLevel(int innovateLevel) {
        this.innovateLevel = innovateLevel;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLikeTime(int likeTime) {
        this.likeTime = likeTime;
    }

    public void setLocationUrl(List<String> locationUrl) {
        this.locationUrl = locationUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQualityLevel(int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

}
