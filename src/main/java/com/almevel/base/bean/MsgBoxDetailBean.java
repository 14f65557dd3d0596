/*
 * Holds one message shown inside a box: sender, receiver, title, content, category, time, redirect
 * and login flags, a detail url and data, plus the box's id, name, logo, terminal and a read
 * status. Every field is a String with a plain getter and setter, so the Serializable object
 * serializes with the default mechanism.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class MsgBoxDetailBean implements Serializable {

    /**
     * canRedirect : string
     * categoryId : string
     * categoryName : string
     * content : string
     * createTime : string
     * deleteStatus : string
     * detailData : string
     * detailUrl : string
     * id : string
     * msgType : string
     * needLogin : string
     * operationDesc : string
     * receiveId : string
     * receiverName : string
     * senderId : string
     * senderName : string
     * title : string
     */

    private String canRedirect;
    private String categoryId;
    private String categoryName;
    private String content;
    /**
     * Kept as text, not a number or date, so comparing two times compares characters.
     */
    private String createTime;
    private String deleteStatus;
    private String detailData;
    private String detailUrl;
    private String id;
    private String msgType;
    /**
     * Flags such as needLogin, canRedirect and deleteStatus are strings, not booleans; test them
     * by content with equals, since == compares references.
     */
    private String needLogin;
    private String operationDesc;
    private String receiveId;
    private String receiverName;
    private String senderId;
    private String senderName;
    private String title;

    /**
     * boxId, boxName, boxLogo, terminal and readStatus are not among the keys listed above; they
     * carry the owning box and the read state alongside the message itself.
     */
    private String boxId;
    private String boxName;
    private String boxLogo;
    private String terminal;
    /**
     * Starts null until setReadStatus runs, so a check on it must allow for null before comparing.
     */
    private String readStatus;

    public String getBoxId() {
        return boxId;
    }

    public String getBoxLogo() {
        return boxLogo;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getCanRedirect() {
        return canRedirect;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Returns the raw stored string; any structure inside it is not parsed here.
     */
    public String getDetailData() {
        return detailData;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    /**
     * There is no equals or hashCode override, so two objects with the same id are still distinct
     * in lists and sets; compare ids directly to match messages.
     */
    public String getId() {
        return id;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public String getOperationDesc() {
        return operationDesc;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setting the box id does not touch boxName or boxLogo; keep them in step by hand when a
     * message moves to another box.
     */
    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setBoxLogo(String boxLogo) {
        this.boxLogo = boxLogo;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setCanRedirect(String canRedirect) {
        this.canRedirect = canRedirect;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDetailData(String detailData) {
        this.detailData = detailData;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public void setOperationDesc(String operationDesc) {
        this.operationDesc = operationDesc;
    }

    /**
     * Changes only this object; nothing here writes the new status back to any store or to a box's
     * unread count.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
