/*
 * Tells whether a service with a given fully qualified class name appears among the running
 * services the system reports.
 */
package com.almevel.base.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 检查当前service是否正在运行
 */
public class ServiceUtil {
    /**
     * 检查服务是否正在运行,返回true表示已运行
     *
     * @param className
     * @param context
     * @return
     */
    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 reported services are checked, and the class name must match exactly,
        // package included.
        List<ActivityManager.RunningServiceInfo> runningServiceInfos =
                am.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServiceInfos) {
            if(runningServiceInfo.service.getClassName().equals(className)){
                return true;
            }
        }
        return false;
    }
}
