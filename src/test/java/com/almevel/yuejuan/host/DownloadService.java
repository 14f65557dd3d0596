/*
 * bind is the only entry point. It gives StatFs a storage size and builds the separate-process
 * service once, while the process list holds only the downloader process, then restores the list.
 * Finally it registers the service's binder as the answer to a bind with the service's intent.
 * Later calls only register the kept binder again.
 */
package com.almevel.yuejuan.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What Android does when the app binds FileDownloader's download service (declared in the
 * library's manifest, its own ":filedownloader" process on a device): the service is created and
 * its binder handed to the app's bindService. Robolectric creates no service on bindService, so
 * the host creates it here, in this process, once, at the first start (so before the app's first
 * download: its messages then reach the app's side directly), while the system names this process
 * ":filedownloader" (the service sets its progress steps only in that process, and asks the system
 * which one it runs in). FileDownloader also checks the free space of the device's storage before
 * it writes (Robolectric's StatFs reports none): a 32 GB tablet with 16 GB free.
 */
final class DownloadService {
    /** One service for the whole run (as one ":filedownloader" process serves the app). */
    private static FileDownloadService service;
    /**
     * The binder the first call got from onBind, handed to every later bind with the same intent.
     */
    private static IBinder binder;

    private DownloadService() {
    }

    static void bind(Application app) {
        // The counts are blocks for the root path: total, free and available, with free and
        // available each half the total.
        ShadowStatFs.registerStats("/", 8 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        Class<FileDownloadService.SeparateProcessService> type = FileDownloadService.SeparateProcessService.class;
        Intent intent = new Intent(app, type);
        if (service == null) {
            ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            // Copied before the swap, so the real list can be put back once the service exists.
            List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>(manager.getRunningAppProcesses());
            ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(
                    app.getPackageName() + ":filedownloader", Process.myPid(), null);
            // While the service is created, the list holds only an entry with this pid and the
            // downloader process's name, so the service's process check finds itself in that
            // process.
            shadowOf(manager).setProcesses(Collections.singletonList(own));
            service = Robolectric.buildService(type, intent).create().get();
            // onBind is called directly, because Robolectric does not call it for bindService.
            binder = service.onBind(intent);
            // Restored right after creation, so later process checks on the app's side see the
            // app's normal process list.
            shadowOf(manager).setProcesses(processes);
            // FileDownloader keeps its first answer to "which process is this?": the app's side asks anew
            ReflectionHelpers.setStaticField(FileDownloadUtils.class, "isDownloaderProcess", null);
        }
        // Registered again on every call with the kept binder, so each bindService with this
        // intent connects to the same service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
    }
}
