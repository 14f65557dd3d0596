/*
 * Models one message box: its id, logo, name, latest message and time, terminal, owner and unread
 * count, with a sort key. Equality and hashing rest on boxId alone, so lists and sets treat two
 * objects with the same box id as one box.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class MsgBoxBean implements Serializable {
    private String boxId;
    private String boxLogo;
    private String boxName;
    private String latestMsgContent;
    private String latestMsgCreateTime;
    private String terminal;
    private String userId;
    /**
     * Starts at 0 and changes only through setUnReadMsgCount; nothing here keeps it in step with
     * any message list.
     */
    private int unReadMsgCount;
    /**
     * Every new box starts with 100 until setSort replaces it.
     */
    private int sort = 100;//默认排序

    @Override
    public boolean equals(Object o) {
        if (o==null){
            return false;
        }
        if (this == o) {
            return true;
        } else if (o instanceof MsgBoxBean) {
            // Example: boxes with id 'b1' but unread counts 3 and 5 compare equal, so a HashSet
            // keeps only the first one added.
            MsgBoxBean msgBoxBean = (MsgBoxBean) o;
            // This throws a NullPointerException if this box's boxId is null. hashCode uses
            // boxId too, so hash-based collections respect this equality.
            return this.getBoxId().equals(msgBoxBean.getBoxId());
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // A null boxId hashes to 0; otherwise the hash is the id string's own, so equal ids always
        // hash alike.
        return boxId == null ? 0 : boxId.hashCode();
    }

    public String getBoxId() {
        return boxId;
    }

    public String getBoxLogo() {
        return boxLogo;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getLatestMsgContent() {
        return latestMsgContent;
    }

    public String getLatestMsgCreateTime() {
        return latestMsgCreateTime;
    }

    public int getSort() {
        return sort;
    }

    public String getTerminal() {
        return terminal;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setBoxLogo(String boxLogo) {
        this.boxLogo = boxLogo;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setLatestMsgContent(String latestMsgContent) {
        this.latestMsgContent = latestMsgContent;
    }

    public void setLatestMsgCreateTime(String latestMsgCreateTime) {
        this.latestMsgCreateTime = latestMsgCreateTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
