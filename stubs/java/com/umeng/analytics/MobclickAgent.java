// Stand-in for the Umeng analytics SDK's MobclickAgent: nothing is sent anywhere; reported errors
// are dropped, the settings and the count of resumed pages are only kept.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static int sResumedPages;
    private static boolean sCatchUncaughtExceptions = true;
    private static PageMode sPageMode;

    public static void reportError(Context context, String error) {
    }

    public static synchronized void onResume(Context context) {
        sResumedPages++;
    }

    public static synchronized void onPause(Context context) {
        if (sResumedPages > 0) {
            sResumedPages--;
        }
    }

    public static synchronized void setCatchUncaughtExceptions(boolean enabled) {
        sCatchUncaughtExceptions = enabled;
    }

    public static synchronized void setPageCollectionMode(PageMode mode) {
        sPageMode = mode;
    }
}
