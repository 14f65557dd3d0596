// Stand-in for the Umeng share SDK's PlatformConfig: keeps the share platforms' keys and file
// provider authorities; nothing is contacted.
package com.umeng.socialize;

public class PlatformConfig {

    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sWXFileProvider;
    private static String sQQZoneId;
    private static String sQQZoneKey;
    private static String sQQFileProvider;

    public static synchronized void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
        sWeixinSecret = appSecret;
    }

    public static synchronized void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        sQQZoneId = appId;
        sQQZoneKey = appKey;
    }

    public static synchronized void setQQFileProvider(String authority) {
        sQQFileProvider = authority;
    }
}
