// Stand-in for the Samsung Knox SDK's knoxcustom SystemManager: only lock-screen removal, which the
// stand-in device records (it has no lock screen to take away). One instance per process.
package android.app.enterprise.knoxcustom;

public class SystemManager {

    /** Result code for a call that succeeded. */
    private static final int SUCCESS = 0;

    private static SystemManager instance;

    private boolean lockScreenRemoved;
    private int removeCount;

    private SystemManager() {
    }

    public static synchronized SystemManager getInstance() {
        if (instance == null) {
            instance = new SystemManager();
        }
        return instance;
    }

    public synchronized int removeLockScreen() {
        lockScreenRemoved = true;
        removeCount++;
        return SUCCESS;
    }

    @Override
    public synchronized String toString() {
        return "SystemManager{lockScreenRemoved=" + lockScreenRemoved + ", removeCount=" + removeCount + "}";
    }
}
