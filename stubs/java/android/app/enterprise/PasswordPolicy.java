// Stand-in for the Samsung Knox SDK's PasswordPolicy on a device whose Knox licence is not active:
// the admin holds no Knox permission, so each call the app makes is refused with a
// SecurityException.
package android.app.enterprise;

import android.app.enterprise.license.EnterpriseLicenseManager;

public class PasswordPolicy {

    PasswordPolicy() {
    }

    public void reboot(String reason) {
        throw EnterpriseLicenseManager.refused("PasswordPolicy.reboot");
    }

    public int getMaximumFailedPasswordsForDeviceDisable() {
        throw EnterpriseLicenseManager.refused("PasswordPolicy.getMaximumFailedPasswordsForDeviceDisable");
    }

    public boolean setMaximumFailedPasswordsForDeviceDisable(int count) {
        throw EnterpriseLicenseManager.refused("PasswordPolicy.setMaximumFailedPasswordsForDeviceDisable");
    }
}
