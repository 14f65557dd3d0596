/*
 * Application subclass that adds nothing beyond the framework's default startup.
 */
package com.almevel.android.knoxlibray;

import android.app.Application;

public class KonxApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
