/*
 * A mutable settings bean with plain getters and setters and no checks. The defaults are a pen
 * colour of 0 (fully transparent), a width of 0, a 0x0 canvas, both zoom limits at 1, and eraser
 * and edge off.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

/**
 * Settings of a DrawableView: the pen (colour, width, eraser), the canvas size in canvas pixels,
 * the zoom range, and whether the canvas edge is drawn. The view and its helpers read it on each
 * use, so changes apply from the next stroke.
 */
public class DrawableViewConfig {
    private int strokeColor;
    /**
     * Android draws a stroke width of 0 as a one-pixel hairline.
     */
    private float strokeWidth;
    private boolean showCanvasBounds;
    /**
     * With both limits at 1 the zoom range is a single value until a caller changes them.
     */
    private float minZoom = 1f;
    private float maxZoom = 1f;
    /**
     * Given in canvas pixels: CanvasDrawer scales the background to this width, and skips the
     * background while it is 0.
     */
    private int canvasWidth;
    private int canvasHeight;
    /** Eraser: a touch removes the strokes it passes over instead of drawing one. */
    private boolean delte;

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public boolean isShowCanvasBounds() {
        return showCanvasBounds;
    }

    public void setShowCanvasBounds(boolean showCanvasBounds) {
        this.showCanvasBounds = showCanvasBounds;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public void setCanvasHeight(int canvasHeight) {
        this.canvasHeight = canvasHeight;
    }

    public boolean isDelte() {
        return delte;
    }

    public void setDelte(boolean delte) {
        this.delte = delte;
    }
}
