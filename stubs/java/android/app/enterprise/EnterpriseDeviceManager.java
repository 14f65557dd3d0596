// Stand-in for the Samsung Knox SDK's EnterpriseDeviceManager: a plain stand-in "device" that
// keeps each policy's state in memory, so getters read back what setters set. One instance is one
// device; the host registers it under the "enterprise_policy" system service name.
package android.app.enterprise;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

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
    private final Map<String, Boolean> adminRemovable = new TreeMap<String, Boolean>();

    private final ApplicationPolicy applicationPolicy;
    private final RestrictionPolicy restrictionPolicy = new RestrictionPolicy();
    private final FirewallPolicy firewallPolicy = new FirewallPolicy();
    private final SecurityPolicy securityPolicy = new SecurityPolicy();
    private final PasswordPolicy passwordPolicy = new PasswordPolicy();
    private final LocationPolicy locationPolicy = new LocationPolicy();
    private final WifiPolicy wifiPolicy = new WifiPolicy();

    /**
     * The stand-in's one manager of a kind per device: the EnterpriseDeviceManager registered as
     * "enterprise_policy" for the context's application (or, with none, the application itself).
     */
    public static <T> T perDevice(Context context, Map<Object, T> instances, Supplier<T> create) {
        Context app = context.getApplicationContext();
        Object device = app != null ? app.getSystemService("enterprise_policy") : null;
        if (device == null) {
            device = context.getSystemService("enterprise_policy");
        }
        if (device == null) {
            device = app != null ? app : context;
        }
        synchronized (instances) {
            T manager = instances.get(device);
            if (manager == null) {
                manager = create.get();
                instances.put(device, manager);
            }
            return manager;
        }
    }

    public EnterpriseDeviceManager(Context context) {
        this.context = context;
        this.applicationPolicy = new ApplicationPolicy(context);
    }

    public EnterpriseSdkVersion getEnterpriseSdkVer() {
        EnterpriseSdkVersion[] all = EnterpriseSdkVersion.values();
        return all[all.length - 1];
    }

    /** Asks the platform's DevicePolicyManager; this stand-in keeps no admin list of its own. */
    public boolean isAdminActive(ComponentName who) {
        if (who == null) {
            return false;
        }
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm != null && dpm.isAdminActive(who);
    }

    /** Sets whether the calling app's admin can be removed. */
    public boolean setAdminRemovable(boolean removable) {
        return setAdminRemovable(removable, context.getPackageName());
    }

    public synchronized boolean setAdminRemovable(boolean removable, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        adminRemovable.put(packageName, removable);
        return true;
    }

    /** An admin nobody has locked stays removable. */
    public synchronized boolean getAdminRemovable(String packageName) {
        Boolean removable = adminRemovable.get(packageName);
        return removable == null || removable;
    }

    public ApplicationPolicy getApplicationPolicy() {
        return applicationPolicy;
    }

    public RestrictionPolicy getRestrictionPolicy() {
        return restrictionPolicy;
    }

    public FirewallPolicy getFirewallPolicy() {
        return firewallPolicy;
    }

    public SecurityPolicy getSecurityPolicy() {
        return securityPolicy;
    }

    public PasswordPolicy getPasswordPolicy() {
        return passwordPolicy;
    }

    public LocationPolicy getLocationPolicy() {
        return locationPolicy;
    }

    public WifiPolicy getWifiPolicy() {
        return wifiPolicy;
    }

    @Override
    public synchronized String toString() {
        return "EnterpriseDeviceManager{sdk=" + getEnterpriseSdkVer() + ", adminRemovable=" + adminRemovable + "}";
    }
}
