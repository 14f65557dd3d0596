/*
 * Throttle: the first call, or any call 50 s or more after the stored time, stores the current
 * time and returns false; calls within 50 s return true without moving that time, and reset clears
 * it.
 */
package com.almevel.base.signalr;

import com.almevel.base.util.LogUtils;

public class CommCheckAlive {

    private static long lastClickTime = 0;

    // alive if the last check was less than 50 seconds ago
    public static synchronized boolean checkAlive() {
        long time = System.currentTimeMillis();
        if (lastClickTime > 0 && (time - lastClickTime) < 50000L) {

            LogUtils.info("checkAlive", "alive....");

            return  true;
        }
        lastClickTime = time;
        return false;
    }

    public static synchronized void reset() {
        lastClickTime = 0;
    }
}
