/*
 * Configures the Umeng analytics and social-sharing SDK in a single call to UMinit. It starts
 * UMConfigure with the key and channel from PropertiesUtil. It then registers app credentials for
 * two sharing platforms, both using one FileProvider authority, and sets the analytics options.
 */
package com.almevel.base.base;

import android.content.Context;
import android.os.Handler;

import com.almevel.base.util.PropertiesUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import com.almevel.base.util.LogUtils;
import com.almevel.base.util.StringBuilders;

public class UmInitConfig {
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * Log lines from this class appear under BaseApplication's class name.
     */
    private static final String TAG = BaseApplication.class.getName();

    public UmInitConfig() {
    }

    private Handler handler;

    /**
     * 初始化友盟统计和分享平台配置
     */

    public void UMinit(Context context) {
        LogUtils.d(TAG, StringBuilders.create("umkey: ").append(PropertiesUtil.UMKEY).toString());
        // Must run before the sharing and analytics settings below, which assume the SDK is
        // configured with this key and channel.
        UMConfigure.init(context, PropertiesUtil.UMKEY, PropertiesUtil.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(PropertiesUtil.WEIXINKEY, PropertiesUtil.WEIXINVALUE);
        PlatformConfig.setWXFileProvider("com.almevel.mumuclass.fileprovider");
        PlatformConfig.setQQZone(PropertiesUtil.QQKEY, PropertiesUtil.QQVALUE);
        PlatformConfig.setQQFileProvider("com.almevel.mumuclass.fileprovider");
        // Umeng does not capture uncaught exceptions, so crashes reach whatever default handler
        // the process already has.
        MobclickAgent.setCatchUncaughtExceptions(false);
        UMConfigure.setProcessEvent(true);//支持多进程打点
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
