/*
 * Mutable event holding a success string and a failure string; both start null and are set
 * independently.
 */
package com.almevel.base.livedatabus;

public class SuccessStateEvent {

    private String failed;
    private String success;

    public String getFailed() {
        return failed;
    }

    public String getSuccess() {
        return success;
    }

    public void setFailed(String failed) {
        this.failed = failed;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
