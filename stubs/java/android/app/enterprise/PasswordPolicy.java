// Stand-in for the Samsung Knox SDK's PasswordPolicy: keeps the failed-password limit and records
// reboot requests (counted and printed; the stand-in device does not restart).
package android.app.enterprise;

public class PasswordPolicy {

    private int maxFailedForDisable;
    private int rebootCount;
    private String lastRebootReason;

    PasswordPolicy() {
    }

    public void reboot(String reason) {
        synchronized (this) {
            rebootCount++;
            lastRebootReason = reason;
        }
        System.out.println("[knox stand-in] reboot" + (reason == null ? "" : " (" + reason + ")"));
    }

    public synchronized int getMaximumFailedPasswordsForDeviceDisable() {
        return maxFailedForDisable;
    }

    /** 0 turns the limit off; a negative count is refused. */
    public synchronized boolean setMaximumFailedPasswordsForDeviceDisable(int count) {
        if (count < 0) {
            return false;
        }
        maxFailedForDisable = count;
        return true;
    }

    @Override
    public synchronized String toString() {
        return "PasswordPolicy{maxFailedForDisable=" + maxFailedForDisable + ", rebootCount=" + rebootCount
                + ", lastRebootReason=" + lastRebootReason + "}";
    }
}
