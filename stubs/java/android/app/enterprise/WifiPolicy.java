// Stand-in for the Samsung Knox SDK's WifiPolicy on a device whose Knox licence is not active: the
// admin holds no Knox permission, so each call the app makes is refused with a SecurityException.
package android.app.enterprise;

import android.app.enterprise.license.EnterpriseLicenseManager;

public class WifiPolicy {

    WifiPolicy() {
    }

    public boolean activateWifiSsidRestriction(boolean activate) {
        throw EnterpriseLicenseManager.refused("WifiPolicy.activateWifiSsidRestriction");
    }
}
