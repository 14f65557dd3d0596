/*
 * Holds one activity-image record, with an id, type and state codes, a name, a date and two image
 * location strings, as plain fields with getters and setters and no logic.
 */
package com.almevel.base.bean;

public class ImageMainBean {

    private String id;
    /**
     * activityType and state are primitive ints, so both read 0 when never set; any meaning of
     * their values is decided outside this class.
     */
    private int activityType;
    private int state;
    private String activityName;
    /**
     * activityDate is kept as a String, so no date parsing or checking happens here, and comparing
     * two dates compares their text.
     */
    private String activityDate;
    private String activityImgUrl;
    private String activityImgPath;
    private String userIdentity;

    public String getActivityDate() {
        return activityDate;
    }

    public String getActivityImgPath() {
        return activityImgPath;
    }

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setActivityImgPath(String activityImgPath) {
        this.activityImgPath = activityImgPath;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }
}
