/*
 * Builds a drawing board from an inflated layout, made of a MyDrawableView canvas with clear,
 * undo, redo, eraser, background and lengthen controls, a colour group and a stroke width slider.
 * init sizes the canvas from the optional bitmap and the screen, then creates the shared
 * DrawableViewConfig. Buttons, colour choices and width changes all change that config. The canvas
 * change listener and each button action call changeState, which keeps the buttons' enabled state
 * in step with paintView's paths and deletePaths. init must be called before any other method,
 * because every field except context is set there.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;
import com.almevel.mumuclass.lib_common.utils.ImageLoader;
import com.almevel.mumuclass.lib_common.utils.PictureUtil;
import com.almevel.mumuclass.lib_common.utils.StringUtils;

public class MyCanvasView extends FrameLayout implements View.OnClickListener,
        PaintWidthControlView.ChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Current mode; setDrawableMode copies it into paintView as well.
     */
    public int mode = MODE_DRAFT;
    /**
     * These mode values are plain mutable statics compared with ==, so callers should pass them
     * unchanged.
     */
    public static int MODE_DRAFT = 1;
    public static int MODE_COMMENT = 2;
    public static int MODE_DOING = 3;
    Context context;
    View view;
    public MyDrawableView paintView;
    ImageButton btnClear, btnUndo, btnRedo, btnCachu;
    Button btnClearbg;
    Button btn_add;
    private PaintWidthControlView mPaintWidthControlView;
    RelativeLayout frameBtn;
    private DrawableViewConfig config;
    /**
     * Screen width in pixels, computed in init.
     */
    private int width;
    /**
     * Canvas height computed in init; btn_clearbg restores the canvas to at least this height.
     */
    private int height;
    RadioGroup colorGroup;
    RelativeLayout canvasBackground;

    public MyCanvasView(Context context) {
        this(context, null);
    }

    public MyCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void init() {
        init(null);
    }

    public void init(Bitmap bitmap) {
        // Inflated with no parent and added later with addView, after the canvas has been sized.
        view = View.inflate(context, R.layout.layout_modul_class_task_canvas, null);
        findView();
        if (bitmap != null) {
            // Tall bitmaps are scaled uniformly by max/height, so with a limit of 2000 a 1000×4000
            // image becomes 500×2000.
            if (bitmap.getHeight() > ImageLoader.getMaxBitmap()) {
                Matrix matrix = new Matrix();
                matrix.postScale((float) ImageLoader.getMaxBitmap() / bitmap.getHeight(), (float) ImageLoader
                        .getMaxBitmap() / bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            setImgBitmap(bitmap);
            // The context must be an Activity, because DisplayUtil is given it cast to Activity.
            width = DisplayUtil.getScreenWidth((Activity) context);
            // Integer math keeps the aspect ratio at screen width: a 1000×3000 bitmap on a
            // 1080-pixel screen gives 3000*1080/1000 = 3240.
            height = bitmap.getHeight() * width / bitmap.getWidth();
            // The canvas is never shorter than the screen height minus the top bar.
            if (height < DisplayUtil.getScreenHeigth((Activity) context) - getResources().getDimension(R.dimen
                    .height_top_bar)) {
                height = (int) (DisplayUtil.getScreenHeigth((Activity) context) - getResources().getDimension(R
                        .dimen.height_top_bar));
            }
        } else {
            width = DisplayUtil.getScreenWidth((Activity) context);
            height = DisplayUtil.getScreenHeigth((Activity) context);
            setImgBitmap(null);
        }
        addView(view);

        // config must exist before the colour is checked below, because onCheckedChanged leads to
        // setPaintColor, which writes to config.
        config = new DrawableViewConfig();
        config.setStrokeColor(getResources().getColor(android.R.color.black));
        config.setShowCanvasBounds(false); // If the view is bigger than canvas, with this the user will see the bounds
        // Zoom is limited to between 1× and 3×.
        config.setMinZoom(1f);
        config.setMaxZoom(3f);
        config.setStrokeWidth(2f);
        config.setCanvasHeight(height);
        config.setCanvasWidth(width);
        paintView.setConfig(config);

        //保存发生改变监听
        paintView.setChangeListener(new MyDrawableView.ChangeListener() {
            @Override
            public void change() {
                changeState();
            }
        });
        // Sets the initial button state for an empty canvas.
        changeState();
        RadioButton rb = (RadioButton) view.findViewById(R.id.canvas_paint_color_4);
        // Checking the default colour fires onCheckedChanged and applies its stroke colour.
        rb.setChecked(true);
    }

    private void findView() {
        paintView = (MyDrawableView) view.findViewById(R.id.paintView);
        btnClear = (ImageButton) view.findViewById(R.id.btn_clear);
        btnUndo = (ImageButton) view.findViewById(R.id.btn_undo);
        btnRedo = (ImageButton) view.findViewById(R.id.btn_redo);
        btnCachu = (ImageButton) view.findViewById(R.id.btn_cachu);
        colorGroup = (RadioGroup) view.findViewById(R.id.canvas_paint_color_group);
        btnClearbg = (Button) view.findViewById(R.id.btn_clearbg);
        btn_add = (Button) view.findViewById(R.id.btn_add);
        frameBtn = (RelativeLayout) view.findViewById(R.id.frame_btn);
        canvasBackground = (RelativeLayout) view.findViewById(R.id.canvas_background);
        mPaintWidthControlView = (PaintWidthControlView) view.findViewById(R.id.paintWidthControlView);
        mPaintWidthControlView.setmListener(this);

        btnClear.setOnClickListener(this);
        btnUndo.setOnClickListener(this);
        btnRedo.setOnClickListener(this);
        btnCachu.setOnClickListener(this);
        btnClearbg.setOnClickListener(this);
        frameBtn.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        colorGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Pushes the mode to this view, paintView and its drawer, so all three agree; only MODE_DOING
     * shows frameBtn.
     */
    public void setDrawableMode(int mode) {
        this.mode = mode;
        paintView.mode = mode;
        paintView.canvasDrawer.setMode(mode);
        if (mode == MODE_DRAFT) {
            Toast.makeText(context, "草稿内容不用于答案提交", Toast.LENGTH_LONG).show();
            frameBtn.setVisibility(View.GONE);
            canvasBackground.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (mode == MODE_DOING) {
            frameBtn.setVisibility(View.VISIBLE);
            canvasBackground.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            frameBtn.setVisibility(View.GONE);
            canvasBackground.setBackgroundColor(getResources().getColor(R.color.white));
        }
        paintView.invalidate();
    }

    /**
     * Reads paintView's copy of the mode rather than this.mode.
     */
    public int getDrawbleMode() {
        return paintView.mode;
    }

    /**
     * Clear, undo and eraser are enabled only while paintView has paths, and with no paths the
     * eraser is switched off. Redo depends only on deletePaths.
     */
    private void changeState() {
        if (StringUtils.isEmpty(paintView.getPaths())) {
            btnClear.setEnabled(false);
            btnUndo.setEnabled(false);
            btnCachu.setEnabled(false);
            btnCachu.setSelected(false);
            config.setDelte(false);
        } else {
            btnClear.setEnabled(true);
            btnUndo.setEnabled(true);
            btnCachu.setEnabled(true);
        }
        if (StringUtils.isEmpty(paintView.deletePaths)) {
            btnRedo.setEnabled(false);
        } else {
            btnRedo.setEnabled(true);
        }
    }

    public void setSaveVisible(int visible) {
        if (paintView.mode == MODE_DOING) {
        }
    }

    @Override
    public void onClick(View v) {
        // After each action that changes the paths, changeState is called so the buttons match.
        int id = v.getId();

        if (id == R.id.btn_clear) {
            paintView.clear();
            if (btnCachu.isSelected()) {
                btnCachu.setSelected(false);
                config.setDelte(false);
            }
            changeState();
        } else if (id == R.id.btn_undo) {
            paintView.undo();
            changeState();
        } else if (id == R.id.btn_redo) {
            paintView.redo();
            changeState();
        } else if (id == R.id.btn_cachu) {
            // The eraser button's selected state mirrors config.setDelte; both are always flipped
            // together.
            if (btnCachu.isSelected()) {
                btnCachu.setSelected(false);
                config.setDelte(false);
            } else {
                btnCachu.setSelected(true);
                config.setDelte(true);
            }
        } else if (id == R.id.btn_Lengthen || id == R.id.btn_add) {
            // The check is strict, so a height of 4400 still grows to 4600, and only heights above
            // 4400 are refused.
            if (config.getCanvasHeight() > 4400) {
                Toast.makeText(context, "已经达到最大长度啦", Toast.LENGTH_SHORT).show();
            } else {
                config.setCanvasHeight(config.getCanvasHeight() + 200);
                paintView.setConfig(config);
                // The new config is applied first, so the scroll to the bottom uses the grown
                // height.
                paintView.moveToBottom();
                paintView.invalidate();
            }
        } else if (id == R.id.btn_clearbg) {
            if (paintView.isShowBitmap()) {
                paintView.setShowBitmap(false);
                btnClearbg.setText("显示背景");
                // The canvas shrinks to the screen height only when nothing is drawn.
                if (StringUtils.isEmpty(paintView.getPaths())) {
                    config.setCanvasHeight(DisplayUtil.getScreenHeigth((Activity) context));
                    paintView.setConfig(config);
                    paintView.moveToTop();
                    paintView.invalidate();
                }
            } else {
                paintView.setShowBitmap(true);
                btnClearbg.setText("清除背景");
                // When the background is shown again, the canvas is grown back to the bitmap-based
                // height from init if it is shorter.
                if (config.getCanvasHeight() < height) {
                    config.setCanvasHeight(height);
                    paintView.setConfig(config);
                    paintView.invalidate();
                }
            }
            paintView.invalidate();
        } else if (id == R.id.btn_pen) {
            paintView.setMoving(paintView.isMoving() ? false : true);
        }
    }

    public void show() {
        // The null check lets show run safely before init has created these fields.
        if (btnCachu != null && config != null) {
            btnCachu.setSelected(false);
            config.setDelte(false);
        }
    }

    public void showMorePop() {
    }

    /**
     * Hook for subclasses when the board is closed; CanvasDialog overrides it to dismiss itself.
     */
    protected void closed() {
    }

    public String savaPath() {
        // Renders the canvas to a bitmap, writes it through PictureUtil as a PNG named by the
        // current millisecond, and returns the absolute path.
        String path = PictureUtil.getFile(paintView.obtainBitmap(), System.currentTimeMillis() + ".png")
                .getAbsolutePath();
        return path;
    }

    public void clear() {
        paintView.clear();
        if (btnCachu.isSelected()) {
            btnCachu.setSelected(false);
            config.setDelte(false);
        }
        changeState();
    }

    /**
     * A null bitmap is allowed; init passes null when there is no background.
     */
    public void setImgBitmap(Bitmap bitmap) {
        paintView.canvasDrawer.setBitmap(bitmap);
        paintView.invalidate();
    }

    @Override
    public void change(int width) {
        config.setStrokeWidth(width);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.canvas_paint_color_1) {
            setPaintColor(Color.parseColor("#0061cf"));
        } else if (checkedId == R.id.canvas_paint_color_2) {
            setPaintColor(Color.parseColor("#339900"));

        }

        if (checkedId == R.id.canvas_paint_color_3) {
            setPaintColor(Color.parseColor("#e42d00"));
        }

        if (checkedId == R.id.canvas_paint_color_4) {
            setPaintColor(Color.parseColor("#1c1e23"));
        }
    }

    /**
     * Choosing a colour also leaves eraser mode, so the next stroke draws instead of erasing.
     */
    public void setPaintColor(int color) {
        this.config.setStrokeColor(color);
        btnCachu.setSelected(false);
        config.setDelte(false);
    }
}
