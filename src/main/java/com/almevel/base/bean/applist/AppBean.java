/*
 * Describes one application entry: a nullable Long id, a numeric app id, package and app names,
 * download and icon URLs, a type, a size, a progress value and a local path. It is a mutable
 * holder with a no-argument constructor and a full constructor, and it does not implement
 * Serializable.
 */
package com.almevel.base.bean.applist;

public class AppBean {

    /**
     * Boxed Long, so it can be null, as it is after the no-argument constructor, while the int
     * fields default to 0.
     */
    private Long   id;
    private int    appId;
    private String packeName;
    private String appName;
    private String downloadUrl;
    private String iconUrl;
    private int    type;
    private int    appSize;
    /**
     * A plain int with no range check in setProgress, so any value the caller passes is kept as
     * given.
     */
    private int    progress;
    private String localPath;

    public AppBean() {

    }

    /**
     * Parameters follow the field order exactly; because several neighbours share a type (adjacent
     * Strings or ints), swapping two of them still compiles and silently mixes values.
     */
    public AppBean(Long id,
                   int appId,
                   String packeName,
                   String appName,
                   String downloadUrl,
                   String iconUrl,
                   int type,
                   int appSize,
                   int progress,
                   String localPath) {
        this.id = id;
        this.appId = appId;
        this.packeName = packeName;
        this.appName = appName;
        this.downloadUrl = downloadUrl;
        this.iconUrl = iconUrl;
        this.type = type;
        this.appSize = appSize;
        this.progress = progress;
        this.localPath = localPath;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppSize() {
        return appSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getPackeName() {
        return packeName;
    }

    public int getProgress() {
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSize(int appSize) {
        this.appSize = appSize;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setPackeName(String packeName) {
        this.packeName = packeName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
