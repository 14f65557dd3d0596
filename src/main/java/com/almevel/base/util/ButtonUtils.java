/*
 * Holds one last-accepted time per int key in a shared static map.
 */
package com.almevel.base.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Throttles repeated actions, each under its own key.
 */
public class ButtonUtils {
    /**
     * Shared by all keys and callers and guarded by the synchronized method; entries are never
     * removed.
     */
    private static final Map<Integer, Long> lastTimes = new HashMap<>();

    /**
     * True when the action under key last went through less than interval ms ago; otherwise
     * records now as its time and returns false.
     */
    public static synchronized boolean isFastDoubleClick(int key, long interval) {
        // elapsedRealtime keeps counting even if the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        Long last = lastTimes.get(key);
        // A throttled call does not update the stored time, so the window runs from the last
        // accepted call. E.g. with interval 500 and an accepted call at 1000, a call at 1300 is
        // throttled and a call at 1600 is accepted.
        if (last != null && now - last < interval) {
            return true;
        }
        lastTimes.put(key, now);
        return false;
    }
}
