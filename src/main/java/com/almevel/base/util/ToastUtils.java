/*
 * show gives a long toast through the common library; showShort makes a short one itself, with the
 * context that Utils.getContext returns.
 */
package com.almevel.base.util;

import android.widget.Toast;

/**
 * Toasts through the application context.
 */
public class ToastUtils {

    public static void show(String text) {
        com.almevel.mumuclass.lib_common.utils.ToastUtils.showLongToast(text);
    }

    public static void showShort(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
