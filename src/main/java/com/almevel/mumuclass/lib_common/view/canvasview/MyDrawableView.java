/*
 * Drawing canvas view that adds undo/redo, touch routing and bitmap export on top of DrawableView,
 * using the paths list, deletePaths list, detectors, gestureScroller and mConfig that it inherits.
 * Touches go through onTouch. One-finger input feeds the gesture detector and the shape creator.
 * Two-finger moves are split by isScoll between the base class's own handling and those same
 * detectors. Each created gesture is reported to an optional ChangeListener. undo and redo move
 * the newest path between paths and deletePaths, so the two lists work as a pair of stacks.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.LogUtil;

import java.util.ArrayList;

public class MyDrawableView extends DrawableView {
    private ChangeListener listener;
    private float mX, mY;
    private ScaleGestureDetector pinchDetector;
    private GestureDetector touchDetector;
    private GestureCreator shapeCreator;
    private Point last1 = new Point();
    private Point last2 = new Point();

    public MyDrawableView(Context context) {
        super(context);
    }

    public MyDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isShowBitmap() {
        return canvasDrawer.isShowBitmap();
    }

    public void setShowBitmap(boolean showBitmap) {
        canvasDrawer.setShowBitmap(showBitmap);
    }

    @Override
    public void undo() {
        // Moves the newest path onto deletePaths so redo can restore it; with no paths nothing
        // changes and no redraw happens.
        if (getPaths().size() > 0) {
            deletePaths.add(getPaths().get(getPaths().size() - 1));
            getPaths().remove(getPaths().size() - 1);
            invalidate();
        }
    }

    /**
     * Reverses undo by taking the top of deletePaths and appending it back to the end of paths.
     */
    public void redo() {
        if (deletePaths != null && deletePaths.size() > 0) {
            getPaths().add(deletePaths.get(deletePaths.size() - 1));
            deletePaths.remove(deletePaths.size() - 1);
            invalidate();
        }
    }

    @Override
    public void clear() {
        // Both lists are emptied, so a redo after clear cannot bring back erased strokes.
        deletePaths.clear();
        getPaths().clear();
        invalidate();
    }

    public ArrayList<SerializablePath> getPaths() {
        return paths;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Copies the inherited detectors into local fields on the first touch; later touches reuse
        // these references.
        if (pinchDetector == null) {
            pinchDetector = scaleGestureDetector;
            touchDetector = gestureDetector;
            shapeCreator = gestureCreator;
        }

        // The stroke's start point becomes the first corner of the partial redraw area computed
        // below.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
        }

        if (event.getPointerCount() > 1) {

            // An x of zero means no two-finger baseline is stored, so the first multi-touch event
            // records both pointers before any comparison.
            if (last1.x == 0) {
                last1.set((int) event.getX(0), (int) event.getY(0));
                last2.set((int) event.getX(1), (int) event.getY(1));
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {

                // With fingers that were at (100,100) and (200,100) and are now at (90,100) and
                // (210,100), the spacing grows by 20 while no coordinate moves more than 10, so
                // the event goes to super.onTouch. A two-finger drag keeps the spacing and goes to
                // the detectors instead.
                if (isScoll(event)) {
                    super.onTouch(v, event);
                } else {
                    touchDetector.onTouchEvent(event);
                    shapeCreator.onTouchEvent(event);
                }

                // The baseline is refreshed after every move, so isScoll compares consecutive
                // events rather than the start of the gesture.
                last1.set((int) event.getX(0), (int) event.getY(0));
                last2.set((int) event.getX(1), (int) event.getY(1));
            } else {
                super.onTouch(v, event);
            }

        } else {
            touchDetector.onTouchEvent(event);
            shapeCreator.onTouchEvent(event);
        }

        // Resetting to zero lets the next two-finger gesture record a fresh baseline.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            last1.set(0, 0);
            last2.set(0, 0);
        }

        // For a one-finger stroke only the box around the last and current points is redrawn,
        // padded by the stroke width plus 10. From (50,60) to (70,40) with width 4 this gives left
        // 36, top 26, right 84, bottom 74. Other events redraw the whole view.
        if (!hasTwoFingers(event) && !gestureScroller.isMoveing() && event.getAction() != MotionEvent.ACTION_UP) {

            invalidate((int) (Math.min(mX, event.getX()) - mConfig.getStrokeWidth()) - 10,
                    (int) (Math.min(mY, event.getY()) - mConfig.getStrokeWidth()) - 10,
                    (int) (Math.max(mX, event.getX()) + mConfig.getStrokeWidth()) + 10,
                    (int) (Math.max(mY, event.getY()) + mConfig.getStrokeWidth()) + 10);

            mX = event.getX();
            mY = event.getY();

        } else {

            invalidate();

        }

        return true;
    }

    @Override
    public void onGestureCreated(SerializablePath serializablePath) {
        super.onGestureCreated(serializablePath);
        if (listener != null) {
            listener.change();
        }
    }

    @Override
    public void setConfig(DrawableViewConfig config) {
        super.setConfig(config);
        mConfig = config;
    }

    /**
     * Returns true only when the change in distance between the two fingers, rounded to int, is
     * larger than each of the four per-axis moves since the last baseline.
     */
    public boolean isScoll(MotionEvent event) {
        int lastSpace = (int) Math.sqrt(Math.pow(Math.abs(last1.x - last2.x), 2) + Math.pow(Math.abs(last1.y - last2.y), 2));
        int space = (int) Math.sqrt(Math.pow(Math.abs(event.getX(0) - event.getX(1)), 2) + Math.pow(Math.abs(event.getY(0) - event.getY(1)), 2));

        LogUtil.e("" + Math.abs(lastSpace - space));
        return (Math.abs(lastSpace - space) > Math.abs(event.getX(0) - last1.x)
                &&
                Math.abs(lastSpace - space) > Math.abs(event.getX(1) - last2.x)
                &&
                Math.abs(lastSpace - space) > Math.abs(event.getY(0) - last1.y)
                &&
                Math.abs(lastSpace - space) > Math.abs(event.getY(1) - last2.y));
    }

    public interface ChangeListener {
        void change();
    }

    public void setChangeListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Renders onto an opaque RGB_565 bitmap of the configured canvas size, filled white. The
     * background image is scaled to the full width with its aspect ratio kept: a 500x1000 image on
     * a 1000-wide canvas fills 1000x2000. The inherited overload then finishes the result.
     */
    public Bitmap obtainBitmap() {
        Bitmap bitmap;
        bitmap = Bitmap.createBitmap(mConfig.getCanvasWidth(), mConfig.getCanvasHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(getResources().getColor(R.color.white));
        if (canvasDrawer.bitmap != null && canvasDrawer.isShowBitmap())
            canvas.drawBitmap(canvasDrawer.bitmap, new Rect(0, 0, canvasDrawer.bitmap.getWidth(), canvasDrawer.bitmap.getHeight()), new RectF(0, 0, canvas.getWidth(), canvasDrawer.bitmap.getHeight() * canvas.getWidth() / canvasDrawer.bitmap.getWidth()), new Paint());
        return obtainBitmap(bitmap);
    }

    public boolean isMoving() {
        return gestureScroller.isMoveing();
    }

    public void setMoving(boolean isMoving) {
        gestureScroller.setMoveing(isMoving);
    }

    /**
     * Scroller exceptions are printed and swallowed, so neither move method throws to its caller.
     */
    public void moveToBottom() {
        try {
            gestureScroller.moveToBottom();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveToTop() {
        try {
            gestureScroller.moveToTop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
