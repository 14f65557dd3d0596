/*
 * A Handler on the main looper, exposed as a Messenger binder. install creates a new one and
 * registers its binder as the answer to a bind to NAME, so each message the app sends lands in
 * handleMessage on the main thread. The state kept is the last message code and, for the camera
 * message, two flags read from its Bundle, which tests read through device() and the getters.
 * Messages are handled only when the main looper runs, for example during Host.await.
 */
package com.almevel.yuejuan.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

/**
 * Stand-in for the Lenovo "Hat" device service that HatCommunicateClient binds (its
 * RemoteConnectServerService): a Messenger service that keeps the camera takeover state an app
 * sets with message 3024. The host's part answers the bind with it.
 */
public final class HatService extends Handler {
    public static final ComponentName NAME = new ComponentName("com.example.edcationcloud",
            "com.example.edcationcloud.ccs.remote.RemoteConnectServerService");
    private static final int MSG_TAKEOVER_DEVICE_CAMERA = 3024;

    private static HatService device;
    /**
     * Messages sent through this messenger's binder are delivered to this handler.
     */
    private final Messenger messenger = new Messenger(this);
    private boolean cameraTakenOver;
    private boolean cameraOn;
    private int lastCommand;

    private HatService() {
        // Bound to the main looper, so messages wait until the host runs it.
        super(Looper.getMainLooper());
    }

    /** Answers a bind to the Hat service's component with a new stand-in service. */
    static void install(Application app) {
        // Each install replaces the previous instance, so no state carries over from an earlier
        // install.
        device = new HatService();
        Intent bind = new Intent().setComponent(NAME);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, NAME, device.messenger.getBinder());
    }

    /** The service the app binds in this run. */
    public static HatService device() {
        return device;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message code is recorded, whatever its kind. Only the camera message changes the
        // flags.
        lastCommand = msg.what;
        if (msg.what == MSG_TAKEOVER_DEVICE_CAMERA) {
            Bundle data = msg.getData();
            // Missing keys read as false, so a camera message without these extras clears both
            // flags.
            cameraTakenOver = data.getBoolean("extra.takeover.device.camera.enable");
            cameraOn = data.getBoolean("extra.takeover.device.camera.state");
        }
    }

    public int lastCommand() {
        return lastCommand;
    }

    public boolean cameraTakenOver() {
        return cameraTakenOver;
    }

    public boolean cameraOn() {
        return cameraOn;
    }
}
