/*
 * Mutable event carrying an exercise id and a close-all-pages flag. The one-argument constructor
 * sets only the id, so the flag stays false until setCloseAllPage is called.
 */
package com.almevel.base.event;

public class ClassCloseActivityEvent {
    private String over_exerciseId;
    private boolean isCloseAllPage;

    public boolean isCloseAllPage() {
        return isCloseAllPage;
    }

    public void setCloseAllPage(boolean closeAllPage) {
        isCloseAllPage = closeAllPage;
    }

    public String getOver_exerciseId() {
        return over_exerciseId;
    }

    public void setOver_exerciseId(String over_exerciseId) {
        this.over_exerciseId = over_exerciseId;
    }

    public ClassCloseActivityEvent(String over_exerciseId) {
        this.over_exerciseId = over_exerciseId;
    }

    public ClassCloseActivityEvent() {
    }
}
