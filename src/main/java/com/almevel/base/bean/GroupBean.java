/*
 * Holds one group summary as nine String fields with getters and setters, plus a toString that
 * lists every field by name.
 */
package com.almevel.base.bean;

/**
 * 我的群组实体
 */

public class GroupBean {

    private String groupType;
    private String groupName;
    private String groupId;
    /**
     * otherGroupId is stored and returned as given; nothing in this class relates it to groupId.
     */
    private String otherGroupId;

    private String groupLevel;
    private String groupNo;
    private String groupNickName;
    private String groupIcon;
    /**
     * memberCount is kept as a String here, while GroupDetail stores it as an int, so moving a
     * value between the two needs a parse or conversion.
     */
    private String memberCount;

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupLevel() {
        return groupLevel;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getOtherGroupId() {
        return otherGroupId;

    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLevel(String groupLevel) {
        this.groupLevel = groupLevel;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setOtherGroupId(String otherGroupId) {
        this.otherGroupId = otherGroupId;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes and renders unset fields as the text null, for example
        // groupType='null'; a field added to the class must also be added here, or it will be
        // missing from the output.
        return "GroupBean{" +
                "groupType='" + groupType + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", otherGroupId='" + otherGroupId + '\'' +
                ", groupLevel='" + groupLevel + '\'' +
                ", groupNo='" + groupNo + '\'' +
                ", groupNickName='" + groupNickName + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", memberCount='" + memberCount + '\'' +
                '}';
    }
}
