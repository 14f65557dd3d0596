// Stand-in for the Samsung Knox SDK's SystemManager on a device whose Knox licence is not active:
// the admin holds no Knox permission, so getInstance answers but each call the app makes on it is
// refused with a SecurityException.
package android.app.enterprise.knoxcustom;

import android.app.enterprise.license.EnterpriseLicenseManager;

public class SystemManager {

    private SystemManager() {
    }

    public static SystemManager getInstance() {
        return new SystemManager();
    }

    public int removeLockScreen() {
        throw EnterpriseLicenseManager.refused("SystemManager.removeLockScreen");
    }
}
