/*
 * Keeps one counter in an eagerly created singleton. Callers read it with getAdminCount and
 * replace it with setAdminCount; it starts at 0 and lasts only as long as the process.
 */
package com.almevel.android.knoxlibray;

/**
 * Process-wide holder for the number of device-admin activation prompts shown so far.
 */
public class MainHolder {
    private static final MainHolder INSTANCE = new MainHolder();

    private int adminCount;

    private MainHolder() {
    }

    public static MainHolder instance() {
        return INSTANCE;
    }

    public int getAdminCount() {
        return adminCount;
    }

    public void setAdminCount(int adminCount) {
        this.adminCount = adminCount;
    }
}
