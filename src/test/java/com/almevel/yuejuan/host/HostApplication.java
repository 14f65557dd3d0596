/*
 * Orders the host's hooks around the app's own onCreate: prepareDevice must come first so the
 * app's setup sees the prepared facts, and the download binding and the degrade route follow once
 * that setup has run.
 */
package com.almevel.yuejuan.host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.almevel.base.base.BaseApplication;

/**
 * The host's part of starting the app: the device facts of a Samsung Knox tablet and the route
 * table cache a device keeps after the first start, set before the app's own setup runs; after it,
 * FileDownloader's download service (DownloadService) and the route of the host's degrade service
 * (LostRoutes).
 */
public class HostApplication extends BaseApplication {

    @Override
    public void onCreate() {
        Host.prepareDevice(this);
        super.onCreate();
        DownloadService.bind(this);
        ARouter.getInstance().addRouteGroup(LostRoutes::loadInto);
    }
}
