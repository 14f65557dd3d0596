/*
 * Holds the full details of one group, including settings, counts and a list of member records, as
 * mutable fields with getters and setters. The nested MembersBean holds one member and adds an
 * isChecked flag that defaults to false. No method validates, copies or derives values, so
 * getMembers returns the same list object that setMembers stored.
 */
package com.almevel.base.bean;

import java.util.List;

/**
 * 群详情实体
 */

public class GroupDetail  {

    /**
     * Settings such as checkAddGroup, isTop, isUnReceive, ownerManage and showQrCode are Strings
     * rather than booleans, so code reading them must compare the stored text.
     */
    private String checkAddGroup;
    private String groupDesc;
    private String groupIcon;
    private String groupId;
    private String groupLevel;
    private String groupName;
    private String groupNickName;
    private String groupNo;
    private String groupNotice;
    private String groupOwnerId;
    private String groupState;
    private String groupType;
    private String isTop;
    private String isUnReceive;
    /**
     * maxusers and memberCount are primitive ints that read 0 when unset, so a real 0 cannot be
     * told apart from a missing value.
     */
    private int maxusers;
    private int memberCount;
    private String otherGroupId;
    private String ownerManage;
    private String showQrCode;
    /**
     * members stays null until setMembers is called, so code iterating getMembers must handle null
     * as well as an empty list.
     */
    private List<MembersBean> members;

    public String getCheckAddGroup() {
        return checkAddGroup;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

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

    public String getGroupNotice() {
        return groupNotice;
    }

    public String getGroupOwnerId() {
        return groupOwnerId;
    }

    public String getGroupState() {
        return groupState;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getIsUnReceive() {
        return isUnReceive;
    }

    public int getMaxusers() {
        return maxusers;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getOtherGroupId() {
        return otherGroupId;
    }

    public String getOwnerManage() {
        return ownerManage;
    }

    public String getShowQrCode() {
        return showQrCode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this GroupDetail.
     */
    public List<MembersBean> getMembers() {
        return members;
    }

    public void setCheckAddGroup(String checkAddGroup) {
        this.checkAddGroup = checkAddGroup;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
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

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public void setGroupOwnerId(String groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public void setGroupState(String groupState) {
        this.groupState = groupState;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setIsUnReceive(String isUnReceive) {
        this.isUnReceive = isUnReceive;
    }

    public void setMaxusers(int maxusers) {
        this.maxusers = maxusers;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setOtherGroupId(String otherGroupId) {
        this.otherGroupId = otherGroupId;
    }

    public void setOwnerManage(String ownerManage) {
        this.ownerManage = ownerManage;
    }

    public void setShowQrCode(String showQrCode) {
        this.showQrCode = showQrCode;
    }

    /**
     * Keeps a reference to the caller's list; later changes the caller makes to that list show up
     * here too.
     */
    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    /**
     * Being a static nested class, MembersBean can be created without any GroupDetail instance.
     */
    public static class MembersBean {

        /**
         * groupId is typed Object here, unlike the String groupId of the outer class, so code
         * reading it must check its type before use.
         */
        private Object groupId;
        private String id;
        private String joinTime;
        private String memberHead;
        private String memberId;
        private String memberIdentity;
        private String memberIsManager;
        private String memberIsTop;
        private String memberIsUnReceive;
        private String memberName;
        private String memberState;
        /**
         * sort and joinTime are Strings, so ordering members by them compares text: "10" sorts
         * before "9" unless the caller parses the values first.
         */
        private String sort;

        public Object getGroupId() {
            return groupId;
        }

        public String getId() {
            return id;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public String getMemberHead() {
            return memberHead;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberIdentity() {
            return memberIdentity;
        }

        public String getMemberIsManager() {
            return memberIsManager;
        }

        public String getMemberIsTop() {
            return memberIsTop;
        }

        public String getMemberIsUnReceive() {
            return memberIsUnReceive;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberState() {
            return memberState;
        }

        public String getSort() {
            return sort;
        }

        public void setGroupId(Object groupId) {
            this.groupId = groupId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public void setMemberHead(String memberHead) {
            this.memberHead = memberHead;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberIdentity(String memberIdentity) {
            this.memberIdentity = memberIdentity;
        }

        public void setMemberIsManager(String memberIsManager) {
            this.memberIsManager = memberIsManager;
        }

        public void setMemberIsTop(String memberIsTop) {
            this.memberIsTop = memberIsTop;
        }

        public void setMemberIsUnReceive(String memberIsUnReceive) {
            this.memberIsUnReceive = memberIsUnReceive;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberState(String memberState) {
            this.memberState = memberState;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * isChecked is declared after the other members but is an ordinary instance field; it
         * defaults to false and changes only through setChecked.
         */
        private boolean isChecked;

        public boolean getChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
