/*
 * Both public checks read the active network through one helper. They return false whenever the
 * context, the connectivity service or an active network is missing.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks (needs ACCESS_NETWORK_STATE).
 */
public class NetworkUtils {

    private static NetworkInfo getActiveInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 是否有可用网络
     */
    public static boolean isConnectNet(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Whether the active connection is Wi-Fi, using the application context from Utils.
     */
    public static boolean isWifiAvailable() {
        // Needs Utils.init to have run first; before that the context is null and the answer is
        // false.
        NetworkInfo info = getActiveInfo(Utils.getContext());
        // Mobile data and every other connection type give false, even when connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
