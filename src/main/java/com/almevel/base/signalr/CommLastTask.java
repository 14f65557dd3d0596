/*
 * Process-wide holder of the last task state: the ids of the latest class and screenshot tasks, a
 * flag for each kind, and whether the screen is locked. It has only getters and setters and no
 * synchronisation. CheckLockScreenUtil compares isLock with GlobalVariable.isShouldLock to decide
 * when to apply the lock again.
 */
package com.almevel.base.signalr;

public class CommLastTask {

    private String lastClassTaskId;
    private String lastShootTaskId;
    private boolean isShootTask;
    private boolean isClassTask;
    /**
     * Starts unlocked, so CheckLockScreenUtil triggers screenLock whenever isShouldLock is true
     * before anything sets this.
     */
    private boolean isLock = false;

    public static CommLastTask getInstance() {
        return Inner.lastTask;
    }

    private CommLastTask() {
    }

    public static class Inner {
        public static CommLastTask lastTask = new CommLastTask();
    }

    public String getLastClassTaskId() {
        return lastClassTaskId;
    }

    public void setLastClassTaskId(String lastClassTaskId) {
        this.lastClassTaskId = lastClassTaskId;
    }

    public String getLastShootTaskId() {
        return lastShootTaskId;
    }

    public void setLastShootTaskId(String lastShootTaskId) {
        this.lastShootTaskId = lastShootTaskId;
    }

    public boolean isShootTask() {
        return isShootTask;
    }

    public void setShootTask(boolean shootTask) {
        isShootTask = shootTask;
    }

    public boolean isClassTask() {
        return isClassTask;
    }

    public void setClassTask(boolean classTask) {
        isClassTask = classTask;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }
}
