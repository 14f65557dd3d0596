package com.almevel.android.knoxlibray;

public final class R {
    public static final class color {
        public static final int black = 0x7f0c0015;
        public static final int blue_dark = 0x7f0c002c;
        public static final int blue_light = 0x7f0c002d;
        public static final int blue = 0x7f0c002b;
        public static final int grey_dark = 0x7f0c009c;
        public static final int grey_light = 0x7f0c009d;
        public static final int main_green = 0x7f0c00b5;
        public static final int menu_text_dark_grey = 0x7f0c00c6;
        public static final int menu_text_light_grey = 0x7f0c00c7;
        public static final int white = 0x7f0c0123;
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f0200a3;
    }

    public static final class id {
        public static final int enable_btn = 0x7f0d0098;
        public static final int enable_img = 0x7f0d0096;
        public static final int enable_tv = 0x7f0d0097;
        public static final int install_white_app_listview = 0x7f0d009a;
        public static final int install_white_edite = 0x7f0d00b4;
        public static final int install_white_listview = 0x7f0d0099;
        public static final int install_withList_add_btn = 0x7f0d00b5;
        public static final int install_withbrower_add_btn = 0x7f0d00b2;
        public static final int install_withbrower_edite = 0x7f0d00b1;
        public static final int install_withbrower_listview = 0x7f0d00b3;
        public static final int knox_title_tv = 0x7f0d009b;
        public static final int set_app_start_blacklist_btn = 0x7f0d00af;
        public static final int set_browser_whitelsit_btn = 0x7f0d00b0;
        public static final int set_install_whitelist_btn = 0x7f0d00ae;
        public static final int toggle_allowdevelopermode = 0x7f0d00a9;
        public static final int toggle_allowmultipleusers = 0x7f0d00a8;
        public static final int toggle_bluetooth = 0x7f0d00a2;
        public static final int toggle_defaultpolicy = 0x7f0d009c;
        public static final int toggle_factoryreset = 0x7f0d00a1;
        public static final int toggle_firmwarerecovery = 0x7f0d00a4;
        public static final int toggle_installlist = 0x7f0d00ab;
        public static final int toggle_launcher = 0x7f0d009f;
        public static final int toggle_otaupgrade = 0x7f0d00a5;
        public static final int toggle_poweroff = 0x7f0d00a6;
        public static final int toggle_restart = 0x7f0d00a7;
        public static final int toggle_setLockScreenState = 0x7f0d009d;
        public static final int toggle_setadminremovable = 0x7f0d00aa;
        public static final int toggle_setappswitch = 0x7f0d009e;
        public static final int toggle_startlist = 0x7f0d00ac;
        public static final int toggle_urllist = 0x7f0d00ad;
        public static final int toggle_usb_debug = 0x7f0d00a3;
        public static final int toggle_usb_transfer = 0x7f0d00a0;
        public static final int whiteList_btn = 0x7f0d00b7;
        public static final int whiteList_tv = 0x7f0d00b6;
    }

    public static final class layout {
        public static final int activity_knox_app_black_list_item = 0x7f03001c;
        public static final int activity_knox_blackapp_layout = 0x7f03001d;
        public static final int activity_knox_setting = 0x7f03001e;
        public static final int activity_knox_wihtebrower_layout = 0x7f03001f;
        public static final int activity_knox_wihteinstall_layout = 0x7f030020;
        public static final int activity_knox_wihteinstall_list_item = 0x7f030021;
        public static final int activity_main = 0x7f030023;
    }

    public static final class string {
        public static final int allowdevelopermode = 0x7f060049;
        public static final int allowmultipleusers = 0x7f06004a;
        public static final int bluetooth = 0x7f06004d;
        public static final int defaultpolicy = 0x7f060095;
        public static final int factoryreset = 0x7f0600a4;
        public static final int firmwarerecovery = 0x7f0600a6;
        public static final int installlist = 0x7f0600c7;
        public static final int knoxplatform = 0x7f0600c9;
        public static final int launcher = 0x7f0600ca;
        public static final int module_Knox_name = 0x7f0600d4;
        public static final int otaupgrade = 0x7f0600e1;
        public static final int poweroff = 0x7f0600ee;
        public static final int restart = 0x7f060101;
        public static final int setAppSwitch = 0x7f06010b;
        public static final int setLockScreenState = 0x7f06010c;
        public static final int setadminremovable = 0x7f06010d;
        public static final int startlist = 0x7f060118;
        public static final int swith_off = 0x7f06013a;
        public static final int swith_on = 0x7f06013b;
        public static final int urllist = 0x7f060152;
        public static final int usb_debug = 0x7f060153;
        public static final int usb_transfer = 0x7f060154;
    }

    public static final class xml {
        public static final int enterprise_device_admin = 0x7f050000;
    }
}
