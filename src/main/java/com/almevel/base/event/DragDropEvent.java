/*
 * Event holding a drop flag and integer x and y offsets. Only the flag can be set through a
 * constructor, so dx and dy stay 0 until their setters are called.
 */
package com.almevel.base.event;

public class DragDropEvent {
    private boolean isdrop;
    private int dx;
    private int dy;
    public DragDropEvent(boolean isdrop) {
        this.isdrop=isdrop;
    }

    public int getDx() {
        return dx;
    }

    public void setDx(int dx) {
        this.dx = dx;
    }

    public int getDy() {
        return dy;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }

    public boolean isIsdrop() {
        return isdrop;
    }

    public void setIsdrop(boolean isdrop) {
        this.isdrop = isdrop;
    }

    public DragDropEvent() {
    }
}
