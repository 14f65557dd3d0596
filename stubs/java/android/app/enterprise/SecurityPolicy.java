// Stand-in for the Samsung Knox SDK's SecurityPolicy on a device whose Knox licence is not active:
// the admin holds no Knox permission, so each call the app makes is refused with a
// SecurityException.
package android.app.enterprise;

import android.app.enterprise.license.EnterpriseLicenseManager;

public class SecurityPolicy {

    SecurityPolicy() {
    }

    public void powerOffDevice() {
        throw EnterpriseLicenseManager.refused("SecurityPolicy.powerOffDevice");
    }
}
