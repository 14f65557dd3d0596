/*
 * Shows a short toast at the top centre with no offset, and does nothing when the activity is null
 * or already finishing.
 */
package com.almevel.base.view;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short notices shown at the top of the screen.
 */
public class TabToast {

    public static void showTopMsg(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }
}
