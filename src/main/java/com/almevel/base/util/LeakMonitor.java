/*
 * Keeps a weak list of watched objects. Each call to watch prunes the objects that have been
 * collected, and warns about destroyed Activities that are still reachable, before adding the new
 * object.
 */
package com.almevel.base.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Debug aid: holds the watched objects weakly and, at each new watch, logs the destroyed screens
 * that are still reachable (leaked).
 */
public class LeakMonitor {
    private static final String TAG = "LeakMonitor";
    /**
     * Weak references keep watching from holding objects alive; the list is guarded by the
     * synchronized watch.
     */
    private static final List<WeakReference<Object>> watched = new ArrayList<>();

    public static synchronized void watch(Object object) {
        // Cleared references are removed only here, so they pile up until the next watch call.
        Iterator<WeakReference<Object>> it = watched.iterator();
        while (it.hasNext()) {
            Object o = it.next().get();
            if (o == null) {
                it.remove();
            } else if (o instanceof Activity && ((Activity) o).isDestroyed()) {
                LogUtils.warn(TAG, "still reachable after onDestroy: " + o);
            }
        }
        watched.add(new WeakReference<>(object));
    }
}
