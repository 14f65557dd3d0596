/*
 * Draws on the two canvas views by dispatching touch events, then checks the stroke list, the undo
 * and redo buttons, the eraser flag in DrawableViewConfig, page lengthening, the background toggle
 * and PNG output. stroke() sends one down, move and up sequence, and click() performs a click and
 * drains the main looper so posted UI work settles before the assertions. Each test reaches into
 * the view's MyDrawableView and its mConfig directly, so the assertions see the model behind the
 * buttons as well as the buttons.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.view.HostScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Drawing on CanvasDialog (MyCanvasView) and StudentCanvasView in a screen of the app, and
 * the undo/redo stacks and eraser rules under them.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostScreen.class).setup().get();
    }

    /** One finger from the first point through the others, in view pixels. */
    private static void stroke(View view, float... xy) {
        // Event times grow by 10 ms per coordinate index so the moves are in order. For three
        // points: down at t, moves at t+20 and t+40, up at t+60.
        long down = SystemClock.uptimeMillis();
        // Coordinates are in the paint view's own pixels because events go straight to it.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        // The up event comes at the last point. With a single pair there are no moves and the up
        // lands where the down did.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + xy.length * 10, MotionEvent.ACTION_UP,
                xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Drains the main looper so anything the click posted has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void canvasDialogDrawsUndoesErasesLengthensAndSavesAPng() throws Exception {
        // A 160x200 background bitmap. The canvas takes the screen's width rather than the
        // bitmap's, as the assertions below check.
        CanvasDialog dialog = new CanvasDialog(activity, Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888),
                MyCanvasView.MODE_DOING);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        MyCanvasView canvas = dialog.myCanvasView;
        MyDrawableView paint = canvas.paintView;
        DrawableViewConfig config = paint.mConfig;
        int width = config.getCanvasWidth();
        int height = config.getCanvasHeight();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, width);
        assertEquals(View.VISIBLE, canvas.findViewById(R.id.frame_btn).getVisibility());
        // An empty canvas has nothing to undo or erase.
        assertFalse(canvas.btnUndo.isEnabled());
        assertFalse(canvas.btnCachu.isEnabled());

        // A diagonal from (10,10) to (110,110), drawn in the default colour.
        stroke(paint, 10, 10, 60, 60, 110, 110);
        assertEquals(1, paint.getPaths().size());
        assertEquals(Color.parseColor("#1c1e23"), paint.getPaths().get(0).getColor());
        assertTrue(canvas.btnUndo.isEnabled());

        // red, thick
        click(canvas, R.id.canvas_paint_color_3);
        // Opens the width popup; the choice is then clicked inside the popup's content view.
        canvas.findViewById(R.id.paintWidthControlView).performClick();
        PaintWidthControlView widthControl = canvas.findViewById(R.id.paintWidthControlView);
        // width1 is labelled thick and gives a stroke width of 6.
        click(widthControl.pop.getContentView(), R.id.modul_class_task_canvas_width1);
        assertEquals("粗", text(widthControl, R.id.canvas_paintwidth_text));
        // A horizontal stroke at y=200 from x=10 to x=150.
        stroke(paint, 10, 200, 150, 200);
        SerializablePath red = paint.getPaths().get(1);
        assertEquals(Color.parseColor("#e42d00"), red.getColor());
        assertEquals(6f, red.getWidth(), 0f);

        click(canvas, R.id.btn_undo);
        assertEquals(1, paint.getPaths().size());
        assertTrue(canvas.btnRedo.isEnabled());
        click(canvas, R.id.btn_redo);
        // Redo brings back the same stroke object at its old position.
        assertEquals(red, paint.getPaths().get(1));
        assertFalse(canvas.btnRedo.isEnabled());

        // the eraser takes the stroke it passes over, and only that one
        click(canvas, R.id.btn_cachu);
        assertTrue(canvas.btnCachu.isSelected());
        // The line from (80,40) to (40,80) crosses the diagonal at (60,60) and stays far from
        // y=200, so only the diagonal goes and the red stroke moves to index 0.
        stroke(paint, 80, 40, 40, 80);
        assertEquals(1, paint.getPaths().size());
        assertEquals(red, paint.getPaths().get(0));
        // Redo becomes available after an erase on this canvas.
        assertTrue(canvas.btnRedo.isEnabled());
        click(canvas, R.id.btn_cachu);
        assertFalse(config.isDelte());

        // Each tap lengthens the page by 200 px.
        click(canvas, R.id.btn_add);
        assertEquals(height + 200, config.getCanvasHeight());
        click(canvas, R.id.btn_clearbg);
        assertFalse(paint.isShowBitmap());
        assertEquals("显示背景", text(canvas, R.id.btn_clearbg));
        // Hiding the background leaves the page height unchanged.
        assertEquals(height + 200, config.getCanvasHeight());

        // the PNG is the canvas, and what it is made from holds the stroke
        File png = new File(canvas.savaPath());
        assertTrue(png.getName().endsWith(".png"));
        java.awt.image.BufferedImage image = ImageIO.read(png);
        assertEquals(width, image.getWidth());
        assertEquals(height + 200, image.getHeight());
        // Robolectric bitmaps record draw calls rather than pixels, so the red stroke shows up in
        // the shadow's description.
        String drawn = shadowOf(paint.obtainBitmap()).getDescription();
        assertTrue(drawn, drawn.contains("Path [Point(10.0,200.0,MOVE_TO), Point(150.0,200.0,LINE_TO)]"));

        click(canvas, R.id.btn_clear);
        assertTrue(paint.getPaths().isEmpty());
        // Clearing removes every stroke and disables the clear button.
        assertFalse(canvas.btnClear.isEnabled());
    }

    @Test
    public void studentCanvasDrawsWithPenColourEraserAndSavesAPng() throws Exception {
        // The student view is used without a dialog, and is given its background after being
        // placed in the activity.
        StudentCanvasView canvas = new StudentCanvasView(activity);
        activity.setContentView(canvas);
        canvas.init(Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        MyDrawableView paint = canvas.paintView;
        DrawableViewConfig config = paint.mConfig;
        int height = config.getCanvasHeight();

        stroke(paint, 10, 10, 60, 60, 110, 110);
        // Student defaults are #454F4F at width 2.
        assertEquals(Color.parseColor("#454F4F"), paint.getPaths().get(0).getColor());
        assertEquals(2f, paint.getPaths().get(0).getWidth(), 0f);

        // the first tap on the pen selects it, the second opens the sizes
        click(canvas, R.id.pen_tv);
        assertEquals(View.GONE, canvas.findViewById(R.id.select_pen_layout).getVisibility());
        click(canvas, R.id.pen_tv);
        assertEquals(View.VISIBLE, canvas.findViewById(R.id.select_pen_layout).getVisibility());
        click(canvas, R.id.pen_big);
        assertTrue(canvas.findViewById(R.id.pen_big).isSelected());
        // Opening the colours hides the pen sizes.
        click(canvas, R.id.color_tv);
        assertEquals(View.GONE, canvas.findViewById(R.id.select_pen_layout).getVisibility());
        assertEquals(View.VISIBLE, canvas.findViewById(R.id.select_color_layout).getVisibility());
        click(canvas, R.id.canvas_paint_color_red);
        stroke(paint, 10, 200, 150, 200);
        SerializablePath red = paint.getPaths().get(1);
        assertEquals(Color.parseColor("#E42D00"), red.getColor());
        // The big pen gives width 6, the same as thick on the class canvas.
        assertEquals(6f, red.getWidth(), 0f);

        click(canvas, R.id.eraser_tv);
        assertTrue(canvas.findViewById(R.id.eraser_tv).isSelected());
        // The same crossing stroke erases the diagonal and leaves the red stroke.
        stroke(paint, 80, 40, 40, 80);
        assertEquals(1, paint.getPaths().size());
        // Here undo after an erase takes away the red stroke instead of restoring the erased one,
        // and redo returns red at index 0.
        click(canvas, R.id.btn_undo);
        assertTrue(paint.getPaths().isEmpty());
        click(canvas, R.id.btn_redo);
        assertEquals(red, paint.getPaths().get(0));

        // more_tv lengthens the page by 200 px, like btn_add does.
        click(canvas, R.id.more_tv);
        assertEquals(height + 200, config.getCanvasHeight());
        click(canvas, R.id.show_bg_tv);
        assertFalse(paint.isShowBitmap());
        assertEquals("显示背景", text(canvas, R.id.show_bg_tv));

        File png = new File(canvas.savaPath());
        assertEquals(height + 200, ImageIO.read(png).getHeight());
        String drawn = shadowOf(paint.obtainBitmap()).getDescription();
        assertTrue(drawn, drawn.contains("Path [Point(10.0,200.0,MOVE_TO), Point(150.0,200.0,LINE_TO)]"));

        click(canvas, R.id.clear_tv);
        assertTrue(paint.getPaths().isEmpty());
    }

    @Test
    public void undoRedoStacks() {
        MyCanvasView canvas = new MyCanvasView(activity);
        canvas.init();
        activity.setContentView(canvas);
        MyDrawableView paint = canvas.paintView;
        stroke(paint, 10, 10, 50, 10);
        stroke(paint, 10, 30, 50, 30);
        stroke(paint, 10, 50, 50, 50);
        // Copied into a list of its own, so a, b and c stay fixed whatever happens to the paint's
        // list later.
        List<SerializablePath> abc = new java.util.ArrayList<>(paint.getPaths());

        click(canvas, R.id.btn_undo);
        click(canvas, R.id.btn_undo);
        // Two undos leave only a.
        assertEquals(abc.subList(0, 1), paint.getPaths());
        // the last undone comes back first
        click(canvas, R.id.btn_redo);
        assertEquals(abc.subList(0, 2), paint.getPaths());
        // Redo stays enabled because c is still waiting.
        assertTrue(canvas.btnRedo.isEnabled());
        // a new stroke ends what can be redone
        stroke(paint, 10, 70, 50, 70);
        assertFalse(canvas.btnRedo.isEnabled());
        // Calling redo directly, past the disabled button, still changes nothing: the list stays
        // a, b and the new stroke.
        paint.redo();
        assertEquals(3, paint.getPaths().size());
        assertEquals(abc.subList(0, 2), paint.getPaths().subList(0, 2));

        // Undo moves the new stroke onto the redo side, then clear empties both sides.
        click(canvas, R.id.btn_undo);
        click(canvas, R.id.btn_clear);
        assertTrue(paint.getPaths().isEmpty());
        assertFalse(canvas.btnRedo.isEnabled());
        assertFalse(canvas.btnUndo.isEnabled());
        // Undo and redo on an empty canvas with empty stacks do nothing.
        paint.undo();
        paint.redo();
        assertTrue(paint.getPaths().isEmpty());
    }

    @Test
    public void eraserRules() {
        // class canvas: erasing the last stroke turns the eraser off, and a colour leaves it
        MyCanvasView canvas = new MyCanvasView(activity);
        canvas.init();
        activity.setContentView(canvas);
        DrawableViewConfig config = canvas.paintView.mConfig;
        // A horizontal stroke at y=10 from x=10 to x=50.
        stroke(canvas.paintView, 10, 10, 50, 10);
        click(canvas, R.id.btn_cachu);
        assertTrue(config.isDelte());
        click(canvas, R.id.canvas_paint_color_1);
        assertFalse(config.isDelte());
        assertFalse(canvas.btnCachu.isSelected());
        click(canvas, R.id.btn_cachu);
        // A vertical stroke at x=30 from y=0 to y=20 crosses it at (30,10).
        stroke(canvas.paintView, 30, 0, 30, 20);
        assertTrue(canvas.paintView.getPaths().isEmpty());
        assertFalse(config.isDelte());
        // With nothing left to erase, the eraser switches off and its button is disabled.
        assertFalse(canvas.btnCachu.isEnabled());

        // student canvas: the eraser stays on through a clear, and the pen takes it off
        StudentCanvasView student = new StudentCanvasView(activity);
        // The no-argument init sets up the student canvas without a background bitmap.
        student.init();
        activity.setContentView(student);
        DrawableViewConfig studentConfig = student.paintView.mConfig;
        stroke(student.paintView, 10, 10, 50, 10);
        click(student, R.id.eraser_tv);
        click(student, R.id.clear_tv);
        assertTrue(studentConfig.isDelte());
        // While the eraser is on, a stroke adds no path.
        stroke(student.paintView, 10, 10, 50, 10);
        assertTrue(student.paintView.getPaths().isEmpty());
        click(student, R.id.pen_tv);
        assertFalse(studentConfig.isDelte());
        stroke(student.paintView, 10, 10, 50, 10);
        assertEquals(1, student.paintView.getPaths().size());
    }
}
