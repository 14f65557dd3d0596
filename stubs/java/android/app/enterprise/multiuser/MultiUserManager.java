// Stand-in for the Samsung Knox SDK's MultiUserManager: keeps whether the stand-in device allows
// more than one user. getInstance hands out one object per device: the EnterpriseDeviceManager
// registered as "enterprise_policy" for the context's application.
package android.app.enterprise.multiuser;

import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class MultiUserManager {

    private static final Map<Object, MultiUserManager> INSTANCES = new WeakHashMap<Object, MultiUserManager>();

    private boolean multipleUsersAllowed = true;

    private MultiUserManager() {
    }

    public static MultiUserManager getInstance(Context context) {
        return EnterpriseDeviceManager.perDevice(context, INSTANCES, MultiUserManager::new);
    }

    public synchronized boolean allowMultipleUsers(boolean allow) {
        multipleUsersAllowed = allow;
        return true;
    }

    @Override
    public synchronized String toString() {
        return "MultiUserManager{multipleUsers=" + multipleUsersAllowed + "}";
    }
}
