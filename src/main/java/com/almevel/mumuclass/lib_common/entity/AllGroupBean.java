/*
 * Holds two lists of GroupBean read from a payload shaped like the sample below, one under
 * createGroup and one under addGroup. The setters store the given list reference and the getters
 * return it unchanged, with no copying or checks.
 */
package com.almevel.mumuclass.lib_common.entity;

import java.util.List;

public class AllGroupBean {

    /**
     * createGroup : [{"usersCount":"0","deleteRemark":"","groupDescription":"","groupName":"默认","privateModel":"","creatorType":"","creatorId":"","exitRemark":"","groupCode":"000","groupMode":"","destroyTime":"","groupType":"","changeOwnerTime":"","groupId":"0d8589c816c040c59b3f26f0d01d7e3e","changeOwnerRemark":"","createTime":"2017-02-17 10:45:28","destroyRemark":"","history":"","exitTime":"","deleteTime":"","groupRemark":"","exitType":"","groupPic":"","foreverType":"","classId":""}]
     * addGroup : [{"usersCount":"2","deleteRemark":"","groupDescription":"同学录描述","groupName":"同学录","privateModel":"1","creatorType":"","creatorId":"1","exitRemark":"","groupCode":"000","groupMode":"1","destroyTime":"","groupType":"0","changeOwnerTime":"","groupId":"027abeb306c8496c981da7bdc8fa017b","changeOwnerRemark":"","createTime":"2017-06-28 15:14:22","destroyRemark":"","history":"","exitTime":"","deleteTime":"","groupRemark":"","exitType":"","groupPic":"","foreverType":"","classId":""}]
     */

    private List<GroupBean> createGroup;
    /**
     * Both lists start as null and stay null until their setter is called, so callers need a null
     * check before iterating.
     */
    private List<GroupBean> addGroup;

    public void setCreateGroup(List<GroupBean> createGroup) {
        this.createGroup = createGroup;
    }

    public void setAddGroup(List<GroupBean> addGroup) {
        this.addGroup = addGroup;
    }

    public List<GroupBean> getCreateGroup() {
        return createGroup;
    }

    public List<GroupBean> getAddGroup() {
        return addGroup;
    }

}
