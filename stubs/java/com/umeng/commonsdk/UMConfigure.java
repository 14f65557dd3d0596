// Stand-in for the Umeng common SDK's UMConfigure: keeps the configuration it is given and
// contacts nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String sAppKey;
    private static String sChannel;
    private static int sDeviceType;
    private static boolean sProcessEvent;

    public static synchronized void init(Context context, String appKey, String channel, int deviceType,
            String pushSecret) {
        // pushSecret is dropped here, while the SDK hands it on to Umeng push.
        sAppKey = appKey;
        sChannel = channel;
        sDeviceType = deviceType;
    }

    public static synchronized void setProcessEvent(boolean enabled) {
        sProcessEvent = enabled;
    }
}
