/*
 * Adds nothing of its own: the constructor only hands the activity and message to the common
 * library's PermissionUtil.
 */
package com.almevel.base.util;

import android.app.Activity;

/**
 * The common library's dialog sending the user to the app's settings when a permission is missing.
 */
public class PermissionUtil extends com.almevel.mumuclass.lib_common.utils.PermissionUtil {

    public PermissionUtil(Activity activity, String message) {
        super(activity, message);
    }
}
