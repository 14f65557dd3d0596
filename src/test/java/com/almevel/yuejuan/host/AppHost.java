/*
 * Runs the session class under JUnit, so Robolectric's runner sets up the app, then prints each
 * failure's stack trace and exits with 0 on success or 1.
 */
package com.almevel.yuejuan.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command: runs the app in its host, Robolectric, with the stand-in servers, taking
 * commands on stdin (README).
 */
public class AppHost {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHostSession.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
