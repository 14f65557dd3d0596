/*
 * Holds two group lists, addGroup and createGroup, with plain getters and setters; either list is
 * null until it is set.
 */
package com.almevel.base.bean;

import java.util.List;

public class AllGroupBean {



    private List<GroupBean> addGroup;
    private List<GroupBean> createGroup;

    public List<GroupBean> getAddGroup() {
        return addGroup;
    }

    public List<GroupBean> getCreateGroup() {
        return createGroup;
    }

    public void setAddGroup(List<GroupBean> addGroup) {
        this.addGroup = addGroup;
    }

    public void setCreateGroup(List<GroupBean> createGroup) {
        this.createGroup = createGroup;
    }

}
