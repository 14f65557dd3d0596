// Stand-in for the cjt2325 camera library's DeviceUtil: describes the device.
package com.cjt2325.cameralibrary.util;

import android.os.Build;

public class DeviceUtil {

    /** Manufacturer and model, e.g. "Google Pixel". */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
