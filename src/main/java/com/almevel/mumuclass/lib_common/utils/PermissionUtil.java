/*
 * Holds two independent helpers. The constructor builds and shows a dialog whose positive button
 * opens the system details screen for this app, and keeps no state. The static method probes the
 * first camera.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;

/**
 * Camera availability check, and a dialog sending the user to the app's settings page when a
 * permission is missing.
 */
public class PermissionUtil {

    /**
     * Shows the message with a button that opens this app's details in system settings.
     */
    public PermissionUtil(final Activity activity, String message) {
        // For a null or finishing activity the constructor does nothing and no dialog appears.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限提示")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The "package" URI names this app, so settings open its own details page,
                        // where permissions can be granted.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens camera 0 and releases it; false if it cannot be opened.
     */
    public static boolean cameraIsCanUse() {
        Camera camera = null;
        try {
            // Camera.open throws when the camera is busy, missing or not permitted, and the catch
            // turns that into false.
            camera = Camera.open(0);
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            // finally runs even after the return above, so a camera that did open is always
            // released for other users.
            if (camera != null) {
                camera.release();
            }
        }
    }
}
