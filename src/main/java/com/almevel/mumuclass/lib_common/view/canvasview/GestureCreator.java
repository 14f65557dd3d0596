/*
 * Maps each touch event into canvas pixels through the GestureScroller and grows one
 * SerializablePath per gesture. The listener gets that path as a live preview while the finger
 * moves and as a finished stroke when it lifts. Between events the class keeps the stroke in
 * progress, whether the gesture began with the eraser on, and the last canvas point, which is used
 * for step deltas. Until setConfig is called, every event is ignored.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.view.MotionEvent;

/**
 * Turns a one-finger touch into a stroke in canvas pixels, with the config's colour and width
 * at the moment the finger lands. Every step of the finger is reported through onMoveChanged.
 * With the eraser on, no stroke is drawn: the track is only reported step by step, and the
 * gesture ends with onGestureCreated(null). In moving mode touches make nothing.
 */
public class GestureCreator {
    private final GestureCreatorListener listener;
    private final GestureScroller scroller;
    private DrawableViewConfig config;
    /**
     * Non-null only between an accepted DOWN and its UP or cancel; MOVE and UP are dropped while
     * it is null.
     */
    private SerializablePath current;
    private boolean erasing;
    private float lastX;
    private float lastY;

    public GestureCreator(GestureCreatorListener listener, GestureScroller scroller) {
        this.listener = listener;
        this.scroller = scroller;
    }

    public void setConfig(DrawableViewConfig config) {
        this.config = config;
    }

    public void onTouchEvent(MotionEvent event) {
        if (config == null) {
            return;
        }
        float x = scroller.toCanvasX(event.getX());
        float y = scroller.toCanvasY(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returns before current is set, so the MOVEs and UP of this gesture are dropped
                // as well.
                if (scroller.isMoveing()) {
                    return;
                }
                // Sampled once per gesture, so toggling the eraser mid-gesture only takes effect
                // at the next DOWN.
                erasing = config.isDelte();
                current = new SerializablePath(config.getStrokeColor(), config.getStrokeWidth());
                current.addPoint(x, y);
                if (!erasing) {
                    listener.onCurrentGestureChanged(current);
                }
                // The first step reports a zero delta, since this gesture has no earlier point.
                listener.onMoveChanged(current, 0, 0, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return;
                }
                current.addPoint(x, y);
                if (!erasing) {
                    listener.onCurrentGestureChanged(current);
                }
                // The delta is taken from the previous event's canvas point; lastX 10 and x 13
                // give dx 3.
                listener.onMoveChanged(current, x - lastX, y - lastY, x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return;
                }
                SerializablePath done = current;
                // Cleared before the listener runs, so a cancel() from inside a callback finds no
                // stroke and sends nothing.
                current = null;
                if (erasing) {
                    listener.onGestureCreated(null);
                } else {
                    // A lone point is only a moveTo, which strokes nothing; a second point 0.1 px
                    // to the right gives the path a segment to draw.
                    if (done.getPoints().size() == 1) {
                        // a tap leaves a dot
                        done.addPoint(x + 0.1f, y);
                    }
                    listener.onCurrentGestureChanged(null);
                    listener.onGestureCreated(done);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            default:
                break;
        }
        // The early returns skip this, but any MOVE that gets this far follows a DOWN that set
        // these values.
        lastX = x;
        lastY = y;
    }

    /** Drops the stroke being drawn. */
    public void cancel() {
        // Notifies only while a stroke is in progress, so repeated cancels send a single null.
        if (current != null) {
            current = null;
            listener.onCurrentGestureChanged(null);
        }
    }
}
