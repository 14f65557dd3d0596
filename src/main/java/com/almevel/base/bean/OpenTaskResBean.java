/*
 * Holds one resource attached to an open task, mirroring the keys listed in the Javadoc: names,
 * category, directory, file type and size, locations, sharing and favourite state, quality levels
 * and several timestamps. It is a plain holder with a getter and setter per field and no logic,
 * conversion or validation.
 */
package com.almevel.base.bean;

public class OpenTaskResBean {

    /**
     * accHtmlUrl : string
     * bookName : string
     * category : string
     * categoryName : string
     * createTime : 0
     * creator : string
     * creatorText : string
     * deleted : string
     * dirId : string
     * dirName : string
     * dislikeTime : string
     * editionText : string
     * faId : string
     * favoriteTime : string
     * fileSize : 0
     * fileType : string
     * fileTypeName : string
     * id : string
     * innovateLevel : string
     * isFavorite : string
     * likeTime : string
     * location : string
     * locationUrl : string
     * name : string
     * points : string
     * qualityLevel : string
     * shared : string
     * sharedId : string
     * source : string
     * thumbnail : string
     * top : string
     * transStatus : string
     * transStatusString : string
     * updateTime : 0
     * updator : string
     * uploadTime : 0
     * viewTime : string
     */

    private String accHtmlUrl;
    /**
     * Each key listed above has a field of the same name, with createTime, updateTime and
     * uploadTime as long, fileSize as int and every other value a string.
     */
    private String bookName;
    private String category;
    private String categoryName;
    /**
     * createTime, updateTime and uploadTime are longs that start at 0, while dislikeTime,
     * favoriteTime, likeTime and viewTime are strings that start null; the two groups need
     * different handling when shown or compared.
     */
    private long createTime;
    private String creator;
    private String creatorText;
    private String deleted;
    /**
     * dirId and dirName are stored separately and nothing keeps them in step; the same holds for
     * category and categoryName, fileType and fileTypeName, creator and creatorText, and
     * transStatus and transStatusString.
     */
    private String dirId;
    private String dirName;
    private String dislikeTime;
    private String editionText;
    private String faId;
    private String favoriteTime;
    /**
     * An int holds sizes up to 2,147,483,647 in whatever unit the source uses, and a missing size
     * reads as 0.
     */
    private int fileSize;
    private String fileType;
    private String fileTypeName;
    private String id;
    private String innovateLevel;
    /**
     * isFavorite, shared, deleted and top are strings rather than booleans, so test their contents
     * with equals.
     */
    private String isFavorite;
    private String likeTime;
    private String location;
    private String locationUrl;
    private String name;
    private String points;
    private String qualityLevel;
    private String shared;
    private String sharedId;
    private String source;
    private String thumbnail;
    private String top;
    private String transStatus;
    private String transStatusString;
    private long updateTime;
    private String updator;
    private long uploadTime;
    private String viewTime;

    public String getAccHtmlUrl() {
        return accHtmlUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns 0 when no creation time was ever set, since the field is a primitive long.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorText() {
        return creatorText;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDirId() {
        return dirId;
    }

    public String getDirName() {
        return dirName;
    }

    public String getDislikeTime() {
        return dislikeTime;
    }

    public String getEditionText() {
        return editionText;
    }

    public String getFaId() {
        return faId;
    }

    public String getFavoriteTime() {
        return favoriteTime;
    }

    /**
     * Returns 0 for a resource whose size was never set, the same as a genuinely empty file.
     */
    public int getFileSize() {
        return fileSize;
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

    public String getInnovateLevel() {
        return innovateLevel;
    }

    /**
     * Returns the raw string; null, empty and any flag value are passed through unchanged.
     */
    public String getIsFavorite() {
        return isFavorite;
    }

    public String getLikeTime() {
        return likeTime;
    }

    public String getLocation() {
        return location;
    }

    /**
     * location and locationUrl are independent strings; reading one never derives it from the
     * other.
     */
    public String getLocationUrl() {
        return locationUrl;
    }

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public String getQualityLevel() {
        return qualityLevel;
    }

    public String getShared() {
        return shared;
    }

    public String getSharedId() {
        return sharedId;
    }

    public String getSource() {
        return source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTop() {
        return top;
    }

    /**
     * Returns the stored status as is; transStatusString is a separate field and is not updated
     * from this one.
     */
    public String getTransStatus() {
        return transStatus;
    }

    public String getTransStatusString() {
        return transStatusString;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setAccHtmlUrl(String accHtmlUrl) {
        this.accHtmlUrl = accHtmlUrl;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Takes a long, so a time held as text elsewhere must be parsed before it is stored here.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorText(String creatorText) {
        this.creatorText = creatorText;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDirId(String dirId) {
        this.dirId = dirId;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setDislikeTime(String dislikeTime) {
        this.dislikeTime = dislikeTime;
    }

    public void setEditionText(String editionText) {
        this.editionText = editionText;
    }

    public void setFaId(String faId) {
        this.faId = faId;
    }

    public void setFavoriteTime(String favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    /**
     * A long size passed here needs an explicit cast, which keeps only the low 32 bits.
     */
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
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

    public void setInnovateLevel(String innovateLevel) {
        this.innovateLevel = innovateLevel;
    }

    /**
     * Any string is accepted, including null; no normalising to a fixed flag value happens here.
     */
    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLikeTime(String likeTime) {
        this.likeTime = likeTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setQualityLevel(String qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTop(String top) {
        this.top = top;
    }

    /**
     * Setting the status does not change transStatusString; set both when the status moves on.
     */
    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setTransStatusString(String transStatusString) {
        this.transStatusString = transStatusString;
    }

    /**
     * Nothing here ties updateTime to uploadTime or createTime; each is set on its own, so no
     * ordering between them is enforced.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * viewTime is stored as a string, unlike the long timestamps set above.
     */
    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }
}
