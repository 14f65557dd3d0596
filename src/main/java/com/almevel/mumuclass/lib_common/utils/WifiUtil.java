/*
 * A subclass is made once per check and decides in promptUser. The constructor does all the work:
 * it calls back at once when there is no network or there is Wi-Fi, and later from a dialog button
 * on any other connection.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Checks the network before a watch or download. Construct it with the action word and
 * promptUser receives the decision: true at once on Wi-Fi, the user's answer on mobile data,
 * false (after a toast) with no network.
 */
public abstract class WifiUtil {

    public WifiUtil(Context context, String action) {
        // The first check uses the given context and the Wi-Fi check the one from Utils, so
        // Utils.init must have run.
        if (!NetworkUtils.isConnectNet(context)) {
            Toast.makeText(context, "网络不可用，请检查网络连接", Toast.LENGTH_SHORT).show();
            // This call and the Wi-Fi one run inside this constructor, before the subclass's field
            // initialisers and constructor body.
            promptUser(false);
        } else if (NetworkUtils.isWifiAvailable()) {
            promptUser(true);
        } else {
            // The dialog cannot be cancelled, so back and outside taps do nothing and one of the
            // two buttons always gives the answer.
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("当前为移动网络，是否继续" + action + "？")
                    .setCancelable(false)
                    .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            promptUser(true);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            promptUser(false);
                        }
                    })
                    .show();
        }
    }

    /**
     * @param islook true to go ahead, false when the user declined or there is no network
     */
    public abstract void promptUser(boolean islook);
}
