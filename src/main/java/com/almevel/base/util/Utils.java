/*
 * Adds the device serial number and a home-screen check to the inherited common Utils.
 */
package com.almevel.base.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

/**
 * The common library's Utils, and device facts of its own.
 */
public class Utils extends com.almevel.mumuclass.lib_common.utils.Utils {

    /**
     * The device serial number.
     */
    @SuppressWarnings("deprecation")
    public static String findSN() {
        return Build.SERIAL;
    }

    /**
     * Whether the home screen in use is a Launcher3.
     */
    public static boolean isLuncher3(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = activity.getPackageManager().resolveActivity(home, 0);
        // Resolves the default activity for ACTION_MAIN with CATEGORY_HOME. No resolution gives
        // false, and the match is a case-sensitive substring test, so "com.android.launcher3"
        // counts.
        return info != null && info.activityInfo != null && info.activityInfo.packageName.contains("launcher3");
    }
}
