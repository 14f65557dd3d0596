package com.almevel.mumuclass.lib_common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Host.await with time passing: the main looper is run while the (Robolectric) clock moves on with
 * real time, for work that waits on the clock, such as FileDownloader's delayed hand-over of
 * messages to the main thread and its progress interval.
 */
final class Clock {
    private Clock() {
    }

    static boolean await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }
}
