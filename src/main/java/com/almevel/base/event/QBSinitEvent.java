/*
 * Event with a public success flag and a progress value. Constructors that take no progress leave
 * it at 0.
 */
package com.almevel.base.event;

public class QBSinitEvent {
    public boolean isSecc;
    public int progress;

    public QBSinitEvent(boolean isSecc) {
        this.isSecc = isSecc;
    }

  public   QBSinitEvent(boolean isSecc, int progress) {
        this.isSecc = isSecc;
        this.progress = progress;
    }

    public QBSinitEvent() {

    }
}
