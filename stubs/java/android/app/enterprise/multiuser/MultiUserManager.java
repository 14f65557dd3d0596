// Stand-in for the Samsung Knox SDK's MultiUserManager on a device whose Knox licence is not
// active: the admin holds no Knox permission, so getInstance answers but each call the app makes on
// it is refused with a SecurityException.
package android.app.enterprise.multiuser;

import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.Context;

public class MultiUserManager {

    private MultiUserManager() {
    }

    public static MultiUserManager getInstance(Context context) {
        return new MultiUserManager();
    }

    public boolean allowMultipleUsers(boolean allow) {
        throw EnterpriseLicenseManager.refused("MultiUserManager.allowMultipleUsers");
    }
}
