// Stand-in for the Samsung Knox SDK's KioskMode: keeps the kiosk state of the stand-in device
// (kiosk on/off and its package, bar/air/multi-window flags, blocked hardware keys). getInstance
// hands out one object per device: the EnterpriseDeviceManager registered as "enterprise_policy"
// for the context's application.
package android.app.enterprise.kioskmode;

import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.WeakHashMap;

public class KioskMode {

    private static final Map<Object, KioskMode> INSTANCES = new WeakHashMap<Object, KioskMode>();

    private boolean kioskEnabled;
    private String kioskPackage;
    private boolean multiWindowAllowed = true;
    private boolean navigationBarHidden;
    private boolean statusBarHidden;
    private boolean airCommandAllowed = true;
    private boolean airViewAllowed = true;
    private final TreeSet<Integer> blockedKeys = new TreeSet<Integer>();

    private KioskMode() {
    }

    public static KioskMode getInstance(Context context) {
        return EnterpriseDeviceManager.perDevice(context, INSTANCES, KioskMode::new);
    }

    public synchronized void enableKioskMode(String packageName) {
        kioskEnabled = true;
        kioskPackage = packageName;
    }

    public synchronized void disableKioskMode() {
        kioskEnabled = false;
        kioskPackage = null;
    }

    public synchronized boolean isKioskModeEnabled() {
        return kioskEnabled;
    }

    public synchronized boolean allowMultiWindowMode(boolean allow) {
        multiWindowAllowed = allow;
        return true;
    }

    public synchronized boolean hideNavigationBar(boolean hide) {
        navigationBarHidden = hide;
        return true;
    }

    public synchronized boolean hideStatusBar(boolean hide) {
        statusBarHidden = hide;
        return true;
    }

    public synchronized boolean allowAirCommandMode(boolean allow) {
        airCommandAllowed = allow;
        return true;
    }

    public synchronized boolean allowAirViewMode(boolean allow) {
        airViewAllowed = allow;
        return true;
    }

    /** The hardware keys (KeyEvent codes) currently blocked on this device. */
    public synchronized List<Integer> getHardwareKeyList() {
        return new ArrayList<Integer>(blockedKeys);
    }

    /** allow=false blocks the keys, allow=true unblocks them; returns the keys applied. */
    public synchronized List<Integer> allowHardwareKeys(List<Integer> keys, boolean allow) {
        List<Integer> applied = new ArrayList<Integer>();
        if (keys == null) {
            return applied;
        }
        for (Integer key : keys) {
            if (key == null) {
                continue;
            }
            if (allow) {
                blockedKeys.remove(key);
            } else {
                blockedKeys.add(key);
            }
            applied.add(key);
        }
        return applied;
    }

    @Override
    public synchronized String toString() {
        return "KioskMode{enabled=" + kioskEnabled + ", package=" + kioskPackage
                + ", multiWindow=" + multiWindowAllowed + ", navigationBarHidden=" + navigationBarHidden
                + ", statusBarHidden=" + statusBarHidden + ", airCommand=" + airCommandAllowed
                + ", airView=" + airViewAllowed + ", blockedKeys=" + blockedKeys + "}";
    }
}
