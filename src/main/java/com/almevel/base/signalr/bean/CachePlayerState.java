/*
 * Keeps one shared player state: a URL, a test flag and a reference to an Activity, which callers
 * set and read back later. Each finish method closes that stored Activity only when it is not
 * already finishing and its toString() text contains the expected screen name.
 */
package com.almevel.base.signalr.bean;

import android.app.Activity;

public class CachePlayerState {
    private String playerUrl;
    private boolean isTest;

    private Activity activity;

    public static CachePlayerState getInstance() {
        return Inner.state;
    }

    public void finishPlayerActivity() {
        if (activity != null && !activity.isFinishing() && activity.toString().contains("GiraffePlayerActivity")) {
            activity.finish();
        }
    }

    public void finishTestPlayerActivity() {
        Activity activity = CachePlayerState.getInstance().getActivity();
        if (activity != null && !activity.isFinishing() && activity.toString().contains("MainActivity")) {
            activity.finish();
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public boolean isTest() {
        return isTest;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPlayerUrl(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

    private CachePlayerState() {
    }

    /**
     * Holder class: its static field is set when Inner is first initialized, so getInstance()
     * returns the same object on every call.
     */
    public static class Inner {
        public static CachePlayerState state = new CachePlayerState();

        private Inner() {
        }
    }
}
