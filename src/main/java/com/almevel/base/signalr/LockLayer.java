/*
 * A single shared object whose unlockWhenLoseActivity clears the lock flag held in CommLastTask.
 */
package com.almevel.base.signalr;

/**
 * The lock-screen overlay, as the classroom client sees it: the lock screen (route
 * /classroom/LockScreen, not in this code base) lays it over the tablet and records the lock in
 * CommLastTask. When an unlock comes and that screen's activity is gone, unlockWhenLoseActivity
 * releases the overlay's lock, so CheckLockScreenUtil compares against the real state.
 */
public class LockLayer {
    /**
     * Created eagerly at class load; the private constructor keeps it the only instance.
     */
    private static final LockLayer INSTANCE = new LockLayer();

    private LockLayer() {
    }

    public static LockLayer getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized on the instance, so concurrent unlock calls run one at a time.
     */
    public synchronized void unlockWhenLoseActivity() {
        CommLastTask.getInstance().setLock(false);
    }
}
