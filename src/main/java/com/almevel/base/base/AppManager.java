/*
 * Tracks live activities in the stack of one eager singleton, newest last, and every method locks
 * on the manager. currentActivity and getSecondActivity read from the end of the stack.
 * finishAllActivity empties the stack before finishing its copies.
 */
package com.almevel.base.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The app's open screens, oldest first: BaseActivity adds itself when created and removes itself
 * when destroyed.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    /**
     * Stack extends Vector, so remove(activity) deletes the first equal entry wherever it sits,
     * not only the top.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The screen created last, or null when none is open.
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * The screen under the current one, or null when fewer than two are open.
     */
    public synchronized Activity getSecondActivity() {
        int size = activityStack.size();
        // Example: with A, B and C open, size is 3, and index 1 returns B.
        return size < 2 ? null : activityStack.get(size - 2);
    }

    public void finishAllActivity() {
        List<Activity> activities;
        synchronized (this) {
            // Copies and clears under the lock, then finishes outside it. removeActivity calls
            // made during finishing therefore cannot change the list being walked, and no lock is
            // held while finish runs.
            activities = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
