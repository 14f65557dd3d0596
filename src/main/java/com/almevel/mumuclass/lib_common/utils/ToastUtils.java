/*
 * Shows a long toast with the context stored by Utils.init, so that must run first.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.widget.Toast;

/**
 * Toasts through the application context.
 */
public class ToastUtils {

    public static void showLongToast(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
