// Stand-in for the Samsung Knox SDK's KioskMode on a device whose Knox licence is not active: the
// admin holds no Knox permission, so getInstance answers but each call the app makes on it is
// refused with a SecurityException.
package android.app.enterprise.kioskmode;

import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.Context;

import java.util.List;

public class KioskMode {

    private KioskMode() {
    }

    public static KioskMode getInstance(Context context) {
        return new KioskMode();
    }

    public void enableKioskMode(String packageName) {
        throw EnterpriseLicenseManager.refused("KioskMode.enableKioskMode");
    }

    public void disableKioskMode() {
        throw EnterpriseLicenseManager.refused("KioskMode.disableKioskMode");
    }

    public boolean isKioskModeEnabled() {
        throw EnterpriseLicenseManager.refused("KioskMode.isKioskModeEnabled");
    }

    public boolean allowMultiWindowMode(boolean allow) {
        throw EnterpriseLicenseManager.refused("KioskMode.allowMultiWindowMode");
    }

    public boolean hideNavigationBar(boolean hide) {
        throw EnterpriseLicenseManager.refused("KioskMode.hideNavigationBar");
    }

    public boolean hideStatusBar(boolean hide) {
        throw EnterpriseLicenseManager.refused("KioskMode.hideStatusBar");
    }

    public boolean allowAirCommandMode(boolean allow) {
        throw EnterpriseLicenseManager.refused("KioskMode.allowAirCommandMode");
    }

    public boolean allowAirViewMode(boolean allow) {
        throw EnterpriseLicenseManager.refused("KioskMode.allowAirViewMode");
    }

    public List<Integer> getHardwareKeyList() {
        throw EnterpriseLicenseManager.refused("KioskMode.getHardwareKeyList");
    }

    public List<Integer> allowHardwareKeys(List<Integer> keys, boolean allow) {
        throw EnterpriseLicenseManager.refused("KioskMode.allowHardwareKeys");
    }
}
