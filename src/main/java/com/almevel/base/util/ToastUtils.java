package com.almevel.base.util;

import android.widget.Toast;

/**
 * Toasts through the application context.
 */
public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShort(String text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
