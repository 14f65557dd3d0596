package com.almevel.base.base;

import android.app.Activity;
import android.os.Bundle;

import com.almevel.base.util.PropertiesUtil;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * The app's Application: the common library's setup, then this library's (its context holder,
 * settings, and whether a screen of the app is in front).
 */
public class BaseApplication extends com.almevel.mumuclass.lib_common.base.BaseApplication {
    private static int startedActivities;

    public static boolean isForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalVariable.getInstance().setContext(this);
        PropertiesUtil.readProperties(this);
        FileDownloader.setup(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        new UmInitConfig().UMinit(this);
    }
}
