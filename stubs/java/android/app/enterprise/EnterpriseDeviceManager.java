// Stand-in for the Samsung Knox SDK's EnterpriseDeviceManager on a device whose Knox licence is not
// active: the policy-object getters, the SDK level and isAdminActive (Android's device admin)
// answer; the admin-removable calls are refused with a SecurityException, as every policy call is.
// The host registers one under the "enterprise_policy" system service name.
package android.app.enterprise;

import android.app.admin.DevicePolicyManager;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Context;

public class EnterpriseDeviceManager {

    /** SDK levels in release order; the last one is what this device reports. */
    public enum EnterpriseSdkVersion {
        ENTERPRISE_SDK_VERSION_2,
        ENTERPRISE_SDK_VERSION_2_1,
        ENTERPRISE_SDK_VERSION_2_2,
        ENTERPRISE_SDK_VERSION_3,
        ENTERPRISE_SDK_VERSION_4,
        ENTERPRISE_SDK_VERSION_4_0_1,
        ENTERPRISE_SDK_VERSION_4_1,
        ENTERPRISE_SDK_VERSION_5,
        ENTERPRISE_SDK_VERSION_5_1,
        ENTERPRISE_SDK_VERSION_5_2,
        ENTERPRISE_SDK_VERSION_5_3,
        ENTERPRISE_SDK_VERSION_5_4
    }

    private final Context context;

    public EnterpriseDeviceManager(Context context) {
        this.context = context;
    }

    public EnterpriseSdkVersion getEnterpriseSdkVer() {
        EnterpriseSdkVersion[] all = EnterpriseSdkVersion.values();
        // Always the last constant, ENTERPRISE_SDK_VERSION_5_4, whatever the device, whereas the
        // SDK reports the level the device's firmware supports.
        return all[all.length - 1];
    }

    /** Asks the platform's DevicePolicyManager. */
    public boolean isAdminActive(ComponentName who) {
        if (who == null) {
            return false;
        }
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm != null && dpm.isAdminActive(who);
    }

    public boolean setAdminRemovable(boolean removable) {
        throw EnterpriseLicenseManager.refused("EnterpriseDeviceManager.setAdminRemovable");
    }

    public boolean setAdminRemovable(boolean removable, String packageName) {
        throw EnterpriseLicenseManager.refused("EnterpriseDeviceManager.setAdminRemovable");
    }

    public boolean getAdminRemovable(String packageName) {
        throw EnterpriseLicenseManager.refused("EnterpriseDeviceManager.getAdminRemovable");
    }

    public ApplicationPolicy getApplicationPolicy() {
        return new ApplicationPolicy();
    }

    public RestrictionPolicy getRestrictionPolicy() {
        return new RestrictionPolicy();
    }

    public FirewallPolicy getFirewallPolicy() {
        return new FirewallPolicy();
    }

    public SecurityPolicy getSecurityPolicy() {
        return new SecurityPolicy();
    }

    public PasswordPolicy getPasswordPolicy() {
        return new PasswordPolicy();
    }

    public LocationPolicy getLocationPolicy() {
        return new LocationPolicy();
    }

    public WifiPolicy getWifiPolicy() {
        return new WifiPolicy();
    }
}
