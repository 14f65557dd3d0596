/*
 * Paints in a fixed order, so later layers lie on top: the background, then the edge, then the
 * stored strokes, then the live stroke. The caller has already applied the scroll and zoom
 * transform. Because one Paint is reset for each stroke, drawing must stay on one thread.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/**
 * Draws a DrawableView's canvas in canvas pixels: the background picture (scaled to the canvas
 * width, when shown), the canvas edge (when the config asks for it), the finished strokes and the
 * stroke being drawn.
 */
public class CanvasDrawer {
    /** The background picture, or null. */
    public Bitmap bitmap;
    /** Where the background picture is drawn; worked out again from the canvas width when null. */
    public RectF startRect;
    private boolean showBitmap = true;
    private int mode;
    /**
     * Round caps and joins make strokes end and bend smoothly; colour and width are set for each
     * stroke in drawPath.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boundsPaint = new Paint();

    public CanvasDrawer() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        boundsPaint.setStyle(Paint.Style.STROKE);
        boundsPaint.setColor(Color.GRAY);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Clearing the rect makes the next draw work it out again from the new bitmap's
        // proportions.
        startRect = null;
    }

    public boolean isShowBitmap() {
        return showBitmap;
    }

    public void setShowBitmap(boolean showBitmap) {
        this.showBitmap = showBitmap;
    }

    /** The canvas's use (MyCanvasView.MODE_DRAFT, MODE_COMMENT or MODE_DOING). */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void onDraw(Canvas canvas, DrawableViewConfig config, List<SerializablePath> paths, SerializablePath current) {
        // A canvas width of 0 skips the background, which also avoids building a zero-size rect.
        if (bitmap != null && showBitmap && config.getCanvasWidth() > 0) {
            if (startRect == null) {
                // The rect fills the canvas width and keeps the picture's shape: a 1000x500
                // picture on a 2000-wide canvas gets 0,0,2000,1000. It stays until setBitmap or a
                // caller clears it, so a later width change does not resize it.
                startRect = new RectF(0, 0, config.getCanvasWidth(),
                        (float) bitmap.getHeight() * config.getCanvasWidth() / bitmap.getWidth());
            }
            // A null source rect takes the whole bitmap and scales it into startRect.
            canvas.drawBitmap(bitmap, null, startRect, null);
        }
        if (config.isShowCanvasBounds()) {
            canvas.drawRect(0, 0, config.getCanvasWidth(), config.getCanvasHeight(), boundsPaint);
        }
        drawPaths(canvas, paths);
        if (current != null) {
            drawPath(canvas, current);
        }
    }

    public void drawPaths(Canvas canvas, List<SerializablePath> paths) {
        for (SerializablePath path : paths) {
            drawPath(canvas, path);
        }
    }

    private void drawPath(Canvas canvas, SerializablePath path) {
        strokePaint.setColor(path.getColor());
        strokePaint.setStrokeWidth(path.getWidth());
        canvas.drawPath(path, strokePaint);
    }
}
