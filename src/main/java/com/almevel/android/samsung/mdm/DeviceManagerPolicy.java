/*
 * Wraps the Samsung Knox enterprise APIs, reached through the "enterprise_policy" system service,
 * in static helpers that restrict a managed device: app install and start lists, firewall rules
 * for browsing, the default launcher, kiosk mode, hardware keys, USB and Bluetooth, and reboot or
 * power-off. Most helpers follow one pattern: return early unless isSystemSupportKnox is true,
 * then look up EnterpriseDeviceManager. They switch on getEnterpriseSdkVer to skip versions that
 * lack the call, and catch SecurityException, which many of them record by writing false under
 * "adbminIsActive". List policies are mirrored in shared preferences through SPUtils, under keys
 * such as "appstartblacklist", "appinstallwhitelist" and "browserwhitelist", so later calls can
 * undo exactly what was applied. setKnoxPolicy applies a KnoxPolicyVO, and setDefaultKnoxPolicy
 * resets the device to the permissive baseline.
 */
package com.almevel.android.samsung.mdm;

import android.app.enterprise.AppInfoLastUsage;
import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.app.enterprise.FirewallPolicy;
import android.app.enterprise.LocationPolicy;
import android.app.enterprise.PasswordPolicy;
import android.app.enterprise.RestrictionPolicy;
import android.app.enterprise.SecurityPolicy;
import android.app.enterprise.WifiPolicy;
import android.app.enterprise.kioskmode.KioskMode;
import android.app.enterprise.knoxcustom.SystemManager;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.app.enterprise.multiuser.MultiUserManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import com.almevel.android.samsung.util.LogHelper;
import com.almevel.android.samsung.util.SPUtils;
import com.almevel.android.samsung.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members and keeps no state in fields; everything it changes lives in the Knox
 * service or in SPUtils preferences, so calls from different components see the same state.
 */
public class DeviceManagerPolicy {
    private static final String TAG = "DeviceManagerPolicy";

    public static final int RESULT_ENABLE = 0;

    /**
     * The managing app's own package: kept on the install whitelist, used as the kiosk target,
     * excluded when old whitelist entries are removed, and allowed to be uninstalled again by the
     * default policy.
     */
    public static final String PACKAGE_NAME = "com.almevel.template";

    public static final String PACKAGE_NAME_HOME = "com.almevel.android.home";

    /**
     * Combined with PACKAGE_NAME_HOME into the ComponentName that setDefaultLauncher(Context,
     * boolean) sets or removes as the home screen.
     */
    public static final String PACKAGE_CLASS_NAME_HOME = PACKAGE_NAME_HOME + ".MainActivity";

    public static final String PACKAGE_CLASS_NAME = PACKAGE_NAME_HOME + ".MainActivity";

    private static final String DEV_LICNSEKEY = "YOUR_KNOX_LICENSE_KEY";

    /**
     * Activates the license only when getEnterpriseSdkVer returns something other than versions 2
     * through 3; on those four versions the switch falls through to a bare break and nothing is
     * activated.
     */
    public static void registerLicense(Context context) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");

        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:

                break;
            default:

