// Stand-in for the Samsung Knox SDK's LocationPolicy on a device whose Knox licence is not active:
// the admin holds no Knox permission, so each call the app makes is refused with a
// SecurityException.
package android.app.enterprise;

import android.app.enterprise.license.EnterpriseLicenseManager;

public class LocationPolicy {

    LocationPolicy() {
    }

    public boolean startGPS(boolean start) {
        throw EnterpriseLicenseManager.refused("LocationPolicy.startGPS");
    }
}
