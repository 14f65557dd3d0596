/*
 * Each setter stores one option and returns this, so calls chain. play builds the intent from the
 * current values and starts it from the context held by GlobalVariable. One config can therefore
 * play several URLs with the same settings.
 */
package com.almevel.base.bean;

import android.content.Intent;
import android.net.Uri;

import com.almevel.base.base.GlobalVariable;

/**
 * How a stream is played, set in a chain, then play(url) hands the stream to a video player on the
 * device (ACTION_VIEW, "video/*"), as MyVideoPlayer hands off to the system's; each setting goes
 * with it as an extra of the same name.
 */
public class GiraffePlayerConfig {
    private boolean isClass;
    private boolean isLive;
    private boolean fullScreenOnly;
    private String scaleType;
    /**
     * Starts true, unlike the other flags, so the nav icon shows unless it is turned off.
     */
    private boolean showNavIcon = true;

    public GiraffePlayerConfig isClass(boolean isClass) {
        this.isClass = isClass;
        return this;
    }

    public GiraffePlayerConfig isLive(boolean isLive) {
        this.isLive = isLive;
        return this;
    }

    public GiraffePlayerConfig setFullScreenOnly(boolean fullScreenOnly) {
        this.fullScreenOnly = fullScreenOnly;
        return this;
    }

    public GiraffePlayerConfig setScaleType(String scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public GiraffePlayerConfig setShowNavIcon(boolean showNavIcon) {
        this.showNavIcon = showNavIcon;
        return this;
    }

    public void play(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        // Needed because the intent is started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isClass", isClass);
        intent.putExtra("isLive", isLive);
        intent.putExtra("fullScreenOnly", fullScreenOnly);
        // Sent as null when setScaleType was never called.
        intent.putExtra("scaleType", scaleType);
        intent.putExtra("showNavIcon", showNavIcon);
        GlobalVariable.getInstance().getContext().startActivity(intent);
    }
}
