// Stand-in for the Samsung Knox SDK's ApplicationPolicy: keeps the stand-in device's package lists
// (install black/white lists, prevent-start blacklist, notification white list, clear-cache
// blacklist), enabled/disabled states, default applications and uninstall locks. Which packages
// exist is asked of the platform PackageManager; an uninstall is recorded here and hides the
// package from then on.
package android.app.enterprise;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationPolicy {

    /** The home-screen task: the intent a launcher answers. */
    public static final Intent LAUNCHER_TASK = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);

    private final Context context;

    private final Set<String> installBlackList = new LinkedHashSet<String>();
    private final Set<String> installWhiteList = new LinkedHashSet<String>();
    private final Set<String> preventStartBlackList = new LinkedHashSet<String>();
    private final Map<String, Boolean> appEnabled = new LinkedHashMap<String, Boolean>();
    private final Set<String> notificationWhiteList = new LinkedHashSet<String>();
    private boolean notificationDefaultBlackList;
    private final Set<String> clearCacheBlackList = new LinkedHashSet<String>();
    private final List<Intent> defaultTasks = new ArrayList<Intent>();
    private final List<ComponentName> defaultComponents = new ArrayList<ComponentName>();
    private final Map<ComponentName, Boolean> componentEnabled = new LinkedHashMap<ComponentName, Boolean>();
    private final Set<String> uninstallDisabled = new LinkedHashSet<String>();
    private final Map<String, Boolean> uninstalledKeepData = new LinkedHashMap<String, Boolean>();
    private final Set<String> stopped = new LinkedHashSet<String>();

    ApplicationPolicy(Context context) {
        this.context = context;
    }

    private static boolean valid(String packageName) {
        return packageName != null && !packageName.trim().isEmpty();
    }

    private static boolean valid(Collection<String> packages) {
        if (packages == null || packages.isEmpty()) {
            return false;
        }
        for (String p : packages) {
            if (!valid(p)) {
                return false;
            }
        }
        return true;
    }

    private boolean isInstalled(String packageName) {
        if (!valid(packageName) || uninstalledKeepData.containsKey(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private int indexOfTask(Intent task) {
        for (int i = 0; i < defaultTasks.size(); i++) {
            if (defaultTasks.get(i).filterEquals(task)) {
                return i;
            }
        }
        return -1;
    }

    // ---- default applications ----

    public synchronized boolean setDefaultApplication(Intent task, ComponentName component) {
        if (task == null || component == null) {
            return false;
        }
        int i = indexOfTask(task);
        if (i >= 0) {
            defaultComponents.set(i, component);
        } else {
            defaultTasks.add(new Intent(task));
            defaultComponents.add(component);
        }
        return true;
    }

    /** Removes the default only when it is this component for this task. */
    public synchronized boolean removeDefaultApplication(Intent task, ComponentName component) {
        if (task == null || component == null) {
            return false;
        }
        int i = indexOfTask(task);
        if (i < 0 || !defaultComponents.get(i).equals(component)) {
            return false;
        }
        defaultTasks.remove(i);
        defaultComponents.remove(i);
        return true;
    }

    // ---- install black/white lists ----

    public synchronized boolean addAppPackageNameToBlackList(String packageName) {
        if (!valid(packageName)) {
            return false;
        }
        installBlackList.add(packageName);
        return true;
    }

    public synchronized boolean removeAppPackageNameFromBlackList(String packageName) {
        return installBlackList.remove(packageName);
    }

    public boolean addAppPackageNameToWhiteList(String packageName) {
        return addAppPackageNameToWhiteList(packageName, false);
    }

    /** defaultBlackList also blacklists every other package ("*"), so only whitelisted ones pass. */
    public synchronized boolean addAppPackageNameToWhiteList(String packageName, boolean defaultBlackList) {
        if (!valid(packageName)) {
            return false;
        }
        installWhiteList.add(packageName);
        if (defaultBlackList) {
            installBlackList.add("*");
        }
        return true;
    }

    public synchronized boolean removeAppPackageNameFromWhiteList(String packageName) {
        return installWhiteList.remove(packageName);
    }

    /** Empties both install lists. */
    public synchronized boolean clearAppPackageNameFromList() {
        installBlackList.clear();
        installWhiteList.clear();
        return true;
    }

    // ---- prevent-start blacklist ----

    /** Returns the packages that are on the list after this call (all valid names given). */
    public synchronized List<String> addPackagesToPreventStartBlackList(List<String> packages) {
        List<String> added = new ArrayList<String>();
        if (packages == null) {
            return added;
        }
        for (String p : packages) {
            if (valid(p)) {
                preventStartBlackList.add(p);
                added.add(p);
            }
        }
        return added;
    }

    /** True when at least one of the packages was on the list. */
    public synchronized boolean removePackagesFromPreventStartBlackList(List<String> packages) {
        return packages != null && preventStartBlackList.removeAll(packages);
    }

    public synchronized boolean clearPreventStartBlackList() {
        preventStartBlackList.clear();
        return true;
    }

    // ---- enabled / disabled applications ----

    /** Sets each package enabled (true) or disabled (false); returns the packages changed. */
    public synchronized String[] setApplicationStateList(String[] packages, boolean enable) {
        List<String> changed = new ArrayList<String>();
        if (packages != null) {
            for (String p : packages) {
                if (valid(p)) {
                    appEnabled.put(p, enable);
                    changed.add(p);
                }
            }
        }
        return changed.toArray(new String[0]);
    }

    /** The packages set to the given state through setApplicationStateList. */
    public synchronized String[] getApplicationStateList(boolean enabled) {
        List<String> result = new ArrayList<String>();
        for (Map.Entry<String, Boolean> e : appEnabled.entrySet()) {
            if (e.getValue() == enabled) {
                result.add(e.getKey());
            }
        }
        return result.toArray(new String[0]);
    }

    // ---- notification white list ----

    public synchronized boolean addPackagesToNotificationWhiteList(List<String> packages, boolean defaultBlackList) {
        if (!valid(packages)) {
            return false;
        }
        notificationWhiteList.addAll(packages);
        if (defaultBlackList) {
            notificationDefaultBlackList = true;
        }
        return true;
    }

    public synchronized boolean removePackagesFromNotificationWhiteList(List<String> packages) {
        return packages != null && notificationWhiteList.removeAll(packages);
    }

    public synchronized boolean clearPackagesFromNotificationList() {
        notificationWhiteList.clear();
        notificationDefaultBlackList = false;
        return true;
    }

    // ---- clear-cache blacklist ----

    public synchronized boolean addPackagesToClearCacheBlackList(List<String> packages) {
        if (!valid(packages)) {
            return false;
        }
        clearCacheBlackList.addAll(packages);
        return true;
    }

    public synchronized boolean removePackagesFromClearCacheBlackList(List<String> packages) {
        return packages != null && clearCacheBlackList.removeAll(packages);
    }

    // ---- usage, components, uninstall, stop ----

    /**
     * One entry per installed package, as the platform PackageManager lists them (minus packages
     * uninstalled here). The stand-in device launches nothing itself, so each count is 0.
     */
    public AppInfoLastUsage[] getAvgNoAppUsagePerMonth() {
        List<PackageInfo> installed = context.getPackageManager().getInstalledPackages(0);
        List<AppInfoLastUsage> result = new ArrayList<AppInfoLastUsage>();
        synchronized (this) {
            for (PackageInfo info : installed) {
                if (uninstalledKeepData.containsKey(info.packageName)) {
                    continue;
                }
                AppInfoLastUsage usage = new AppInfoLastUsage();
                usage.mPackageName = info.packageName;
                usage.mLaunchCountPerMonth = 0;
                result.add(usage);
            }
        }
        return result.toArray(new AppInfoLastUsage[0]);
    }

    public synchronized boolean setApplicationComponentState(ComponentName component, boolean enable) {
        if (component == null) {
            return false;
        }
        componentEnabled.put(component, enable);
        return true;
    }

    public synchronized void setApplicationUninstallationDisabled(String packageName) {
        if (valid(packageName)) {
            uninstallDisabled.add(packageName);
        }
    }

    public synchronized void setApplicationUninstallationEnabled(String packageName) {
        uninstallDisabled.remove(packageName);
    }

    /** Fails for a package that is not installed. */
    public synchronized boolean stopApp(String packageName) {
        if (!isInstalled(packageName)) {
            return false;
        }
        stopped.add(packageName);
        return true;
    }

    /**
     * Fails for a package that is not installed or whose uninstallation is disabled; otherwise the
     * package counts as uninstalled on this device from now on.
     */
    public synchronized boolean uninstallApplication(String packageName, boolean keepDataAndCache) {
        if (!isInstalled(packageName) || uninstallDisabled.contains(packageName)) {
            return false;
        }
        uninstalledKeepData.put(packageName, keepDataAndCache);
        stopped.remove(packageName);
        return true;
    }

    @Override
    public synchronized String toString() {
        StringBuilder defaults = new StringBuilder("{");
        for (int i = 0; i < defaultTasks.size(); i++) {
            if (i > 0) {
                defaults.append(", ");
            }
            defaults.append(defaultTasks.get(i).getAction()).append(defaultTasks.get(i).getCategories())
                    .append('=').append(defaultComponents.get(i).flattenToShortString());
        }
        defaults.append('}');
        return "ApplicationPolicy{installBlackList=" + installBlackList
                + ", installWhiteList=" + installWhiteList
                + ", preventStartBlackList=" + preventStartBlackList
                + ", appEnabled=" + appEnabled
                + ", notificationWhiteList=" + notificationWhiteList
                + ", notificationDefaultBlackList=" + notificationDefaultBlackList
                + ", clearCacheBlackList=" + clearCacheBlackList
                + ", defaultApplications=" + defaults
                + ", componentEnabled=" + componentEnabled
                + ", uninstallDisabled=" + uninstallDisabled
                + ", uninstalled(keepData)=" + uninstalledKeepData
                + ", stopped=" + stopped + "}";
    }
}
