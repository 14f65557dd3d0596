/*
 * Static helpers. One asks PackageManager whether a package is installed; the other matches text
 * against a precompiled dotted-quad pattern.
 */
package com.almevel.android.samsung.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/**
 * 应用安装检查和IP地址判断
 */
public class Util {

	/** 四段0-255的十进制数，以点分隔 */
	private static final Pattern IPV4 = Pattern.compile(
			"((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

	/**
	 * 判断应用是否已安装
	 */
	public static boolean isInstall(String packageName, Context context) {
		if (packageName == null) {
			return false;
		}
		try {
			// Flag 0 requests no extra package details; only whether the lookup succeeds matters.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 判断字符串是否为IPv4地址，如 192.168.1.10
	 */
	public static boolean isIP(String address) {
		return address != null && IPV4.matcher(address).matches();
	}
}
