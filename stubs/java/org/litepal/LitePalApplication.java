// Stand-in for LitePal's LitePalApplication: an Application that makes the app context available
// to the DataSupport stand-in, which keeps the table beans in a local SQLite database.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    /**
     * The running Application of this process (it need not be a LitePalApplication when the
     * manifest names another class), else the last LitePalApplication created.
     */
    public static Context getContext() {
        // LitePal itself returns only its saved context and throws GlobalException when it is
        // unset. This stub asks ActivityThread first.
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (Exception e) {
            // no ActivityThread here: fall back to the saved context
        }
        if (sContext == null) {
            throw new IllegalStateException("LitePal has no application context");
        }
        return sContext;
    }
}
