// Stand-in for the Samsung Knox SDK's ApplicationPolicy on a device whose Knox licence is not
// active: the admin holds no Knox permission, so each call the app makes is refused with a
// SecurityException.
package android.app.enterprise;

import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.ComponentName;
import android.content.Intent;

import java.util.List;

/**
 * Each method here throws whatever EnterpriseLicenseManager.refused gives for its name, so none of
 * them returns a value or changes any list or setting. The real Knox class, when the admin holds a
 * Knox licence, applies the policy, for example blocking the package's uninstall in
 * setApplicationUninstallationDisabled, and returns its result.
 */
public class ApplicationPolicy {

    /** The home-screen task: the intent a launcher answers. */
    public static final Intent LAUNCHER_TASK = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);

    ApplicationPolicy() {
    }

    public boolean setDefaultApplication(Intent task, ComponentName component) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.setDefaultApplication");
    }

    public boolean removeDefaultApplication(Intent task, ComponentName component) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.removeDefaultApplication");
    }

    public boolean addAppPackageNameToBlackList(String packageName) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.addAppPackageNameToBlackList");
    }

    public boolean removeAppPackageNameFromBlackList(String packageName) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.removeAppPackageNameFromBlackList");
    }

    public boolean addAppPackageNameToWhiteList(String packageName) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.addAppPackageNameToWhiteList");
    }

    public boolean addAppPackageNameToWhiteList(String packageName, boolean defaultBlackList) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.addAppPackageNameToWhiteList");
    }

    public boolean removeAppPackageNameFromWhiteList(String packageName) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.removeAppPackageNameFromWhiteList");
    }

    public boolean clearAppPackageNameFromList() {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.clearAppPackageNameFromList");
    }

    public List<String> addPackagesToPreventStartBlackList(List<String> packages) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.addPackagesToPreventStartBlackList");
    }

    public boolean removePackagesFromPreventStartBlackList(List<String> packages) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.removePackagesFromPreventStartBlackList");
    }

    public boolean clearPreventStartBlackList() {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.clearPreventStartBlackList");
    }

    public String[] setApplicationStateList(String[] packages, boolean enable) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.setApplicationStateList");
    }

    public String[] getApplicationStateList(boolean enabled) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.getApplicationStateList");
    }

    public boolean addPackagesToNotificationWhiteList(List<String> packages, boolean defaultBlackList) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.addPackagesToNotificationWhiteList");
    }

    public boolean removePackagesFromNotificationWhiteList(List<String> packages) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.removePackagesFromNotificationWhiteList");
    }

    public boolean clearPackagesFromNotificationList() {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.clearPackagesFromNotificationList");
    }

    public boolean addPackagesToClearCacheBlackList(List<String> packages) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.addPackagesToClearCacheBlackList");
    }

    public boolean removePackagesFromClearCacheBlackList(List<String> packages) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.removePackagesFromClearCacheBlackList");
    }

    public AppInfoLastUsage[] getAvgNoAppUsagePerMonth() {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.getAvgNoAppUsagePerMonth");
    }

    public boolean setApplicationComponentState(ComponentName component, boolean enable) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.setApplicationComponentState");
    }

    public void setApplicationUninstallationDisabled(String packageName) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.setApplicationUninstallationDisabled");
    }

    public void setApplicationUninstallationEnabled(String packageName) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.setApplicationUninstallationEnabled");
    }

    public boolean stopApp(String packageName) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.stopApp");
    }

    public boolean uninstallApplication(String packageName, boolean keepDataAndCache) {
        throw EnterpriseLicenseManager.refused("ApplicationPolicy.uninstallApplication");
    }
}
