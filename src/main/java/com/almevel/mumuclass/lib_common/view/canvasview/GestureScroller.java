/*
 * Converts view pixels to canvas pixels for touch input and applies the reverse mapping when
 * drawing. Every change to scale, offsets, config or view size ends in clampOffsets. As a result,
 * each offset stays between 0 and the zoomed canvas size minus the view size. The moving flag is
 * only stored here.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.graphics.Canvas;

/**
 * Where the view looks at its canvas: the zoom (view pixels per canvas pixel, within the
 * config's zoom range) and the scroll offset in view pixels, kept inside the zoomed canvas. In
 * moving mode a one-finger drag scrolls instead of drawing.
 */
public class GestureScroller {
    private DrawableViewConfig config;
    private int viewWidth;
    private int viewHeight;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private boolean moveing;

    public void setConfig(DrawableViewConfig config) {
        this.config = config;
        scale = clampScale(scale);
        clampOffsets();
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        clampOffsets();
    }

    public boolean isMoveing() {
        return moveing;
    }

    public void setMoveing(boolean moveing) {
        this.moveing = moveing;
    }

    /**
     * This is the inverse of apply: with offsetX 100 and scale 2, view x 50 becomes canvas x 75.
     */
    public float toCanvasX(float viewX) {
        return (viewX + offsetX) / scale;
    }

    public float toCanvasY(float viewY) {
        return (viewY + offsetY) / scale;
    }

    public void scrollBy(float dx, float dy) {
        offsetX += dx;
        offsetY += dy;
        clampOffsets();
    }

    /** Zooms by factor around the focus point (view pixels), which stays over the same canvas point. */
    public void zoomBy(float factor, float focusX, float focusY) {
        // The canvas point under the focus is taken at the old scale. For example, with scale 1,
        // offset 0 and focus 100, that point is 100; after factor 2 the offset becomes 100, so
        // view x 100 still maps to (100 + 100) / 2 = 100. Clamping can shift it near an edge.
        float canvasX = toCanvasX(focusX);
        float canvasY = toCanvasY(focusY);
        scale = clampScale(scale * factor);
        offsetX = canvasX * scale - focusX;
        offsetY = canvasY * scale - focusY;
        clampOffsets();
    }

    /** Scrolls so that the end of the canvas is at the bottom of the view. */
    public void moveToBottom() {
        // Float.MAX_VALUE is cut down to the largest allowed offset by clamping.
        offsetY = Float.MAX_VALUE;
        clampOffsets();
    }

    public void moveToTop() {
        offsetY = 0;
        clampOffsets();
    }

    /** Maps canvas pixels onto the view. */
    public void apply(Canvas canvas) {
        // Translating before scaling puts canvas point c at c * scale - offset.
        canvas.translate(-offsetX, -offsetY);
        canvas.scale(scale, scale);
    }

    private float clampScale(float value) {
        if (config == null) {
            return value;
        }
        return Math.max(config.getMinZoom(), Math.min(config.getMaxZoom(), value));
    }

    private void clampOffsets() {
        // A canvas 1000 wide at scale 1.5 in a 600-pixel view gives maxX 900; a zoomed canvas
        // narrower than the view, or no config, gives 0.
        float maxX = config == null ? 0 : Math.max(0, config.getCanvasWidth() * scale - viewWidth);
        float maxY = config == null ? 0 : Math.max(0, config.getCanvasHeight() * scale - viewHeight);
        offsetX = Math.max(0, Math.min(maxX, offsetX));
        offsetY = Math.max(0, Math.min(maxY, offsetY));
    }
}
