// Stand-in for the Samsung Knox SDK's RestrictionPolicy: keeps each on/off restriction of the
// stand-in device. Everything starts allowed; each setter stores its value and reports success.
package android.app.enterprise;

import java.util.Map;
import java.util.TreeMap;

public class RestrictionPolicy {

    private final Map<String, Boolean> allowed = new TreeMap<String, Boolean>();

    RestrictionPolicy() {
    }

    private synchronized boolean set(String key, boolean value) {
        allowed.put(key, value);
        return true;
    }

    private synchronized boolean get(String key) {
        Boolean value = allowed.get(key);
        return value == null || value;
    }

    public boolean allowBluetooth(boolean allow) {
        return set("bluetooth", allow);
    }

    public boolean allowDeveloperMode(boolean allow) {
        return set("developerMode", allow);
    }

    public boolean allowFactoryReset(boolean allow) {
        return set("factoryReset", allow);
    }

    public boolean allowFirmwareRecovery(boolean allow) {
        return set("firmwareRecovery", allow);
    }

    public boolean allowOTAUpgrade(boolean allow) {
        return set("otaUpgrade", allow);
    }

    public boolean allowSettingsChanges(boolean allow) {
        return set("settingsChanges", allow);
    }

    public boolean allowShareList(boolean allow) {
        return set("shareList", allow);
    }

    public boolean allowStatusBarExpansion(boolean allow) {
        return set("statusBarExpansion", allow);
    }

    /** showMsg only asks the real device to toast when blocked; the stand-in shows nothing. */
    public boolean isSettingsChangesAllowed(boolean showMsg) {
        return get("settingsChanges");
    }

    public boolean setLockScreenState(boolean enable) {
        return set("lockScreen", enable);
    }

    public boolean setUsbDebuggingEnabled(boolean enable) {
        return set("usbDebugging", enable);
    }

    public boolean setUsbMediaPlayerAvailability(boolean enable) {
        return set("usbMediaPlayer", enable);
    }

    @Override
    public synchronized String toString() {
        return "RestrictionPolicy" + allowed;
    }
}
