// Stand-in for the Samsung Knox SDK's EnterpriseLicenseManager on a device whose Knox licence is
// never activated: activateLicense refuses every key (printed; the app registers no receiver for
// the result). Without an active licence the admin holds no Knox permission, so every policy call
// of the stand-in device is refused through refused().
package android.app.enterprise.license;

import android.content.Context;

public class EnterpriseLicenseManager {

    private EnterpriseLicenseManager() {
    }

    public static EnterpriseLicenseManager getInstance(Context context) {
        return new EnterpriseLicenseManager();
    }

    public void activateLicense(String licenseKey) {
        // Sends no result broadcast, unlike the SDK, which reports the activation outcome to the
        // app in a broadcast intent.
        System.out.println("[knox stand-in] licence activation refused");
    }

    /** The stand-in's refusal of a policy call (printed), for the policy class to throw. */
    public static SecurityException refused(String call) {
        System.out.println("[knox stand-in] refused " + call + ": licence not active");
        return new SecurityException(call + ": the Knox licence is not active, so this admin holds no Knox permission");
    }
}
