/*
 * Lists the screen states a view can show; each constant carries one message string shared by
 * every user of that constant.
 */
package com.almevel.base.base.view;

public enum ViewStatus {
    LOADING,
    EMPTY,
    SHOW_CONTENT,
    NO_MORE_DATA,
    REFRESH_ERROR,
    LOAD_MORE_FAILED,
    LOAD_COMPLETE;


    private String msg;

    public String getMsg() {
        return msg;
    }

    public ViewStatus setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
