// Stand-in for the Umeng analytics SDK's MobclickAgent: nothing is sent anywhere; calls are only
// counted so a caller can see that they happened.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static int sErrorCount;
    private static int sEventCount;
    private static int sResumedPages;
    private static boolean sCatchUncaughtExceptions = true;
    private static PageMode sPageMode;

    public static synchronized void reportError(Context context, String error) {
        sErrorCount++;
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        sEventCount++;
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

    /** Number of reportError calls so far. */
    public static synchronized int getErrorCount() {
        return sErrorCount;
    }

    /** Number of onEvent calls so far. */
    public static synchronized int getEventCount() {
        return sEventCount;
    }
}
