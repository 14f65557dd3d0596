// Stand-in for the Samsung Knox SDK's EnterpriseLicenseManager: a licence server stand-in that
// always refuses. The app registers no receiver for the licence result, so a refusal is only
// recorded here and printed. getInstance hands out one object per device: the
// EnterpriseDeviceManager registered as "enterprise_policy" for the context's application.
package android.app.enterprise.license;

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
        Context app = context.getApplicationContext();
        Object device = app != null ? app.getSystemService("enterprise_policy") : null;
        if (device == null) {
            device = context.getSystemService("enterprise_policy");
        }
        if (device == null) {
            device = app != null ? app : context;
        }
        synchronized (INSTANCES) {
            EnterpriseLicenseManager m = INSTANCES.get(device);
            if (m == null) {
                m = new EnterpriseLicenseManager();
                INSTANCES.put(device, m);
            }
            return m;
        }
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
