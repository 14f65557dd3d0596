package com.almevel.base.bean;

/**
 * The type Event bus msg.
 */
public class EventBusMsg {
    /**
     * The type Change name.
     */
    public static class ChangeName { }//修改用户名
    /**
     * The type Clear im msg.
     */
    public static class ClearImMsg {}//退出

    /**
     * The type Notify chat list msg.
     */
    public static class NotifyChatListMsg {}
}
