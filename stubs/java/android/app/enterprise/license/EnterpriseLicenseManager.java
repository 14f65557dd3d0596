// Stand-in for the Samsung Knox SDK's EnterpriseLicenseManager: a licence server stand-in that
// always refuses. The app registers no receiver for the licence result, so a refusal is only
// recorded here and printed. getInstance hands out one object per device: the
// EnterpriseDeviceManager registered as "enterprise_policy" for the context's application.
package android.app.enterprise.license;

import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class EnterpriseLicenseManager {

    private static final Map<Object, EnterpriseLicenseManager> INSTANCES =
            new WeakHashMap<Object, EnterpriseLicenseManager>();

    private int refusedCount;
    private String lastRefusedKey;

    private EnterpriseLicenseManager() {
    }

    public static EnterpriseLicenseManager getInstance(Context context) {
        return EnterpriseDeviceManager.perDevice(context, INSTANCES, EnterpriseLicenseManager::new);
    }

    /** Every key is refused; the licence stays inactive. */
    public void activateLicense(String licenseKey) {
        synchronized (this) {
            refusedCount++;
            lastRefusedKey = licenseKey;
        }
        System.out.println("[knox stand-in] licence activation refused");
    }

    @Override
    public synchronized String toString() {
        return "EnterpriseLicenseManager{active=false, refused=" + refusedCount
                + ", lastRefusedKey=" + lastRefusedKey + "}";
    }
}
