/*
 * Shared vocabulary for the messenger protocol with the remote service. The int codes go into
 * Message.what, and the String constants are keys into the Message data Bundle. Requests use codes
 * in the 3000s, replies named RESULT use the 4000s, and 101/102 report undefined or unsupported
 * commands. Classes implement the interface so they can use the constants without qualifying them.
 */
package com.almevel.base.lenvomdm;

public interface  Commands {
    /**
     * 指令消息
     */
    int MSG_UNDEFINED_COMMAND = 101;
    /**
     * Every code must stay distinct, because the receiving side tells messages apart only by
     * Message.what. Check the values already used here before adding a new one.
     */
    int MSG_UNSUPPORTED_COMMAND = 102;

    int MSG_HIDE_BACK_BUTTON = 3001;
    int MSG_HIDE_HOME_BUTTON = 3002;
    int MSG_REBOOT_DEVICE = 3005;
    int MSG_SHUTDOWN_DEVICE = 3004;
    int MSG_WAKEUP_DEVICE = 3006;
    int MSG_SLEEP_DEVICE = 3007;
    int MSG_KILL_PKG = 3010;
    int MSG_VOLUME_UP_ENABLE = 3011;
    int MSG_VOLUME_DOWN_ENABLE = 3012;
    int MSG_VOLUME_BUTTON_ENABLE = 3013;

    int MSG_SYNC_HAT_DATA = 201;

    int MSG_POWER_BUTTON_SHORT_CLICK_ENABLE = 3014; // 短按电源按钮
    int MSG_POWER_BUTTON_LONG_CLICK_ENABLE = 3015; // 长按电源按钮
    int MSG_POWER_BUTTON_CLICK_ENABLE = 3016; // 响应电源按钮
    //请求桌面应用列表
    int MSG_REQUEST_DESKTOP_APP_LIST = 3017;
    //请求hat用户信息
    int MSG_REQUEST_HAT_USER_INFO = 3018;
    /**
     * Key for the desktop app list carried back after MSG_REQUEST_DESKTOP_APP_LIST.
     */
    String EXTRA_REQUEST_DESKTOP_APP_LIST_RESULT = "extra.request.desktop.app.list.result";

    int MSG_HAT_EXIT_BY_OTHER_APP_RESULT = 4005;
    String EXTRA_HAT_EXIT_BY_OTHER_APP_PWD = "extra.hat.exit.by.other.app.pwd";
    String EXTRA_HAT_EXIT_BY_OTHER_APP_RESULT = "extra.hat.exit.by.other.app.result";

    int MSG_HAT_ANDROID10_SN_RESULT = 4007;
    String EXTRA_HAT_ANDROID10_SN_RESULT = "extra.hat.androidQ.sn.result";
    int MSG_HAT_ANDROID10_MAC_RESULT = 4006;
    String EXTRA_HAT_ANDROID10_MAC_RESULT = "extra.hat.androidQ.mac.result";


    int MSG_ANDROID10_MAC = 3022;
    int MSG_ANDROID10_SN = 3023;
    /**
     * Key for the list of packages that goes with MSG_KILL_PKG.
     */
    String EXTRA_KILL_PKG_LIST = "extra.kill.pkg.list";
    /**
     * partner家长密码
     */
    int MSG_PARTNER_PARENT_PWD = 3019;
    String EXTRA_PARTNER_PARENT_PWD = "extra.partner.parent.pwd";
    /**
     * 隐藏导航栏
     */
    int MSG_HIDE_NAVIGATION_BAR = 3021;
    String EXTRA_HIDE_HOME_BUTTON = "extra.hide.home.button";
    String EXTRA_HIDE_BACK_BUTTON = "extra.hide.back.button";
    String EXTRA_HIDE_NAVIGATION_BAR = "extra.hide.navigation.bar";
    /**
     * hat用户信息
     */
    int MSG_REQUEST_HAT_USER_INFO_RESULT = 4004;

    String EXTRA_HAT_USER_INFO = "extra.hat.user.info";
    /**
     * 更新partner家长密码结果
     */
    int MSG_UPDATE_PARTNER_PARENT_PWD_RESULT = 4003;
    String EXTRA_UPDATE_PARTNER_PARENT_PWD_RESULT = "extra.update.partner.parent.pwd.success";

    String EXTRA_VOLUME_UP_ENABLE = "extra.volume.up.enable";
    String EXTRA_VOLUME_DOWN_ENABLE = "extra.volume.down.enable";
    String EXTRA_VOLUME_BUTTON_ENABLE = "extra.volume.button.enable";
    String EXTRA_POWER_BUTTON_SHORT_CLICK_ENABLE = "extra.power.button.short.click.enable";
    String EXTRA_POWER_BUTTON_LONG_CLICK_ENABLE = "extra.power.button.long.click.enable";
    String EXTRA_POWER_BUTTON_CLICK_ENABLE = "extra.power.button.click.enable";

    String EXTRA_UNDEFINED_COMMAND = "extra.undefined.command";
    String EXTRA_UNSUPPORTED_COMMAND = "extra.unsupported.command";

    /**
     * 接管摄像头
     */
    int MSG_TAKEOVER_DEVICE_CAMERA = 3024;
    /**
     * Both booleans travel with MSG_TAKEOVER_DEVICE_CAMERA. ENABLE switches the takeover on or
     * off, and STATE gives the camera state while takeover is enabled, as the setCameraEnable
     * javadoc describes.
     */
    String EXTRA_TAKEOVER_DEVICE_CAMERA_STATE = "extra.takeover.device.camera.state";
    String EXTRA_TAKEOVER_DEVICE_CAMERA_ENABLE = "extra.takeover.device.camera.enable";
}
