// Stand-in for the Samsung Knox SDK's RestrictionPolicy on a device whose Knox licence is not
// active: the admin holds no Knox permission, so each call the app makes is refused with a
// SecurityException.
package android.app.enterprise;

import android.app.enterprise.license.EnterpriseLicenseManager;

/**
 * Every method ignores its argument and throws, where the real class, once permitted, applies the
 * setting or, for isSettingsChangesAllowed, reports it; no call here ever returns a value.
 */
public class RestrictionPolicy {

    RestrictionPolicy() {
    }

    public boolean allowBluetooth(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowBluetooth");
    }

    public boolean allowDeveloperMode(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowDeveloperMode");
    }

    public boolean allowFactoryReset(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowFactoryReset");
    }

    public boolean allowFirmwareRecovery(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowFirmwareRecovery");
    }

    public boolean allowOTAUpgrade(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowOTAUpgrade");
    }

    public boolean allowSettingsChanges(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowSettingsChanges");
    }

    public boolean allowShareList(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowShareList");
    }

    public boolean allowStatusBarExpansion(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowStatusBarExpansion");
    }

    public boolean isSettingsChangesAllowed(boolean showMsg) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.isSettingsChangesAllowed");
    }

    public boolean setLockScreenState(boolean enable) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.setLockScreenState");
    }

    public boolean setUsbDebuggingEnabled(boolean enable) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.setUsbDebuggingEnabled");
    }

    public boolean setUsbMediaPlayerAvailability(boolean enable) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.setUsbMediaPlayerAvailability");
    }

    public boolean allowUsbHostStorage(boolean allow) {
        throw EnterpriseLicenseManager.refused("RestrictionPolicy.allowUsbHostStorage");
    }
}
