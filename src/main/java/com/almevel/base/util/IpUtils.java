/*
 * Reads the Wi-Fi connection's address from WifiManager and formats it as dotted IPv4.
 */
package com.almevel.base.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * This device's address on the Wi-Fi network.
 */
public class IpUtils {

    /**
     * The IPv4 address of the Wi-Fi connection, e.g. "192.168.1.23"; "0.0.0.0" without one.
     */
    public static String getLocalIp() {
        WifiManager wifi = (WifiManager) Utils.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }

    /**
     * The first three parts of getLocalIp with the dot after them, e.g. "192.168.1.".
     */
    public static String prefix() {
        String ip = getLocalIp();
        // Keeps everything up to and including the last dot; without Wi-Fi this gives "0.0.0.".
        return ip.substring(0, ip.lastIndexOf('.') + 1);
    }
}