                EnterpriseLicenseManager.getInstance(context).activateLicense(DEV_LICNSEKEY);
                break;
        }
    }

    /**
     * Asks Knox whether the SundataAdmin receiver of this app is an active device admin; returns
     * false without touching the service when the device fails isSystemSupportKnox.
     */
    public static boolean isAdminActive(Context context) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        ComponentName who = new ComponentName(context, SundataAdmin.class);

        if (edm.isAdminActive(who)) {
            return true;
        }
        return false;
    }

    /**
     * Gate used by nearly every helper here, so widening it enables the whole class at once. It
     * returns true only when Build.MANUFACTURER is exactly "samsung" (case-sensitive), the API
     * level is above Jelly Bean (16), and the upper-cased model is one of the two listed strings.
     * For example, a model of "sm-p583" upper-cases to "SM-P583" and passes. A Samsung device with
     * any other model returns false and writes a log line; other manufacturers return false
     * silently.
     */
    public static boolean isSystemSupportKnox() {
        boolean isknox = false;
        if ("samsung".equals(Build.MANUFACTURER) && Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            String modle = android.os.Build.MODEL;
            String s = Build.DEVICE;
            if ("SM-P550".equals(modle.toUpperCase()) || "SM-P583".equals(modle.toUpperCase())) {
                isknox = true;
            }
            if (!isknox) {
                LogHelper.write("shit! This device does not support knox!");
            }

        }

        return isknox;
    }

    /**
     * Acts only on SDK versions outside 2 through 5.3; on the listed versions it returns false
     * without calling Knox. Otherwise it delegates to setDefaultApplication with the launcher task
     * intent, which repeats both the support check and the version gate.
     */
    public static boolean setDefaultLauncher(Context context,
                                             ComponentName componentName) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");

        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:
            case ENTERPRISE_SDK_VERSION_4:
            case ENTERPRISE_SDK_VERSION_4_0_1:
            case ENTERPRISE_SDK_VERSION_4_1:
            case ENTERPRISE_SDK_VERSION_5:
            case ENTERPRISE_SDK_VERSION_5_1:
            case ENTERPRISE_SDK_VERSION_5_2:
            case ENTERPRISE_SDK_VERSION_5_3:
                break;

            default:
                Log.d(TAG, "setDefaultLauncher:" + componentName);
                Intent taskType = ApplicationPolicy.LAUNCHER_TASK;
                isdone = setDefaultApplication(context, taskType,
                        componentName);
                break;
        }
        return isdone;

    }

    /**
     * The preference "defaultLauncher" stores the requested flag, not the outcome, so it reads
     * true after a set request even when Knox returned false or the device is past the gate but
     * the version is too old.
     */
    public static boolean setDefaultLauncher(Context context, boolean isSetDefault) {
        boolean isDone = false;
        if(!isSystemSupportKnox()){
            return isDone;
        }
        ComponentName componentName = new ComponentName(PACKAGE_NAME_HOME,
                PACKAGE_CLASS_NAME_HOME);

        if (isSetDefault) {
            isDone = setDefaultLauncher(context, componentName);

        } else {
            isDone = removeDefaultLauncher(context, componentName);
        }
        SPUtils.setSharedBooleanData(context, "defaultLauncher", isSetDefault);
        return isDone;

    }

    /**
     * Mirror of setDefaultLauncher: the same version list is skipped, and newer versions delegate
     * to removeDefaultApplication with the launcher task intent.
     */
    public static boolean removeDefaultLauncher(Context context,
                                                ComponentName componentName) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");

        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:
            case ENTERPRISE_SDK_VERSION_4:
            case ENTERPRISE_SDK_VERSION_4_0_1:
            case ENTERPRISE_SDK_VERSION_4_1:
            case ENTERPRISE_SDK_VERSION_5:
            case ENTERPRISE_SDK_VERSION_5_1:
            case ENTERPRISE_SDK_VERSION_5_2:
            case ENTERPRISE_SDK_VERSION_5_3:
                break;
            default:
                Intent taskType = ApplicationPolicy.LAUNCHER_TASK;
                isdone = removeDefaultApplication(context, taskType,
                        componentName);

                break;
        }
        return isdone;

    }

    /**
     * Repeats the version gate so callers that pass any task intent directly still get false on
     * SDK 2 through 5.3. A SecurityException from the policy call is logged and recorded as false
     * under "adbminIsActive", and the method then returns false.
     */
    public static boolean setDefaultApplication(Context context,
                                                Intent taskType, ComponentName componentName) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {

            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                case ENTERPRISE_SDK_VERSION_4:
                case ENTERPRISE_SDK_VERSION_4_0_1:
                case ENTERPRISE_SDK_VERSION_4_1:
                case ENTERPRISE_SDK_VERSION_5:
                case ENTERPRISE_SDK_VERSION_5_1:
                case ENTERPRISE_SDK_VERSION_5_2:
                case ENTERPRISE_SDK_VERSION_5_3:
                    break;
                default:
                    isdone = appPolicy.setDefaultApplication(taskType,
                            componentName);

                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isdone;

    }

    /**
     * Same flow as setDefaultApplication, but it clears the default for the given task intent;
     * false is returned on unsupported devices, skipped versions or a SecurityException.
     */
    public static boolean removeDefaultApplication(Context context,
                                                   Intent taskType, ComponentName componentName) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {

            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                case ENTERPRISE_SDK_VERSION_4:
                case ENTERPRISE_SDK_VERSION_4_0_1:
                case ENTERPRISE_SDK_VERSION_4_1:
                case ENTERPRISE_SDK_VERSION_5:
                case ENTERPRISE_SDK_VERSION_5_1:
                case ENTERPRISE_SDK_VERSION_5_2:
                case ENTERPRISE_SDK_VERSION_5_3:
                    break;
                default:
                    isdone = appPolicy.removeDefaultApplication(taskType,
                            componentName);

                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isdone;

    }

    /**
     * 设置浏览器白名单
     */
    public static void addBrowserWhiteList(Context context, List<String> rulesListDeny, List<String> rulesListAllow) { // rusList格式:
        // 允许访问的ip(或www地址):端口(没有写*):协议(没有写*)
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return;
        }
        // List<String> rulesListDeny为null时，允许全部以下的列表
        List<String> list = new ArrayList<String>();

        // 解析白名单
        if (rulesListAllow != null) {
            for (String string2 : rulesListAllow) {
                list.add(string2 + ":*;*");
            }
        }

        // 设置除白名单的黑名单

        List<String> listd = new ArrayList<String>();
        // Only whether rulesListDeny is null matters here; its entries are never read. A non-null
        // list adds, for each of four hard-coded packages that Util.isInstall reports as
        // installed, a rule of the form "*:*;*;package;wifi" that denies every destination for
        // that package on the wifi interface.
        if (rulesListDeny != null) {
            if(Util.isInstall("com.sec.android.app.sbrowser",context)) {
                listd.add("*:*;*;com.sec.android.app.sbrowser;wifi");
            }

            if(Util.isInstall("com.android.chrome",context)) {
                listd.add("*:*;*;com.android.chrome;wifi");
            }
            if(Util.isInstall("com.android.browser",context)) {
                listd.add("*:*;*;com.android.browser;wifi");
            }
            if(Util.isInstall("cn.wps.moffice_eng",context)) {
                listd.add("*:*;*;cn.wps.moffice_eng;wifi");
            }
            // The stored set is built from rulesListAllow; a null allow list stores nothing.
            if (rulesListAllow != null) {
                SPUtils.addSharedStringSetData(context, "browserwhitelist", new HashSet<String>(rulesListAllow));
            }

        }

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        FirewallPolicy mFirewallPolicy = edm.getFirewallPolicy();
        try {
            boolean isAllow = false;
            boolean isDeny = false;
            if (rulesListAllow != null) {
                // Each rule set is sent only when its source list was non-null, so a null list
                // leaves the matching Knox rules as they were.
                isAllow = mFirewallPolicy.addIptablesAllowRules(list);
            }
            if (rulesListDeny != null) {
                isDeny = mFirewallPolicy.addIptablesDenyRules(listd);
            }
            // The firewall is switched on even when both lists were null and no rule was added;
            // the read-back state and the rule dumps below feed only the log.
            mFirewallPolicy.setIptablesOption(true);
            boolean state = mFirewallPolicy.getIptablesOption();
            // The "getenablebrowserwhitelist" flag is written before the rules are read back, so
            // it is already true when a later getIptables call throws SecurityException.
            SPUtils.setSharedBooleanData(context, "getenablebrowserwhitelist",true);

            LogHelper.write("isDeny: " + isDeny + "  isAllow :  " + isAllow + " state ：" + state);
            List<String> allowList = mFirewallPolicy.getIptablesAllowRules();
            for (String string : allowList) {
                LogHelper.write("allowList " + string);
            }
            List<String> denyList = mFirewallPolicy.getIptablesDenyRules();
            for (String string : denyList) {
                LogHelper.write("denyList " + string);
            }

        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
    }

    public static void addBrowserWhiteList(Context context,List<String> rulesListAllow) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return ;
        }
        // Unlike the three-argument overload, this one always builds the deny rules, here from
        // five hard-coded packages, each added only when it is installed. The result is that the
        // listed installed apps lose all wifi traffic except to whitelisted destinations.
        List<String> rulesListDeny = new ArrayList<>();
        if(Util.isInstall("com.sec.android.app.sbrowser",context)) {
            rulesListDeny.add("*:*;*;com.sec.android.app.sbrowser;wifi");
        }
        if(Util.isInstall("com.android.chrome",context)) {
            rulesListDeny.add("*:*;*;com.android.chrome;wifi");
        }
        if(Util.isInstall("com.android.browser",context)) {
            rulesListDeny.add("*:*;*;com.android.browser;wifi");
        }
        if(Util.isInstall("cn.wps.moffice_eng",context)) {
            rulesListDeny.add("*:*;*;cn.wps.moffice_eng;wifi");
        }
        if(Util.isInstall("com.samsung.android.spdfnote",context)) {
            rulesListDeny.add("*:*;*;com.samsung.android.spdfnote;wifi");
        }
        List<String> rulesList = null;
        if (rulesList == null) {
            rulesList = new ArrayList<String>();
        }

        // rulesListAllow must be non-null: iterating it throws NullPointerException, which the
        // SecurityException handler does not catch. Each entry is suffixed with ":*;*" as in the
        // other overload.
        for (String string2 : rulesListAllow) {
            if(!rulesList.contains(string2)){
                rulesList.add(string2 + ":*;*");
            }

        }

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        FirewallPolicy firewallPolicy = edm.getFirewallPolicy();
        try {
            // Deny rules are added before allow rules, and both results are only logged. The catch
            // below only logs, so "adbminIsActive" is left unchanged on failure.
            boolean isDeny = firewallPolicy.addIptablesDenyRules(rulesListDeny);
            boolean allowRules = firewallPolicy.addIptablesAllowRules(rulesList);
            firewallPolicy.setIptablesOption(true);
            SPUtils.setSharedBooleanData(context, "getenablebrowserwhitelist",true);
            Log.d("TAG","allowRules "+allowRules+"isDeny "+isDeny);
            for (String string2 : rulesList) {
                LogHelper.write("allowRules " + allowRules + " allowList " + string2);
            }

        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
    }

    /**
     * A null list does nothing, and in that case the firewall is not switched on either.
     */
    public static void addBrowserBlackList(Context context,List<String> rulesListDeny) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return ;
        }
        if (rulesListDeny != null) {
            List<String> rulesList = null;
            if (rulesList == null) {
                rulesList = new ArrayList<String>();
            }

            for (String string2 : rulesListDeny) {
                if(!Util.isIP(string2)&&!string2.startsWith("www")){
                    rulesList.add("*:*;*;" + string2 + ";*");
                }else {
                    rulesList.add(string2+ ":*;*");
                }
            }

            EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.
                    getSystemService("enterprise_policy");
            FirewallPolicy firewallPolicy = edm.getFirewallPolicy();
            try {
                boolean addDenyRules = firewallPolicy.addIptablesDenyRules(rulesList);
                // The firewall is enabled after the deny rules are added; the single success flag
                // from addIptablesDenyRules is repeated on every log line.
                firewallPolicy.setIptablesOption(true);
                for (String string2 : rulesList) {
                    LogHelper.write("addDenyRules  " + addDenyRules + " allowList " + string2);
                }

            } catch (SecurityException e) {
                Log.w(TAG, "SecurityException: " + e);
            }

        }
    }


    /**
     * 清空浏览器名单
     */
    public static void cleanBrowserList(Context context) {
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return;
        }
        // Clears both Knox rule sets, then resets the "getenablebrowserwhitelist" flag and sets
        // the stored "browserwhitelist" set to null. The preference writes run only when both
        // clean calls return without a SecurityException.
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        FirewallPolicy mFirewallPolicy = edm.getFirewallPolicy();
        try {
            //清空Allow rules
            mFirewallPolicy.cleanIptablesAllowRules();
            //清空Deny rules
            mFirewallPolicy.cleanIptablesDenyRules();
            SPUtils.setSharedBooleanData(context, "getenablebrowserwhitelist",false);
            SPUtils.setSharedStringSetData(context,"browserwhitelist",null);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
    }

    /**
     * A null list returns immediately. On old SDK versions the list becomes an array for
     * setApplicationStateList. On newer ones the Knox prevent-start blacklist is used, with its
     * own bookkeeping in "appstartblacklist" and "isenableappstartblacklist".
     */
    public static void addOrRemovePackagesToPreventStartBlackList(Context context, List<String> list, boolean isAdd) {

        if (!DeviceManagerPolicy.isSystemSupportKnox() || list == null) {
            return;
        }

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        switch (edm.getEnterpriseSdkVer()) {
            // SDK 4.1 and older have no prevent-start blacklist, so the same effect is reached
            // through application state lists: isAdd disables the packages.
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:
            case ENTERPRISE_SDK_VERSION_4:
            case ENTERPRISE_SDK_VERSION_4_0_1:
            case ENTERPRISE_SDK_VERSION_4_1:
                // setApplicationStateList takes a String[], so the list is copied element by
                // element; an empty list produces an empty array and still reaches Knox.
                String[] arrPackage = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    arrPackage[i] = list.get(i);
                }
                DeviceManagerPolicy.setApplicationStateList(context, arrPackage, isAdd);
                break;
            default:
                try {
                    // A removal clears the "isenableappstartblacklist" flag only when no package
                    // is left under "appstartblacklist".
                    if (!isAdd) {
                        // Entries are removed from the stored set whether or not Knox reported
                        // success, and the flag is then recomputed from what remains.
                        boolean isSucc = appPolicy.removePackagesFromPreventStartBlackList(list);
                        SPUtils.removeSharedStringSetData(context,"appstartblacklist",new HashSet<String>(list));
                        SPUtils.setSharedBooleanData(context,"isenableappstartblacklist",!getLocalAppBlackList(context).isEmpty());
                        LogHelper.write("cancel app start blacklist success" + (isSucc));
                    } else {
                        // addedList is used only to decide whether to log; the stored set receives
                        // the whole requested list, and the enabled flag becomes true even when
                        // Knox added nothing.
                        List<String> addedList = appPolicy.addPackagesToPreventStartBlackList(list);
                        if (!addedList.isEmpty()) {
                            Log.d(TAG, "addPackagesToPreventStartBlackList " + list.toString());
                            LogHelper.write("addPackagesToPreventStartBlackList  " + list.toString());
                        }
                        SPUtils.setSharedBooleanData(context,"isenableappstartblacklist",true);
                        SPUtils.addSharedStringSetData(context,"appstartblacklist",new HashSet<String>(list));
                    }
                } catch (SecurityException e) {
                    Log.w(TAG, "SecurityException: " + e);
                    SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
                }
                break;
        }


    }

    /**
     * Has no isSystemSupportKnox check of its own, so callers reach it only through the gated path
     * above. It returns the array Knox gives back, or null when a SecurityException is thrown.
     */
    public static String[] setApplicationStateList(Context context,
                                                   String[] arrPackage, boolean state) {
        String[] pkgList = null;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {
            // state true blacklists (disables) the packages, as the bookkeeping below records it
            pkgList = appPolicy.setApplicationStateList(arrPackage, !state);
            // The HashSet drops duplicates from the array before it is merged into or removed from
            // the stored "appstartblacklist" set.
            Set<String> set = new HashSet<String>();
            for (String string : arrPackage) {
                set.add(string);
            }
            if (state) {
                SPUtils.setSharedBooleanData(context,"isenableappstartblacklist",true);
                SPUtils.addSharedStringSetData(context,"appstartblacklist",set);
            } else {
                SPUtils.removeSharedStringSetData(context,"appstartblacklist",set);
                // The flag is recomputed after removal; for example, stored {a, b} minus {a}
                // leaves {b}, so the flag stays true, while minus {a, b} leaves an empty set and
                // the flag becomes false.
                SPUtils.setSharedBooleanData(context,"isenableappstartblacklist",!getLocalAppBlackList(context).isEmpty());
            }
            if(pkgList != null){
                for (String lpkgName : pkgList) {
                    Log.d(TAG, "allow app start:" + lpkgName);
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return pkgList;
    }

    /**
     * Acts only on SDK versions outside 2 through 4.1; older versions return false because they
     * use application state lists instead of a prevent-start blacklist.
     */
    public static boolean clearPreventStartBlackList(Context context) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return isdone;
        }

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                case ENTERPRISE_SDK_VERSION_4:
                case ENTERPRISE_SDK_VERSION_4_0_1:
                case ENTERPRISE_SDK_VERSION_4_1:
                    break;
                default:
                    // Local state is reset before the Knox call, so it is already cleared even
                    // when clearPreventStartBlackList then throws SecurityException.
                    SPUtils.setSharedBooleanData(context,"isenableappstartblacklist",false);
                    SPUtils.setSharedStringSetData(context,"appstartblacklist",null);
                    isdone = appPolicy.clearPreventStartBlackList();
                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isdone;
    }

    /**
     * 禁止安装或允许安装多个应用
     */
    public static void addorRemoveAppListToBlacckList(Context context, List<String> packageNameList, boolean isTrue) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return ;
        }
        // Applies the single-package overload to each entry and discards each result; a null list
        // throws NullPointerException, and each call repeats the support check and the service
        // lookup.
        for (String packageName : packageNameList) {
            addOrRemoveAppToBlackList(context, packageName, isTrue);
        }
    }

    /**
     * 禁止安装或允许安装单个应用
     */
    public static boolean addOrRemoveAppToBlackList(Context context, String packageName, boolean isTrue) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        boolean isSucc = false;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        try {
            // Only SDK version 2 is skipped. isTrue adds the package to the install blacklist and
            // false removes it; only the add path logs its outcome.
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                    break;
                default:
                    if (isTrue) {
                        isSucc = appPolicy.addAppPackageNameToBlackList(packageName);
                        if (true == isSucc) {
                            Log.d(TAG, "  add a application  package name to the applicationPackage name has been added to blacklist successfully!");
                        } else {
                            Log.w(TAG, " add a application  package name to the applicationAddition of package name to blacklist failed.");
                        }
                    } else {
                        isSucc = appPolicy.removeAppPackageNameFromBlackList(packageName);
                    }
                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isSucc;
    }

    /**
     * 把应用添加到白名单
     */
    public static void addAppListToWhiteList(Context context, List<String> packageNameList) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return ;
        }
        // A null list becomes an empty one, so the call still whitelists the own package on its
        // own.
        if (packageNameList == null) {
            packageNameList = new ArrayList<String>();
        }
        // setKnoxPolicy matches PACKAGE_NAME when it skips the own package during removal.
        if(!packageNameList.contains(PACKAGE_NAME)){
            // The own package is appended to the caller's list object itself, so the caller sees
            // the extra entry after the call.
            packageNameList.add(PACKAGE_NAME);
        }
        for (String packageName : packageNameList) {
            // Each package is added with defaultBlackList true. The stored set and flag are then
            // written for the whole list, even where a single add failed.
            addOrRemoveAppToWhiteList(context, packageName, true, true);
        }
        SPUtils.addSharedStringSetData(context,"appinstallwhitelist",new HashSet<String>(packageNameList));
        SPUtils.setSharedBooleanData(context,"enableappinstallwhitelist",true);


    }

    /**
     * defaultBlackList reaches Knox only on versions other than 2 through 4.1, via the
     * two-argument overload. On those older versions the add goes through without writing
     * preferences. Removal skips only SDK 2, and it drops the package from the stored
     * "appinstallwhitelist" set but leaves "enableappinstallwhitelist" as it was.
     */
    public static boolean addOrRemoveAppToWhiteList(Context context, String packageName, boolean defaultBlackList, boolean isTrue) {

        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        boolean isSucc = false;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        try {
            if (isTrue) {
                switch (edm.getEnterpriseSdkVer()) {
                    case ENTERPRISE_SDK_VERSION_2:
                    case ENTERPRISE_SDK_VERSION_2_1:
                    case ENTERPRISE_SDK_VERSION_2_2:
                    case ENTERPRISE_SDK_VERSION_3:
                    case ENTERPRISE_SDK_VERSION_4:
                    case ENTERPRISE_SDK_VERSION_4_0_1:
                    case ENTERPRISE_SDK_VERSION_4_1:
                        isSucc = appPolicy.addAppPackageNameToWhiteList(packageName);
                        break;
                    default:
                        isSucc = appPolicy.addAppPackageNameToWhiteList(packageName, defaultBlackList);
                        LogHelper.write("addAppPackageNameToWhiteList " + packageName + ":" + isSucc);
                        SPUtils.setSharedBooleanData(context,"enableappinstallwhitelist",true);
                        SPUtils.addSharedStringSetData(context,"appinstallwhitelist",packageName);
                        break;
                }
            } else {
                switch (edm.getEnterpriseSdkVer()) {
                    case ENTERPRISE_SDK_VERSION_2:

                        break;
                    default:
                        isSucc = appPolicy.removeAppPackageNameFromWhiteList(packageName);
                        SPUtils.removeSharedStringSetData(context,"appinstallwhitelist",packageName);
                        LogHelper.write("removeAppPackageNameFromWhiteList " + packageName + ":" + isSucc);
                        break;
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isSucc;
    }

    /**
     * The returned flag reflects only the last package processed: with ["a", "b"], a failed add of
     * a and a successful add of b returns true, and an empty list returns false.
     */
    public static boolean addOrRemoveAppToBlackList(Context context, List<String> packageNameList, boolean isTrue) {

        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        boolean isSucc = false;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                    break;
                default:
                    if (isTrue) {
                        for (String packageName : packageNameList) {
                            isSucc = appPolicy.addAppPackageNameToBlackList(packageName);
                            LogHelper.write("addAppPackageNameToBlackList " + packageName + ":" + isSucc);
                        }
                    } else {
                        for (String packageName : packageNameList) {
                            isSucc = appPolicy.removeAppPackageNameFromBlackList(packageName);
                            LogHelper.write("removeAppPackageNameFromBlackList " + packageName + ":" + isSucc);
                        }
                    }
                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isSucc;
    }

    /**
     * 清除package name列表
     */
    public static boolean clearAppPackageNameFromList(Context context) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        boolean isdone = false;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        // On SDK 2 through 4.1 the work goes to removeAppPackageNameFromBlackList, and true is
        // reported without checking that helper's result.
        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:
            case ENTERPRISE_SDK_VERSION_4:
            case ENTERPRISE_SDK_VERSION_4_0_1:
            case ENTERPRISE_SDK_VERSION_4_1:
                removeAppPackageNameFromBlackList(context);
                isdone = true;
                break;
            default:
                try {
                    isdone = appPolicy.clearAppPackageNameFromList();
                } catch (SecurityException e) {
                    Log.w(TAG, "SecurityException: " + e);
                    SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
                }
                LogHelper.write("clearAppPackageNameFromList:" + isdone);
                // These preference resets sit outside the try block, so they run even when
                // clearAppPackageNameFromList threw SecurityException.
                SPUtils.setSharedBooleanData(context,"enableappinstallwhitelist",false);
                SPUtils.setSharedStringSetData(context,"appinstallwhitelist",null);


                break;
        }
        return isdone;
    }

    /**
     * 从应用黑名单中删除package name
     */
    public static boolean removeAppPackageNameFromBlackList(Context context) {

        // Has no isSystemSupportKnox check. On versions other than 2 it also resets the
        // install-whitelist flag and stored set, the same resets clearAppPackageNameFromList
        // performs on newer versions.
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:

                    break;
                default:
                    boolean isSucc = appPolicy.removeAppPackageNameFromBlackList("com.test.app");
                    if (true == isSucc) {
                        Log.d(TAG, " removing application package name from application packagename removed from blacklist successfully!");
                    } else {
                        Log.w(TAG, "removing application package name from application packagename removal from blacklist failed.");
                    }
                    SPUtils.setSharedBooleanData(context,"enableappinstallwhitelist",false);
                    SPUtils.setSharedStringSetData(context,"appinstallwhitelist",null);

                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return false;
    }

    /**
     * 从应用白名单中删除package name
     */
    public static boolean removeAppPackageNameFromWhiteList(Context context,
                                                            String packageName) {

        // Has no isSystemSupportKnox check, and it leaves the stored "appinstallwhitelist" set
        // alone, unlike addOrRemoveAppToWhiteList with isTrue false.
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:

                    break;
                default:
                    boolean isSucc = appPolicy.removeAppPackageNameFromWhiteList(packageName);
                    if (true == isSucc) {
                        Log.d(TAG, " remove application package name from application  package name whitelist has been successful!");
                    } else {
                        Log.w(TAG, "remove application package name from application package name whitelist has failed.");
                    }

                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return false;
    }

    /**
     * Acts only on SDK versions outside 2 through 4.1. isTrue adds the packages with the given
     * defaultBlackList flag, and false removes them; no preference mirrors this list.
     */
    public static boolean addOrRemovePackagesToNotificationWhiteList(Context context,
                                                                     List<String> packageList, boolean defaultBlackList, boolean isTrue) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        boolean isdone = false;

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                case ENTERPRISE_SDK_VERSION_4:
                case ENTERPRISE_SDK_VERSION_4_0_1:
                case ENTERPRISE_SDK_VERSION_4_1:

                    break;
                default:
                    // The return value reports only the add.
                    if (isTrue) {
                        isdone = appPolicy.addPackagesToNotificationWhiteList(packageList, defaultBlackList);
                    } else {
                        appPolicy.removePackagesFromNotificationWhiteList(packageList);
                    }

                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isdone;
    }

    /**
     * Acts only on SDK versions outside 2 through 4.1; the result is whatever Knox reports, or
     * false when the version is skipped or a SecurityException is thrown.
     */
    public static boolean clearPackagesFromNotificationList(Context context) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                case ENTERPRISE_SDK_VERSION_4:
                case ENTERPRISE_SDK_VERSION_4_0_1:
                case ENTERPRISE_SDK_VERSION_4_1:

                    break;
                default:
                    isdone = appPolicy.clearPackagesFromNotificationList();

                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }

        return isdone;
    }

    /**
     * The state argument is passed straight to Knox to choose which list to return; null comes
     * back on unsupported devices or after a SecurityException.
     */
    public static String[] getApplicationStateList(Context context, boolean state) {
        String[] stateList = null;
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return stateList;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {
            stateList = appPolicy.getApplicationStateList(state);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return stateList;
    }

    /**
     * Returns null on unsupported devices or after a SecurityException; a non-null array is also
     * logged entry by entry with each package's monthly launch count.
     */
    public static AppInfoLastUsage[] getAvgNoAppUsagePerMonth(Context context) {
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return null;
        }

        AppInfoLastUsage[] usages = null;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {
            usages = appPolicy.getAvgNoAppUsagePerMonth();

            if (usages != null) {
                for (AppInfoLastUsage appInfo : usages) {
                    Log.d(TAG, "package :" + appInfo.mPackageName + "usage per month :" + appInfo.mLaunchCountPerMonth);
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return usages;
    }

    public static void setApplicationComponentState(Context context, ComponentName compName,
                                                    boolean state) {
        // Has no support check, and it acts only on SDK versions outside 2 through 4.1. A
        // SecurityException is logged and nothing else is recorded.
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                case ENTERPRISE_SDK_VERSION_4:
                case ENTERPRISE_SDK_VERSION_4_0_1:
                case ENTERPRISE_SDK_VERSION_4_1:

                    break;
                default:
                    appPolicy.setApplicationComponentState(compName, state);

                    break;
            }
        } catch (SecurityException ex) {
            Log.w(TAG, "Failed talking with application policy", ex);
        }

    }

    /**
     * Change kiosk mode
     */
    public static void changeDeviceKioskMode(Context context, boolean enable) {
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {

            return;
        }
        try {
            KioskMode km = KioskMode.getInstance(context);
            // Whatever enable is, the navigation and status bars are set to not hidden and Air
            // Command is disallowed; only multi-window follows the flag.
            km.allowMultiWindowMode(enable);
            km.hideNavigationBar(false);
            km.hideStatusBar(false);
            km.allowAirCommandMode(false);

            if (!enable) {
                km.enableKioskMode(PACKAGE_NAME);
            } else {

                km.disableKioskMode();
            }

            km.getHardwareKeyList();
            Log.d("tag", "kioskMode");
            List<Integer> availableHwKeys = new ArrayList<Integer>();
            availableHwKeys.add(KeyEvent.KEYCODE_APP_SWITCH);
            // Only the app-switch key is passed, so enable allows or blocks that one hardware key.
            // The settings and multi-user restrictions then follow the same flag, and
            // allowMultipleUsers also writes "allowmultipleusers".
            km.allowHardwareKeys(availableHwKeys, enable);
            allowSettingsChanges(context, enable);
            allowMultipleUsers(context, enable);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
    }

    /**
     * 禁止/开放应用切换键
     */
    public static void allowAppSwitchKey(Context context, boolean enable) {

        // Acts only on SDK versions outside 2 through 2.2, and the key list always holds just the
        // app-switch key code.
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.
                getSystemService("enterprise_policy");
        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:

                    break;
                default:
                    KioskMode km = KioskMode.getInstance(context);
                    List<Integer> availableHwKeys = new ArrayList<Integer>();
                    availableHwKeys.add(KeyEvent.KEYCODE_APP_SWITCH);
                    km.allowHardwareKeys(availableHwKeys, enable);
                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
    }

    public static boolean isKioskModeEnabled(Context context) {
        boolean isEnable = false;
        // Has no isSystemSupportKnox check of its own; on SDK 2 through 2.2 it reports false
        // without asking KioskMode.
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.
                getSystemService("enterprise_policy");
        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:

                break;
            default:
                KioskMode km = KioskMode.getInstance(context);
                isEnable = km.isKioskModeEnabled();
                break;
        }
        return isEnable;
    }

    public static boolean allowBluetooth(Context mContext, boolean isallow) {
        boolean isdone = false;
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) mContext.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();

        try {
            // "allowBluetooth" is written with the requested value once the call returns, even
            // when Knox reported false; the outcome itself goes only to the log.
            isdone = restrictionPolicy.allowBluetooth(isallow);
            SPUtils.setSharedBooleanData(mContext,"allowBluetooth", isallow);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(mContext, "adbminIsActive", false);
        }
        LogHelper.write("allowBluetooth:" + isdone);
        return isdone;
    }

    public static boolean allowDeveloperMode(Context context, boolean allow) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return false;
        }

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        // Acts only on SDK versions outside 2 through 4.1. A SecurityException is only logged, so
        // "adbminIsActive" is not touched here.
        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:
            case ENTERPRISE_SDK_VERSION_4:
            case ENTERPRISE_SDK_VERSION_4_0_1:
            case ENTERPRISE_SDK_VERSION_4_1:

                break;
            default:
                try {
                    isdone = restrictionPolicy.allowDeveloperMode(allow);
                    SPUtils.setSharedBooleanData(context,"allowdevelopermode", allow);
                } catch (SecurityException e) {
                    Log.w(TAG, "SecurityException: " + e);
                }
                break;
        }
        return isdone;
    }

    public static boolean allowFactoryReset(Context context, boolean allow) {
        boolean isdone = false;
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        try {
            // The preference stores the requested value after any non-throwing return; the logged
            // outcome may differ from it.
            isdone = restrictionPolicy.allowFactoryReset(allow);
            SPUtils.setSharedBooleanData(context,"allowFactoryReset", allow);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        LogHelper.write("allowFactoryReset:" + isdone);
        return isdone;
    }

    public static boolean allowFirmwareRecovery(Context context, boolean allow) {
        boolean isdone = false;
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();

        // Acts only on SDK versions outside 2 through 4.1; the log line is written only on those
        // versions.
        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:
            case ENTERPRISE_SDK_VERSION_4:
            case ENTERPRISE_SDK_VERSION_4_0_1:
            case ENTERPRISE_SDK_VERSION_4_1:

                break;
            default:
                try {
                    isdone = restrictionPolicy.allowFirmwareRecovery(allow);
                    SPUtils.setSharedBooleanData(context,"allowFirmwareRecovery", allow);
                } catch (SecurityException e) {
                    Log.w(TAG, "SecurityException: " + e);
                    SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
                }
                LogHelper.write("allowFirmwareRecovery:" + isdone);
                break;
        }
        return isdone;
    }

    public static boolean allowOTAUpgrade(Context context, boolean allow) {
        boolean isdone = false;
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:

                    // Versions 2 through 2.2 return straight away, so neither the preference nor
                    // the log line is written for them.
                    return false;
                default:
                    isdone = restrictionPolicy.allowOTAUpgrade(allow);
                    SPUtils.setSharedBooleanData(context,"allowOTAUpgrade", allow);
                    break;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        LogHelper.write("allowOTAUpgrade:" + isdone);
        return isdone;
    }

    public static boolean allowSettingsChanges(Context context, boolean allow) {
        boolean isdone = false;
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        try {
            // No preference is written for this setting, so nothing local records whether settings
            // changes are allowed.
            isdone = restrictionPolicy.allowSettingsChanges(allow);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isdone;
    }

    public static boolean allowStatusBarExpansion(Context context, boolean allow) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        try {
            // Like allowSettingsChanges, it writes only the admin-loss flag on failure and keeps
            // no record of the requested value.
            isdone = restrictionPolicy.allowStatusBarExpansion(allow);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isdone;
    }

    public static boolean isSettingsChangesAllowed(Context context, boolean allow) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        try {
            // The argument goes to Knox unchanged, and the result is Knox's answer, or false when
            // unsupported or after a SecurityException.
            isdone = restrictionPolicy.isSettingsChangesAllowed(allow);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isdone;
    }

    public static boolean allowUsbHostStorage(Context context, boolean allow) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return isdone;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        try {
            // No preference records this value, unlike the USB file-transfer and debugging helpers
            // below.
            isdone = restrictionPolicy.allowUsbHostStorage(allow);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        return isdone;
    }

    public static boolean allowUsbTransferFile(Context context,
                                               boolean allow) {
        boolean isdone = false;

        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return isdone;
        }

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        try {
            // File transfer is controlled through the USB media player availability setting;
            // "allowUsbTransferFile" mirrors the requested value.
            isdone = restrictionPolicy.setUsbMediaPlayerAvailability(allow);
            SPUtils.setSharedBooleanData(context,"allowUsbTransferFile", allow);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        LogHelper.write("allowUsbTransferFile:" + isdone);
        return isdone;
    }

    public static boolean allowUsbDebug(Context context, boolean allow) {
        boolean isdone = false;
        if(!DeviceManagerPolicy.isSystemSupportKnox()){
            return isdone;
        }

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        try {
            // The requested value is stored under "allowUsbDebug" after Knox returns, whether or
            // not it reported success.
            isdone = restrictionPolicy.setUsbDebuggingEnabled(allow);
            SPUtils.setSharedBooleanData(context,"allowUsbDebug", allow);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
        LogHelper.write("allowUsbDebug:" + isdone);
        return isdone;
    }

    public static void powerOffDevice(Context context) {
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        SecurityPolicy securityPolicy = edm.getSecurityPolicy();
        try {
            // The log line is written before the call, so it appears even when the power-off is
            // refused with SecurityException.
            LogHelper.write("powerOffDevice!");
            securityPolicy.powerOffDevice();
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
    }

    public static void rebootDevice(Context context) {
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return;
        }
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");

        PasswordPolicy passwordPolicy = edm.getPasswordPolicy();
        try {
            LogHelper.write("rebootDevice!");
            // The reboot goes through PasswordPolicy with a null argument; as with power-off, the
            // log line comes first.
            passwordPolicy.reboot(null);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
            SPUtils.setSharedBooleanData(context, "adbminIsActive", false);
        }
    }

    public static boolean allowMultipleUsers(Context context, boolean allow) {
        boolean result = false;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.
                getSystemService("enterprise_policy");
        // Has no isSystemSupportKnox check, and it acts only on SDK versions other than 2 through
        // 3. Any exception, not only SecurityException, is read as the device lacking multi-user
        // control, and false is returned.
        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:

                break;
            default:
                try {
                    MultiUserManager manager = MultiUserManager.getInstance(context);
                    result = manager.allowMultipleUsers(allow);
                    SPUtils.setSharedBooleanData(context,"allowmultipleusers", allow);
                } catch (Exception e) {
                    Log.d(TAG, "该系统不支持多用户管控");
                }
                break;
        }
        return result;
    }

    public static boolean setAdminRemovable(Context context, boolean allowed) {
        boolean result = false;
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return result;
        }
        try {
            EnterpriseDeviceManager enterpriseDeviceManager = (EnterpriseDeviceManager) context.
                    getSystemService("enterprise_policy");
            // This overload changes removability for the calling admin itself; the requested value
            // is stored under "setadminremovable" once the call returns.
            result = enterpriseDeviceManager.setAdminRemovable(allowed);
            SPUtils.setSharedBooleanData(context,"setadminremovable", allowed);
        } catch (SecurityException se) {
            Log.w(TAG, "SecurityException: " + se);
        }
        return result;
    }

    public static boolean setLockScreenState(Context context, boolean enabled) {
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        edm.getSecurityPolicy();
        boolean result = false;

        // Acts only on SDK versions outside 2 through 5.0. Any exception is logged as the
        // lock-screen switch being unsupported, and false is returned.
        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:
            case ENTERPRISE_SDK_VERSION_2_2:
            case ENTERPRISE_SDK_VERSION_3:
            case ENTERPRISE_SDK_VERSION_4:
            case ENTERPRISE_SDK_VERSION_4_0_1:
            case ENTERPRISE_SDK_VERSION_4_1:
            case ENTERPRISE_SDK_VERSION_5:
                break;
            default:
                try {
                    result = restrictionPolicy.setLockScreenState(enabled);
                    SPUtils.setSharedBooleanData(context,"setLockScreenState", enabled);
                } catch (Exception ex) {
                    Log.d(TAG, "该系统不支锁屏密码开关");
                }
                break;
        }
        return result;
    }

    /**
     * 强制清除keyguard锁屏应用
     */
    public static int removeLockScreen(Context context) {
        // -1 is returned when SystemManager throws SecurityException; otherwise the code Knox
        // returns is passed through unchanged.
        int resultCode = -1;
        try {
            SystemManager kcsm = SystemManager.getInstance();
            resultCode = kcsm.removeLockScreen();
        } catch (SecurityException se) {
            Log.w(TAG, "SecurityException:" + se);
        }
        return resultCode;
    }

    public static boolean setMaximumFailedPasswordsForDeviceDisable(
            Context context, int see) {
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        PasswordPolicy passwordPolicy = edm.getPasswordPolicy();
        boolean result = false;
        try {
            // The limit is read before and after the change only so that a successful set can log
            // the old and new values side by side.
            int before = passwordPolicy
                    .getMaximumFailedPasswordsForDeviceDisable();
            result = passwordPolicy
                    .setMaximumFailedPasswordsForDeviceDisable(see);
            int after = passwordPolicy
                    .getMaximumFailedPasswordsForDeviceDisable();
            if (true == result) {
                Log.w(TAG, "setMaximumFailedPasswordsForDeviceDisable: " + before + "    " + after);
            }

        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }

        return result;
    }

    public static boolean stopApp(Context context, String packageName) {
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        boolean result = false;
        try {
            // Has no support or version check; false is returned when Knox refuses with
            // SecurityException.
            result = appPolicy.stopApp(packageName);
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
        return result;
    }

    public static void startGPS(Context context, boolean isOpen) {
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        LocationPolicy locationPolicy = edm.getLocationPolicy();

        try {
            // Acts only on SDK versions outside 2 through 2.2; the GPS outcome is only logged and
            // not returned to the caller.
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:

                    break;
                default:
                    if (locationPolicy.startGPS(isOpen)) {
                        Log.d(TAG, "Start GPS success !!!");
                    } else {
                        Log.d(TAG, "Start GPS success fail !!!");
                    }
                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
    }

    public static boolean activateWifiSsidRestriction(Context context, boolean isopen) {
        boolean result = false;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.
                getSystemService("enterprise_policy");
        WifiPolicy wf = edm.getWifiPolicy();
        // There is no try block here, so a SecurityException from the Wi-Fi policy reaches the
        // caller; only versions 2 and 2.1 are skipped.
        switch (edm.getEnterpriseSdkVer()) {
            case ENTERPRISE_SDK_VERSION_2:
            case ENTERPRISE_SDK_VERSION_2_1:

                break;
            default:
                result = wf.activateWifiSsidRestriction(isopen);
                break;
        }
        return result;
    }

    public static boolean removePackagesFromClearCacheBlackList(Context context,
                                                                List<String> packageList) {
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        boolean result = false;
        try {
            // Acts only on SDK versions outside 2 through 2.2; the result is returned and logged.
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:

                    break;
                default:
                    result = appPolicy.removePackagesFromClearCacheBlackList(packageList);
                    Log.d(TAG, "removePackagesFromClearCacheBlackList " + result);

                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
        return result;
    }

    public static boolean addPackagesToClearCacheBlackList(Context context, List<String> packageList) {
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        boolean result = false;
        try {
            // Same version gate as removePackagesFromClearCacheBlackList. setKnoxPolicy uses it to
            // protect the own package and setDefaultKnoxPolicy reverses it.
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:

                    break;
                default:
                    result = appPolicy.addPackagesToClearCacheBlackList(packageList);
                    Log.d(TAG, "addPackagesToClearCacheBlackList " + result);

                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }

        return result;
    }

    public static void allowAppUninstall(Context context, String pkgName, boolean flag) {

        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();

        try {
            // flag false disables uninstalling pkgName and true enables it again; Knox's return
            // value is not checked.
            if (!flag) {
                appPolicy.setApplicationUninstallationDisabled(pkgName);
            } else {
                appPolicy.setApplicationUninstallationEnabled(pkgName);
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
    }

    public static boolean allowAirCommandMode(Context context, boolean allow) {
        // The KioskMode instance is obtained before the version check; the call itself runs only
        // on SDK versions outside 2 through 5.1.
        KioskMode kioskModeService = KioskMode.getInstance(context);
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");

        boolean result = false;
        try {
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                case ENTERPRISE_SDK_VERSION_4:
                case ENTERPRISE_SDK_VERSION_4_0_1:
                case ENTERPRISE_SDK_VERSION_4_1:
                case ENTERPRISE_SDK_VERSION_5:
                case ENTERPRISE_SDK_VERSION_5_1:
                    break;
                default:
                    result = kioskModeService.allowAirCommandMode(allow);
                    Log.d(TAG, "allowAirCommandMode " + result);
                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
        return result;
    }


    public static boolean allowAirViewMode(Context context, boolean allow) {
        KioskMode kioskModeService = KioskMode.getInstance(context);
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");

        boolean result = false;
        try {
            // Same gate as allowAirCommandMode: versions 2 through 5.1 return false without
            // calling Knox.
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                case ENTERPRISE_SDK_VERSION_4:
                case ENTERPRISE_SDK_VERSION_4_0_1:
                case ENTERPRISE_SDK_VERSION_4_1:
                case ENTERPRISE_SDK_VERSION_5:
                case ENTERPRISE_SDK_VERSION_5_1:
                    break;
                default:
                    result = kioskModeService.allowAirViewMode(allow);
                    Log.d(TAG, "allowAirViewMode " + result);
                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
        return result;
    }

    public static boolean allowShareList(Context context, boolean allow) {
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context
                .getSystemService("enterprise_policy");
        RestrictionPolicy restrictionPolicy = edm.getRestrictionPolicy();
        boolean result = false;
        try {
            // Acts only on SDK versions outside 2 through 3; the result is logged and returned.
            switch (edm.getEnterpriseSdkVer()) {
                case ENTERPRISE_SDK_VERSION_2:
                case ENTERPRISE_SDK_VERSION_2_1:
                case ENTERPRISE_SDK_VERSION_2_2:
                case ENTERPRISE_SDK_VERSION_3:
                    break;
                default:
                    result = restrictionPolicy.allowShareList(allow);
                    Log.d(TAG, "allowShareList " + result);
                    break;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
        return result;
    }


    /**
     * 设置企业策略
     */
    public static void setKnoxPolicy(Context context, KnoxPolicyVO policy) {
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return;
        }
        Log.d(TAG, "start setKnoxPolicy!");

        // A value of 1 resets the device to the baseline through setDefaultKnoxPolicy and skips
        // every custom step, including reboot, power-off and the "defaultPolicyDone" flag.
        if (policy.getDefaultRestrictPolicy() == 1) {
            //设置默认企业管控策略
            setDefaultKnoxPolicy(context);
        } else {
            SPUtils.setSharedBooleanData(context, "isDefaultRestrictPolicy", false);
            LogHelper.write("==========Set Custom KnoxPolicy start.==========");

            // 0 clears the install lists, 1 replaces the whitelist, and 2 adds the policy's
            // blacklist. Any other value leaves install restrictions as they were.
            switch (policy.getEnableAppInstallList()) {
                //禁止安装任何应用
                case 0:
                    clearAppPackageNameFromList(context);
                    break;
                //只允许安装白名单列表中的应用
                case 1:
                    // Every stored whitelist entry except the own package is removed
                    // first, so the new whitelist replaces the old one instead of being merged
                    // into it.
                    List<String> list = getLocalAppInstallWhiteList(context);
                    // getLocalAppInstallWhiteList returns null when nothing has been stored yet,
                    // which skips the removal loop entirely.
                    if (list != null) {
                        for (String string : list) {
                            if(!string.equals(PACKAGE_NAME)) {
                                addOrRemoveAppToWhiteList(context, string, false, false);
                            }
                        }
                    }
                    addAppListToWhiteList(context, policy.getAppInstallWhiteList());
                    break;
                //允许安装任何应用
                case 2:
                    addOrRemoveAppToBlackList(context, policy.getAppInstallBlackList(), true);
                    break;
                default:
                    break;
            }

            // With value 1 every stored start-blacklist entry is removed before the new list is
            // added, so the list is replaced. Any other value removes only the policy's own
            // entries, and earlier stored entries outside that list stay blocked.
            if (policy.getEnableAppStartList() == 1) {
                //设置App应用启动黑名单
                addOrRemovePackagesToPreventStartBlackList(context, getLocalAppBlackList(context), false);
                addOrRemovePackagesToPreventStartBlackList(context, policy.getAppStartBlackList(), true);
            } else {
                addOrRemovePackagesToPreventStartBlackList(context, policy.getAppStartBlackList(), false);
            }

            //上网黑白名单策略
            switch (policy.getEnableBrowserList()) {
                // Every mode clears the existing firewall rules first. Modes 1 and 2 then install
                // the new rules, and any other value leaves the current rules untouched.
                case 0:
                    //不设置任何限制
                    cleanBrowserList(context);
                    break;
                case 1:
                    //白名单策略
                    cleanBrowserList(context);
                    addBrowserWhiteList(context, policy.getBrowserWhiteList());
                    break;
                case 2:
                    //黑名单策略
                    cleanBrowserList(context);
                    addBrowserBlackList(context, policy.getBrowserBlackList());
                    break;
                default:
                    break;
            }

            //设置默认Launcher
            setDefaultLauncher(context, policy.getEnableDefaultLauncher() == 1);

            //允许与禁止蓝牙功能
            allowBluetooth(context, policy.getAllowBlueTooth() == 1);

            //是否允许USB传输文件
            allowUsbTransferFile(context, policy.getAllowUsbTransferFile() == 1);

            //USB调试模式
            allowUsbDebug(context, policy.getAllowUsbDebug() == 1);

            //恢复出厂设置
            allowFactoryReset(context, policy.getAllowFactoryReset() == 1);

            //禁止或者允许在本设备上使用固件恢复
            allowFirmwareRecovery(context, policy.getAllowFirmwareRecovery() == 1);

            //OTA升级
            allowOTAUpgrade(context, policy.getAllowOTAUpgrade() == 1);

            //是否允许多用户
            allowMultipleUsers(context, false);

            //是否允许开发者模式
            allowDeveloperMode(context,false);

            //是否允许删除 Sundata
            setAdminRemovable(context,false);

            //是否允许使用应用切换键
            allowAppSwitchKey(context, false);

            //是否允许系统锁屏
            setLockScreenState(context, false);

            //禁用PlatLogoActivity及AirCommand设置界面
            ComponentName compName = new ComponentName("android", "com.android.internal.app.PlatLogoActivity");
            // From the multi-user call down to the lock-screen call, values are fixed rather than
            // read from the policy. Multiple users, developer mode, admin removal, the app-switch
            // key and the lock screen are all turned off; the two settings screens here are
            // disabled as components.
            setApplicationComponentState(context, compName, false);
            ComponentName compName2 = new ComponentName("com.samsung.android.service.aircommand",
                    "com.samsung.android.service.aircommand.settings.SettingsActivity");
            setApplicationComponentState(context, compName2, false);

            //禁止清理SundataB
            List<String> notifiList = new ArrayList<>();
            // The own package is put on the clear-cache blacklist; the literal matches
            // PACKAGE_NAME, and setDefaultKnoxPolicy removes the same entry.
            notifiList.add("com.almevel.template");
            addPackagesToClearCacheBlackList(context, notifiList);

            //禁止AirCommand功能
            allowAirCommandMode(context,false);

            //禁止使用AirView功能
            allowAirViewMode(context,false);

            //允许使用ShareList功能
            allowShareList(context,true);

            // The success log line means every step ran, not that each one succeeded, since each
            // helper handles its own SecurityException.
            LogHelper.write("==========Set Custom KnoxPolicy Success.==========");


            // Both flags are checked independently, so with both set to 1 the reboot request is
            // issued first and the power-off request follows.
            if (policy.getAllowRestart() == 1) {
                rebootDevice(context);
            }
            if (policy.getAllowPowerOff() == 1) {
                powerOffDevice(context);
            }

            // Only the custom path sets this flag; the default path records
            // "isDefaultRestrictPolicy" instead.
            SPUtils.setSharedBooleanData(context, "defaultPolicyDone", true);
        }
    }

    /**
     * 设置默认企业策略
     */
    public static void setDefaultKnoxPolicy(Context context) {
        if (!DeviceManagerPolicy.isSystemSupportKnox()) {
            return;
        }
        // Each step undoes what setKnoxPolicy may have applied, and the start blacklist is removed
        // using the locally stored entries. Helpers skip their own unsupported SDK versions, so on
        // older devices some steps do nothing.
        LogHelper.write("==========Set Default KnoxPolicy start.==========");

        //1、清除应用安装黑白名单
        clearAppPackageNameFromList(context);

        //2、移除应用启动黑名单
        addOrRemovePackagesToPreventStartBlackList(context, getLocalAppBlackList(context), false);

        //3、清除浏览器上网限制
        cleanBrowserList(context);

        //4、移除通知白名单
        clearPackagesFromNotificationList(context);

        //5、取消默认launcher
        setDefaultLauncher(context, false);

        //6、允许蓝牙
        allowBluetooth(context, true);

        //7、允许usb文件传输
        allowUsbTransferFile(context, true);

        //8、允许usb调试
        allowUsbDebug(context, true);

        //9、允许恢复出厂设置
        allowFactoryReset(context, true);

        //10、允许固件恢复
        allowFirmwareRecovery(context, true);

        //11、允许OTA升级
        allowOTAUpgrade(context, true);

        //12、允许开发者模式
        allowDeveloperMode(context,true);

        //13、允许多用户
        allowMultipleUsers(context, true);

        //14、允许删除当前管控应用
        setAdminRemovable(context,true);

        //15、允许应用切换键
        allowAppSwitchKey(context, true);

        //16、开启锁屏
        setLockScreenState(context, true);

        //17、允许AirCommand功能
        allowAirCommandMode(context,true);

        //18、允许使用AirView功能
        allowAirViewMode(context,true);

        //19、允许使用ShareList功能
        allowShareList(context,true);

        //20、启用PlatLogoActivity及AirCommand设置界面
        ComponentName compName = new ComponentName("android", "com.android.internal.app.PlatLogoActivity");
        // These two components are re-enabled as the mirror of the disabling done in
        // setKnoxPolicy.
        setApplicationComponentState(context, compName, true);
        ComponentName compName2 = new ComponentName("com.samsung.android.service.aircommand",
                "com.samsung.android.service.aircommand.settings.SettingsActivity");
        setApplicationComponentState(context, compName2, true);

        //21、允许清理SundataB包
        List<String> clearCacheBlackList = new ArrayList<>();
        clearCacheBlackList.add("com.almevel.template");
        removePackagesFromClearCacheBlackList(context, clearCacheBlackList);

        //22、允许卸载SundataB包
        allowAppUninstall(context, DeviceManagerPolicy.PACKAGE_NAME, true);

        // Marks the baseline as active, matching the false written at the start of the custom path
        // in setKnoxPolicy.
        SPUtils.setSharedBooleanData(context, "isDefaultRestrictPolicy", true);

        allowAirCommandMode(context,true);

        allowAirViewMode(context,true);

        allowShareList(context,true);

        LogHelper.write("==========Set Default KnoxPolicy Success.==========");
    }

    public static List<String> getLocalAppInstallWhiteList(Context context) {

        // The result is null when nothing has been stored under "appinstallwhitelist" and a new
        // list otherwise; setKnoxPolicy relies on the null case.
        List<String> installList = new ArrayList<String>();
        Set<String> list = new HashSet<String>();
        list = SPUtils.getSharedStringSetData(context,"appinstallwhitelist");
        if (list == null) {
            installList = null;
        }else {
            for (String s : list) {
                installList.add(s);
            }
        }
        return installList;
    }

    public static List<String> getLocalAppBlackList(Context context) {
        // Unlike the install whitelist reader, this one returns an empty list when nothing is
        // stored. That lets callers pass it straight to addOrRemovePackagesToPreventStartBlackList
        // without a null check.
        List<String> blacklList = new ArrayList<String>();
        Set<String> blacklist = new HashSet<String>();
        blacklist = SPUtils.getSharedStringSetData(context,"appstartblacklist");
        if (blacklist != null) {
            for (String white : blacklist) {
                blacklList.add(white);
            }
        }
        return blacklList;
    }

    /**
     * 获取浏览器白名单
     */
    public static List<String> getBrowserWhiteList(Context context) {
        // Has no support check; an empty list comes back when Knox throws SecurityException,
        // otherwise the list Knox returns.
        List<String> rulesList = new ArrayList<String>();
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        FirewallPolicy firewallPolicy = edm.getFirewallPolicy();
        try {
            rulesList = firewallPolicy.getIptablesAllowRules();
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
        return rulesList;
    }

    /**
     * 卸载应用
     */
    public static void uninstallApplication(Context context, String packageName, boolean keepDataAndCache){
        // Has no support check; keepDataAndCache is passed to Knox, and the outcome is only
        // logged.
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        ApplicationPolicy appPolicy = edm.getApplicationPolicy();
        try {
            boolean isDone = appPolicy.uninstallApplication(packageName, keepDataAndCache);
            if (true == isDone) {
                Log.d(TAG, "Uninstallation of an application package has been successful!");
            } else {
                Log.w(TAG, "Uninstallation of an application package has failed.");
            }
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
    }

    /**
     * 设置app是否可删除
     */
    public static boolean setAdminRemovable(Context context, boolean bool_adminRemovable, String packageName) {
        boolean bool_result = false;
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.
                getSystemService("enterprise_policy");
        boolean boo = edm.getAdminRemovable(packageName);
        try {
            // Any exception is caught and logged as the package having been deleted, and false is
            // then returned.
            bool_result = edm.setAdminRemovable(
                    bool_adminRemovable, packageName);

        } catch (Exception ex) {
            Log.d(TAG, packageName + "已被删除");
        }

        boo = edm.getAdminRemovable(packageName);
        Log.d(TAG, "setAdminRemovable: " + bool_result);
        return bool_result;
    }

    /**
     * 获取浏览器黑名单
     */
    public static List<String> getBrowserBlackList(Context context) {
        List<String> rulesList = new ArrayList<String>();
        // Same shape as getBrowserWhiteList: the Knox deny rules, or an empty list after a
        // SecurityException.
        EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
        FirewallPolicy firewallPolicy = edm.getFirewallPolicy();
        try {
            rulesList = firewallPolicy.getIptablesDenyRules();
        } catch (SecurityException e) {
            Log.w(TAG, "SecurityException: " + e);
        }
        return rulesList;
    }

    /**
     * 从白名单中移除某个或者多个ip地址
     *
     * @param context   环境
     * @param rulesList 要移除的ip地址列表 格式: 要移除的ip(或www地址):端口(没有写*):协议(没有写*)
     */
    public static void removeBrowserWhiteList(Context context, List<String> rulesList) {
            if (rulesList != null) {
                // 在副本中补全后缀，避免遍历时修改原列表
                List<String> removeList = new ArrayList<String>(rulesList);
                for (String string2 : rulesList) {
                    if (!string2.endsWith(":*;*")) {
                        removeList.add(string2 + ":*;*");
                    }
                }

                EnterpriseDeviceManager edm = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
                FirewallPolicy firewallPolicy = edm.getFirewallPolicy();
                try {
                    firewallPolicy.removeIptablesAllowRules(removeList);
                } catch (SecurityException e) {
                    Log.w(TAG, "SecurityException: " + e);
                }
            }
    }
}
