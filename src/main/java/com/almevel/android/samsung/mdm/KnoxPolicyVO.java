/*
 * Data holder filled by field name; nothing sets a field after parsing, and each is read through
 * its getter. Int switches left out of the reply stay 0, which counts as disabled or not allowed
 * under the 1-means-enabled rule, and lists left out stay null. toString prints every field in
 * declaration order for logging.
 */
package com.almevel.android.samsung.mdm;

import java.util.List;

/**
 * 服务器下发的Knox策略，由Gson按字段名填充。开关类字段1为启用/允许，其它值为禁用/不允许。
 */
public class KnoxPolicyVO {
    /** 1：只执行默认策略；其它：执行下面的自定义策略 */
    private int defaultRestrictPolicy;
    /** 0：清空安装名单；1：只允许安装白名单中的应用；2：禁止安装黑名单中的应用 */
    private int enableAppInstallList;
    /**
     * Applies when enableAppInstallList is 1. It is null when the reply leaves it out, so check it
     * before iterating.
     */
    private List<String> appInstallWhiteList;
    /**
     * Applies when enableAppInstallList is 2, and may be null in the same way.
     */
    private List<String> appInstallBlackList;
    /** 1：启用应用启动黑名单 */
    private int enableAppStartList;
    /**
     * Read together with enableAppStartList; null when the reply has no such list.
     */
    private List<String> appStartBlackList;
    /** 0：不限制上网；1：浏览器白名单；2：浏览器黑名单 */
    private int enableBrowserList;
    /**
     * Whitelist for enableBrowserList 1. The blacklist below belongs to mode 2, and either list
     * may be null.
     */
    private List<String> browserWhiteList;
    private List<String> browserBlackList;
    private int enableDefaultLauncher;
    /**
     * This field and the allow fields after it up to allowOTAUpgrade each read 0 when missing,
     * which means not allowed.
     */
    private int allowBlueTooth;
    private int allowUsbTransferFile;
    private int allowUsbDebug;
    private int allowFactoryReset;
    private int allowFirmwareRecovery;
    private int allowOTAUpgrade;
    /** 1：策略设置完成后重启设备 */
    private int allowRestart;
    /** 1：策略设置完成后关机 */
    private int allowPowerOff;

    /**
     * If the reply omits this key, the value is 0, which is not 1, so the custom policies are the
     * ones applied.
     */
    public int getDefaultRestrictPolicy() {
        return defaultRestrictPolicy;
    }

    public int getEnableAppInstallList() {
        return enableAppInstallList;
    }

    public List<String> getAppInstallWhiteList() {
        return appInstallWhiteList;
    }

    public List<String> getAppInstallBlackList() {
        return appInstallBlackList;
    }

    public int getEnableAppStartList() {
        return enableAppStartList;
    }

    public List<String> getAppStartBlackList() {
        return appStartBlackList;
    }

    public int getEnableBrowserList() {
        return enableBrowserList;
    }

    public List<String> getBrowserWhiteList() {
        return browserWhiteList;
    }

    public List<String> getBrowserBlackList() {
        return browserBlackList;
    }

    public int getEnableDefaultLauncher() {
        return enableDefaultLauncher;
    }

    public int getAllowBlueTooth() {
        return allowBlueTooth;
    }

    public int getAllowUsbTransferFile() {
        return allowUsbTransferFile;
    }

    public int getAllowUsbDebug() {
        return allowUsbDebug;
    }

    public int getAllowFactoryReset() {
        return allowFactoryReset;
    }

    public int getAllowFirmwareRecovery() {
        return allowFirmwareRecovery;
    }

    public int getAllowOTAUpgrade() {
        return allowOTAUpgrade;
    }

    public int getAllowRestart() {
        return allowRestart;
    }

    public int getAllowPowerOff() {
        return allowPowerOff;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so a missing list shows as null rather than [].
        return "KnoxPolicyVO{defaultRestrictPolicy=" + defaultRestrictPolicy
                + ", enableAppInstallList=" + enableAppInstallList
                + ", appInstallWhiteList=" + appInstallWhiteList
                + ", appInstallBlackList=" + appInstallBlackList
                + ", enableAppStartList=" + enableAppStartList
                + ", appStartBlackList=" + appStartBlackList
                + ", enableBrowserList=" + enableBrowserList
                + ", browserWhiteList=" + browserWhiteList
                + ", browserBlackList=" + browserBlackList
                + ", enableDefaultLauncher=" + enableDefaultLauncher
                + ", allowBlueTooth=" + allowBlueTooth
                + ", allowUsbTransferFile=" + allowUsbTransferFile
                + ", allowUsbDebug=" + allowUsbDebug
                + ", allowFactoryReset=" + allowFactoryReset
                + ", allowFirmwareRecovery=" + allowFirmwareRecovery
                + ", allowOTAUpgrade=" + allowOTAUpgrade
                + ", allowRestart=" + allowRestart
                + ", allowPowerOff=" + allowPowerOff + "}";
    }
}
