/*
 * Event with a success flag isSecc and an int progress; the one-argument constructor leaves
 * progress at 0, and the no-argument one also leaves isSecc false.
 */
package com.almevel.mumuclass.lib_common.event;

public class QBSinitEvent {

    public boolean isSecc;
    public int progress;


    public QBSinitEvent() {
    }

    public QBSinitEvent(boolean isSecc) {
        this.isSecc = isSecc;
    }

    public QBSinitEvent(boolean success, int onProgressChange) {
        this.isSecc = success;
        this.progress = onProgressChange;
    }
}
