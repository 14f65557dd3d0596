/*
 * Holds one comment: its text, author details, creation time, like and dislike counts, two rating
 * levels, a reply and a resource tag. It is Serializable and has only getters and setters, so
 * values are neither validated nor converted. The block comment above content gives sample values
 * for the main fields.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class ResCommentContentBean implements Serializable {
    /**
     * content : 评论内容
     * dislikeTime : 0被踩次数
     * id : 评论主键id
     * innovateLevel : 1   创新水平
     * likeTime : 0
     * qualityLevel : 5    内容质量
     * reply : good
     * resourceType : USEFUL
     */

    private String content;
    /**
     * Creation time is kept as text and never parsed here.
     */
    private String createTime;
    private String creator;
    /**
     * dislikeTime, likeTime, innovateLevel and qualityLevel are ints, so each reads 0 until set.
     * The samples show qualityLevel 5 and innovateLevel 1.
     */
    private int dislikeTime;
    private String id;
    private int innovateLevel;
    private int likeTime;
    /**
     * personName, userName, userHead and creator describe the author as separate strings, and
     * nothing here ties them to each other.
     */
    private String personName;
    private int qualityLevel;
    private String reply;
    private String resourceType;//对应contentTag
    /**
     * shareId sits alongside id, and this class does not link the two.
     */
    private String shareId;
    private String userHead;
    private String userName;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public int getDislikeTime() {
        return dislikeTime;
    }

    public String getId() {
        return id;
    }

    public int getInnovateLevel() {
        return innovateLevel;
    }

    public int getLikeTime() {
        return likeTime;
    }

    public String getPersonName() {
        return personName;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public String getReply() {
        return reply;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getShareId() {
        return shareId;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDislikeTime(int dislikeTime) {
        this.dislikeTime = dislikeTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnovateLevel(int innovateLevel) {
        this.innovateLevel = innovateLevel;
    }

    public void setLikeTime(int likeTime) {
        this.likeTime = likeTime;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setQualityLevel(int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
