/*
 * Carries one group's type, name, ids, level, number, nickname, icon and member count, all as
 * strings, with plain setters and getters and a toString for logging. No field is checked or
 * derived, so every value is exactly what was last set and null until then.
 */
package com.almevel.mumuclass.lib_common.entity;

public class GroupBean {
    private String groupType;//小组类型
    private String groupName;
    private String groupId; //当组ID 群组时为群组ID
    private String otherGroupId;// 除当前登录人外的其他用户ID   群组时为空
    private String groupLevel;
    private String groupNo;
    private String groupNickName;
    private String groupIcon;
    /**
     * memberCount is a String, so callers that need a number must parse it and handle null or
     * non-numeric text themselves.
     */
    private String memberCount;

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setOtherGroupId(String otherGroupId) {
        this.otherGroupId = otherGroupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLevel(String groupLevel) {
        this.groupLevel = groupLevel;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOtherGroupId() {
        return otherGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupLevel() {
        return groupLevel;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getMemberCount() {
        return memberCount;
    }

    @Override
    public String toString() {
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
