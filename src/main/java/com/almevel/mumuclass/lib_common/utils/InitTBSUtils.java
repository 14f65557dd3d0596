/*
 * Starts Tencent's TBS (X5) browser core initialization, but only when Wi-Fi is available, and
 * records in SaveDate that it was started. The view-init result reaches the app in two ways: it is
 * posted as a QBSinitEvent on the default EventBus and it is also stored through SaveDate. The
 * TbsListener registered afterwards only logs download and install codes and progress.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.content.Context;

import com.almevel.mumuclass.lib_common.event.QBSinitEvent;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 腾讯浏览服务初始化
 */

public class InitTBSUtils {

    /**
     * 初始化QBS腾讯浏览服务
     *
     * @param context 上下文
     */
    public static void initQbSdk(final Context context) {

        //只在有wifi情况下做初始化
        if (NetworkUtils.isWifiAvailable()) {

            LogUtil.d("dp  InitTBSUtils" + SaveDate.getInstence(context).getQBSinit());

            //回调
            QbSdk.PreInitCallback qbsCallback = new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                    LogUtil.d("qb", "onCoreInitFinished");
                }

                @Override
                public void onViewInitFinished(boolean b) {
                    LogUtil.d("qb", "onViewInitFinished: " + b);

                    // Subscribers learn whether the X5 view core is usable; the same flag is
                    // persisted just below for later reads.
                    EventBus.getDefault().post(new QBSinitEvent(b));

                    SaveDate.getInstence(context).setQBSinitDone(b);
                }
            };
            // Set before initX5Environment, so the attempt is recorded even if onViewInitFinished
            // never arrives.
            SaveDate.getInstence(context).setQBSinit(true);
            QbSdk.initX5Environment(context, qbsCallback);
            QbSdk.setTbsListener(new TbsListener() {
                @Override
                public void onDownloadFinish(int i) {
                    LogUtil.d("qb", "tbs内核下载完成回调" + i);
                }

                @Override
                public void onInstallFinish(int i) {
                    LogUtil.d("qb", "tbs内核安装完成回调" + i);
                }

                @Override
                public void onDownloadProgress(int i) {
                    LogUtil.d("qb", "tbs下载进度监听" + i);
                }
            });
        }
    }

}
