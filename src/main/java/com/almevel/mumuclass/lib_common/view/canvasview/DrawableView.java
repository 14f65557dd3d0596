/*
 * Every touch goes first to the ScaleGestureDetector. While a pinch runs, the stroke in progress
 * is cancelled; otherwise the event reaches the scroll detector and the GestureCreator, which
 * reports back through the listener methods. onDraw applies the GestureScroller's transform and
 * then lets CanvasDrawer paint in canvas pixels. The config given to setConfig is shared with the
 * scroller and the creator.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;

/**
 * A drawing surface over a canvas of the config's size: one finger draws a stroke (or erases
 * strokes with the config's eraser on), a pinch zooms and pans, and in moving mode one finger
 * scrolls. The strokes are kept in paths; deletePaths holds the strokes taken away (by the
 * eraser here, by undo in subclasses) and is emptied by each new stroke.
 */
public class DrawableView extends View implements View.OnTouchListener, GestureCreatorListener {
    /** How far (canvas pixels) beyond a stroke's edge the eraser still takes it. */
    private static final float ERASER_REACH = 10f;

    /**
     * Kept oldest first; CanvasDrawer draws them in this order, so later strokes lie on top.
     */
    public ArrayList<SerializablePath> paths = new ArrayList<>();
    public ArrayList<SerializablePath> deletePaths = new ArrayList<>();
    public CanvasDrawer canvasDrawer = new CanvasDrawer();
    /** The canvas's use, as set by the canvas screens. */
    public int mode;
    protected DrawableViewConfig mConfig;
    protected GestureScroller gestureScroller = new GestureScroller();
    protected GestureCreator gestureCreator;
    protected ScaleGestureDetector scaleGestureDetector;
    protected GestureDetector gestureDetector;
    private SerializablePath currentPath;
    private float lastFocusX;
    private float lastFocusY;

    public DrawableView(Context context) {
        this(context, null);
    }

    public DrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureCreator = new GestureCreator(this, gestureScroller);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // The starting focus is kept so onScale can pan by how far the midpoint between
                // the fingers moves.
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                gestureCreator.cancel();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pan comes before the zoom, so the zoom is centred on the new focus point,
                // given in view coordinates.
                gestureScroller.scrollBy(lastFocusX - detector.getFocusX(), lastFocusY - detector.getFocusY());
                gestureScroller.zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A one-finger scroll moves the view only in moving mode; otherwise the same
                // events draw through gestureCreator.
                if (gestureScroller.isMoveing()) {
                    gestureScroller.scrollBy(distanceX, distanceY);
                    invalidate();
                }
                return true;
            }
        });
        setOnTouchListener(this);
    }

    public void setConfig(DrawableViewConfig config) {
        mConfig = config;
        // The same object goes to the scroller and the creator, so later edits to it reach all
        // three.
        gestureScroller.setConfig(config);
        gestureCreator.setConfig(config);
        invalidate();
    }

    public void undo() {
        // The removed stroke is dropped here and not put in deletePaths.
        if (paths.size() > 0) {
            paths.remove(paths.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        paths.clear();
        invalidate();
    }

    protected boolean hasTwoFingers(MotionEvent event) {
        return event.getPointerCount() > 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector must see every event, including the first finger's, to notice a
        // pinch.
        scaleGestureDetector.onTouchEvent(event);
        if (scaleGestureDetector.isInProgress()) {
            gestureCreator.cancel();
        } else {
            gestureDetector.onTouchEvent(event);
            gestureCreator.onTouchEvent(event);
        }
        invalidate();
        // Returning true claims the down event, so the rest of the gesture keeps arriving here.
        return true;
    }

    /** A finished stroke, or null at the end of an eraser gesture. */
    @Override
    public void onGestureCreated(SerializablePath serializablePath) {
        // A null result adds nothing and leaves deletePaths as it is.
        if (serializablePath != null) {
            paths.add(serializablePath);
            deletePaths.clear();
        }
    }

    @Override
    public void onCurrentGestureChanged(SerializablePath pathPackage) {
        currentPath = pathPackage;
    }

    /** With the eraser on, the strokes the finger passed over in this step go to deletePaths. */
    @Override
    public void onMoveChanged(SerializablePath pathPackage, float dx, float dy, float x, float y) {
        if (mConfig == null || !mConfig.isDelte()) {
            return;
        }
        // The move from (x-dx, y-dy) to (x, y) is sampled at least every ERASER_REACH pixels, so a
        // fast swipe skips nothing. For example, dx 25 and dy 0 give 3 steps, with points at x-25,
        // x-16.7, x-8.3 and x.
        int steps = Math.max(1, (int) Math.ceil(Math.hypot(dx, dy) / ERASER_REACH));
        for (int step = 0; step <= steps; step++) {
            float px = x - dx + dx * step / steps;
            float py = y - dy + dy * step / steps;
            // Walking backward keeps remove(i) from shifting strokes that have not been tested
            // yet.
            for (int i = paths.size() - 1; i >= 0; i--) {
                if (paths.get(i).isNear(px, py, ERASER_REACH)) {
                    deletePaths.add(paths.remove(i));
                }
            }
        }
    }

    /** Draws the strokes onto the bitmap (in canvas pixels) and returns it. */
    public Bitmap obtainBitmap(Bitmap bitmap) {
        // Draws only the stored strokes, not the background, the edge or a stroke in progress. The
        // bitmap must be mutable for a Canvas to draw on it.
        canvasDrawer.drawPaths(new Canvas(bitmap), paths);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The scroller learns the view size only here, at each layout change.
        gestureScroller.setViewSize(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setConfig has been called.
        if (mConfig == null) {
            return;
        }
        // save and restore keep the scroll and zoom transform from affecting anything drawn later
        // on this canvas.
        canvas.save();
        gestureScroller.apply(canvas);
        canvasDrawer.onDraw(canvas, mConfig, paths, currentPath);
        canvas.restore();
    }
}
