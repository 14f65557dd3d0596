/*
 * Hosts a drawing surface (MyDrawableView) together with its toolbar: undo and redo buttons, pen,
 * colour, eraser, clear, extend-height and background-toggle controls, plus slide-in panels for
 * pen size and colour. init inflates a fresh layout, sizes the canvas from the screen and an
 * optional background bitmap, and builds the DrawableViewConfig that both this view and paintView
 * hold. The toolbar controls then change that config. Every click goes through onClick, which
 * picks an action by view id. paintView reports stroke changes through a ChangeListener, so
 * changeState keeps the undo and redo buttons matched to its path lists. init must run before any
 * other public method, because paintView, config and all toolbar fields are null until then.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.DisplayUtil;
import com.almevel.mumuclass.lib_common.utils.ImageLoader;
import com.almevel.mumuclass.lib_common.utils.PictureUtil;
import com.almevel.mumuclass.lib_common.utils.StringUtils;

public class StudentCanvasView extends FrameLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    View view;
    /**
     * Pen widths go straight to config.setStrokeWidth. These statics are public and not final, so
     * if other code reassigns them, later pen-size selections use the new values.
     */
    public static int PEN_WIDTH_SMALL = 2;
    public static int PEN_WIDTH_MIDDLE = 4;
    public static int PEN_WIDTH_BIG = 6;
    /**
     * These are palette codes stored in penColor, not ARGB colours. The real colours are parsed
     * from hex strings in radiobuttonChange.
     */
    public static int PEN_COLOR_NORMAL = 17;
    public static int PEN_COLOR_RED = 18;
    public static int PEN_COLOR_YELLOW = 19;
    public static int PEN_COLOR_BLUE = 20;
    public static int PEN_COLOR_GREEN = 21;
    /**
     * Duration in milliseconds of the pen and colour panel slide animations.
     */
    public static int ANIMATION_DURATION = 300;
    /**
     * Drawing modes that setDrawableMode copies into paintView and its canvasDrawer.
     */
    public static int MODE_DRAFT = 1;
    public static int MODE_COMMENT = 2;
    public static int MODE_DOING = 3;

    /**
     * Holds the last value given to setDrawableMode. getDrawbleMode reads paintView.mode instead.
     */
    public int mode = MODE_DRAFT;
    Context context;
    /**
     * Created by init. Toolbar actions change it, and some of them pass it to paintView.setConfig
     * again so the new height takes effect. It is null before the first init.
     */
    private DrawableViewConfig config;
    ImageButton btnUndo, btnRedo;
    public MyDrawableView paintView;
    RelativeLayout canvasBackground;

    private TextView show_bg_tv;

    private RelativeLayout select_color_layout;
    private RadioButton canvas_paint_color_normal;
    private RadioButton canvas_paint_color_red;
    private RadioButton canvas_paint_color_yellow;
    private RadioButton canvas_paint_color_blue;
    private RadioButton canvas_paint_color_green;
    private RadioGroup canvas_color_group;

    private RelativeLayout select_pen_layout;
    private ImageView pen_small;
    private ImageView pen_middle;
    private ImageView pen_big;
    private TextView pen_tv;
    private TextView color_tv;
    private TextView eraser_tv;
    private TextView clear_tv;
    private TextView more_tv;


    /**
     * Only init reads this, as the starting stroke width. Pen-size clicks change config directly
     * and leave this field unchanged.
     */
    private int penWidth = PEN_WIDTH_SMALL;
    /**
     * True while the eraser is chosen. changeState applies it to config again whenever paintView
     * has no paths.
     */
    private boolean isEraser;
    private int penColor = PEN_COLOR_NORMAL;

    /**
     * Canvas size computed by init. reset restores it, and so does switching the background back
     * on.
     */
    private int width, height;

    public StudentCanvasView(Context context) {
        this(context, null);
    }

    /**
     * Stores the context and builds no UI. Call init before using the view.
     */
    public StudentCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Binds the pen, colour and toolbar views from the inflated layout and registers this as their
     * click listener. It must run after view is inflated. The small pen is marked selected to
     * match penWidth's default.
     */
    private void initNewView() {
        show_bg_tv = (TextView) view.findViewById(R.id.show_bg_tv);
        select_color_layout = (RelativeLayout) view.findViewById(R.id.select_color_layout);
        canvas_paint_color_normal = (RadioButton) view.findViewById(R.id.canvas_paint_color_normal);
        canvas_paint_color_red = (RadioButton) view.findViewById(R.id.canvas_paint_color_red);
        canvas_paint_color_yellow = (RadioButton) view.findViewById(R.id.canvas_paint_color_yellow);
        canvas_paint_color_blue = (RadioButton) view.findViewById(R.id.canvas_paint_color_blue);
        canvas_paint_color_green = (RadioButton) view.findViewById(R.id.canvas_paint_color_green);
        canvas_color_group = (RadioGroup) view.findViewById(R.id.canvas_color_group);

        select_pen_layout = (RelativeLayout) view.findViewById(R.id.select_pen_layout);
        pen_small = (ImageView) view.findViewById(R.id.pen_small);
        pen_middle = (ImageView) view.findViewById(R.id.pen_middle);
        pen_big = (ImageView) view.findViewById(R.id.pen_big);

        pen_tv = (TextView) view.findViewById(R.id.pen_tv);
        color_tv = (TextView) view.findViewById(R.id.color_tv);
        eraser_tv = (TextView) view.findViewById(R.id.eraser_tv);
        clear_tv = (TextView) view.findViewById(R.id.clear_tv);
        more_tv = (TextView) view.findViewById(R.id.more_tv);

        pen_small.setSelected(true);
        pen_small.setOnClickListener(this);
        pen_middle.setOnClickListener(this);
        pen_big.setOnClickListener(this);


        pen_tv.setOnClickListener(this);
        color_tv.setOnClickListener(this);
        eraser_tv.setOnClickListener(this);
        clear_tv.setOnClickListener(this);
        more_tv.setOnClickListener(this);
        show_bg_tv.setOnClickListener(this);
        view.findViewById(R.id.color_back_tv).setOnClickListener(this);
        view.findViewById(R.id.pen_back_tv).setOnClickListener(this);

        // The colour radio buttons report clicks, not group checks. Their ids fall through to the
        // final else in onClick.
        canvas_paint_color_normal.setOnClickListener(this);
        canvas_paint_color_red.setOnClickListener(this);
        canvas_paint_color_yellow.setOnClickListener(this);
        canvas_paint_color_green.setOnClickListener(this);
        canvas_paint_color_blue.setOnClickListener(this);

    }

    public void init() {
        init(null);
    }


    /**
     * Builds the whole canvas. On repeat calls it first clears the old paintView's strokes and
     * bitmap, then inflates and binds a new layout.
     */
    public void init(Bitmap bitmap) {
        // 否则，布局中的绘图元素未清除，多次重复初始化
        if (paintView != null) {
            paintView.clear();
            if (paintView.canvasDrawer != null) {
                paintView.canvasDrawer.bitmap = null;
            }
        }
        // Each call inflates a new layout, and findView points every view field at the new copy.
        view = View.inflate(context, R.layout.layout_modul_student_task_canvas, null);
        findView();


        // A bitmap taller than ImageLoader.getMaxBitmap() is scaled by the same factor on both
        // axes. For example, if the limit is M and the height is 2M, the factor is 0.5 and the
        // aspect ratio is kept.
        if (bitmap != null) {
            //修复需要显示的图片高度超过绘图区域的时候
            if (bitmap.getHeight() > ImageLoader.getMaxBitmap()) {
                Matrix matrix = new Matrix();
                matrix.postScale((float) ImageLoader.getMaxBitmap() / bitmap.getHeight(),
                        (float) ImageLoader.getMaxBitmap() / bitmap.getHeight());

                bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            }

            // On the first call config is still null, so setImgBitmap skips setConfig. The new
            // config is applied further down.
            setImgBitmap(bitmap);
            width = DisplayUtil.getScreenWidth((Activity) context);
            // The canvas keeps the bitmap's aspect ratio at screen width. For example, a 1000x2000
            // bitmap on a 1080-pixel-wide screen gives 2000*1080/1000 = 2160.
            height = bitmap.getHeight() * width / bitmap.getWidth();

            // A canvas shorter than the screen minus the top bar is raised to that height, so a
            // short picture still fills the area under the bar.
            if (height < DisplayUtil.getScreenHeigth((Activity) context)
                    - getResources().getDimension(R.dimen.height_top_bar)) {
                height = (int) (DisplayUtil.getScreenHeigth((Activity) context)
                        - getResources().getDimension(R.dimen.height_top_bar));
            }
        } else {
            // Without a bitmap the canvas takes the full screen size and the drawer's bitmap is
            // set to null.
            width = DisplayUtil.getScreenWidth((Activity) context);
            height = DisplayUtil.getScreenHeigth((Activity) context);
            setImgBitmap(null);

        }

        addView(view);

        config = new DrawableViewConfig();
        config.setStrokeColor(getResources().getColor(
                android.R.color.black));
        config.setShowCanvasBounds(false); // If the view is bigger than canvas,
        // with this the user will see the bounds (Recommended)
        config.setMinZoom(1f);
        config.setMaxZoom(3f);
        config.setStrokeWidth(penWidth);
        config.setCanvasHeight(height);
        config.setCanvasWidth(width);


        paintView.setConfig(config);
        // Each stroke change refreshes the enabled state of undo and redo.
        paintView.setChangeListener(new MyDrawableView.ChangeListener() {
            @Override
            public void change() {
                changeState();
            }
        });
        changeState();

        // Starts on the normal colour. setPaintColor also takes config out of erase mode.
        canvas_paint_color_normal.setChecked(true);
        setPaintColor(Color.parseColor("#454F4F"));
    }


    /**
     * paintView must be bound before initNewView. The undo and redo buttons share this class's
     * onClick.
     */
    private void findView() {
        paintView = (MyDrawableView) view.findViewById(R.id.paintView);

        btnUndo = (ImageButton) view.findViewById(R.id.btn_undo);
        btnRedo = (ImageButton) view.findViewById(R.id.btn_redo);
        canvasBackground = (RelativeLayout) view
                .findViewById(R.id.canvas_background);

        btnUndo.setOnClickListener(this);
        btnRedo.setOnClickListener(this);

        initNewView();
    }

    public void hideShowBgTextView(boolean isHide) {
        if (isHide) {
            show_bg_tv.setVisibility(View.GONE);
        } else {
            show_bg_tv.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Requires init to have run. The mode is stored here, on paintView and on its drawer. Only
     * draft mode shows a long toast, which says draft content is not used for answer submission.
     * All three branches set the same white background.
     */
    public void setDrawableMode(int mode) {
        this.mode = mode;
        paintView.mode = mode;
        paintView.canvasDrawer.setMode(mode);
        if (mode == MODE_DRAFT) {//草稿模式
            Toast.makeText(context,"草稿内容不用于答案提交",Toast.LENGTH_LONG).show();
            canvasBackground.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (mode == MODE_DOING) {//编辑答案模式

            canvasBackground.setBackgroundColor(getResources().getColor(
                    R.color.white));

        } else {//批阅模式
            canvasBackground.setBackgroundColor(getResources().getColor(
                    R.color.white));

        }
        paintView.invalidate();
    }

    /**
     * setDrawableMode keeps paintView.mode equal to this.mode.
     */
    public int getDrawbleMode() {
        return paintView.mode;
    }

    /**
     * Undo is enabled only when paintView has paths and redo only when deletePaths is non-empty,
     * both judged by StringUtils.isEmpty.
     */
    private void changeState() {
        if (StringUtils.isEmpty(paintView.getPaths())) {
            btnUndo.setEnabled(false);
            // With nothing drawn, the current eraser choice is written back into config.
            config.setDelte(isEraser);
        } else {
            btnUndo.setEnabled(true);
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
    public void onClick(View view) {
        // Dispatch by view id. Any id not matched falls to the last else and is treated as a
        // colour choice.
        int i = view.getId();
        //清楚
        if (i == R.id.clear_tv) {
            // Wipes the strokes, leaves erase mode in config and refreshes undo and redo. isEraser
            // and the eraser button keep their state.
            paintView.clear();
            config.setDelte(false);
            changeState();
        }
        //撤销
        else if (i == R.id.btn_undo) {
            paintView.undo();
            changeState();
        }
        //恢复撤销
        else if (i == R.id.btn_redo) {
            paintView.redo();
            changeState();
        }
        //橡皮
        else if (i == R.id.eraser_tv) {
            // Picks the eraser. Pen is deselected and config switches to erase mode.
            isEraser = true;
            pen_tv.setSelected(false);
            eraser_tv.setSelected(isEraser);

            if (!isEraser) {
                config.setDelte(false);
            } else {
                config.setDelte(true);
            }
        }
        //加高
        else if (i == R.id.more_tv) {
            // Adds 200 to the canvas height unless it is already over 4400. For example, 4300
            // becomes 4500, then the next tap shows the limit toast. A height of exactly 4400
            // still grows to 4600.
            if (config.getCanvasHeight() > 4400) {
                Toast.makeText(context, "已经达到最大长度啦", Toast.LENGTH_SHORT).show();
            } else {
                config.setCanvasHeight(config.getCanvasHeight()
                        + 200);
                paintView.setConfig(config);
                paintView.moveToBottom();
                paintView.invalidate();
            }
        }
        //切换背景
        else if (i == R.id.show_bg_tv) {
            // Toggles whether paintView draws the background bitmap and sets the button label to
            // match: "show background" when hidden, "clear background" when shown.
            show_bg_tv.setText("");
            if (paintView.isShowBitmap()) { //切换到不显示背景的状态
                paintView.setShowBitmap(false);
                show_bg_tv.setText("显示背景");
                // The canvas shrinks back to screen height only when there are no strokes.
                if (StringUtils.isEmpty(paintView.getPaths())) {
                    config.setCanvasHeight(DisplayUtil.getScreenHeigth((Activity) context));
                    paintView.setConfig(config);
                    paintView.moveToTop();
                    paintView.invalidate();
                }

            } else {//切换到显示背景的状态
                paintView.setShowBitmap(true);
                show_bg_tv.setText("清除背景");
                // The computed height is restored only if the canvas is shorter, so height added
                // through more_tv is kept.
                if (config.getCanvasHeight() < height) {
                    config.setCanvasHeight(height);
                    paintView.setConfig(config);
                    paintView.invalidate();
                }
            }
            paintView.invalidate();
        }
        //笔类型选择栏
        else if (i == R.id.pen_tv) {
            // The first tap on pen only selects it. A tap while it is already selected closes the
            // colour panel and opens the pen-size panel. Either way the eraser is switched off
            // first.
            eraserReset();
            if (pen_tv.isSelected()) {
                hidColorLayout();
                showPenLayout();
            } else {
                pen_tv.setSelected(true);
            }

        }
        //颜色类型界面选择
        else if (i == R.id.color_tv) {
            // Leaves the eraser and swaps the pen panel for the colour panel.
            eraserReset();
            hidPenLayout();
            showColorLayout();
        }

        //触控笔大小设置事件
        else if (i == R.id.pen_small) {
            // The three size icons act as one exclusive choice. Each sets the stroke width and a
            // matching pen_tv icon.
            pen_small.setSelected(true);
            pen_middle.setSelected(false);
            pen_big.setSelected(false);
            Drawable nav_up = getResources().getDrawable(R.drawable.select_pen);
            change(PEN_WIDTH_SMALL, nav_up);
        } else if (i == R.id.pen_middle) {
            pen_small.setSelected(false);
            pen_middle.setSelected(true);
            pen_big.setSelected(false);
            Drawable nav_up = getResources().getDrawable(R.drawable.select_pen1);
            change(PEN_WIDTH_MIDDLE, nav_up);

        } else if (i == R.id.pen_big) {
            pen_small.setSelected(false);
            pen_middle.setSelected(false);
            pen_big.setSelected(true);
            Drawable nav_up = getResources().getDrawable(R.drawable.select_pen2);
            change(PEN_WIDTH_BIG, nav_up);

        }

        //收回画笔界面
        else if (i == R.id.pen_back_tv) {
            hidPenLayout();

        }
        //收回颜色界面
        else if (i == R.id.color_back_tv) {
            hidColorLayout();

        }
        //颜色选择变化
        else {
            // Only the five colour buttons change anything here. Any other id just resets
            // color_tv's icon to the normal one.
            radiobuttonChange(i);
        }
    }

    /**
     * Turns the eraser off in the field, the button and config.
     */
    private void eraserReset() {
        isEraser = false;
        eraser_tv.setSelected(isEraser);
        if (!isEraser) {
            config.setDelte(false);
        } else {
            config.setDelte(true);
        }
    }

    /**
     * The panel slides in from one of its own widths to the left, along the x axis only, over
     * ANIMATION_DURATION.
     */
    private void showPenLayout() {
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(ANIMATION_DURATION);
        select_pen_layout.startAnimation(mShowAction);
        select_pen_layout.setVisibility(View.VISIBLE);
    }

    private void hidPenLayout() {
        // The guard makes hiding an already hidden panel a no-op, so callers can call it freely.
        if (select_pen_layout.isShown()) {
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            mHiddenAction.setDuration(ANIMATION_DURATION);
            select_pen_layout.startAnimation(mHiddenAction);
            select_pen_layout.setVisibility(View.GONE);
        }
    }

    private void showColorLayout() {
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(ANIMATION_DURATION);
        select_color_layout.startAnimation(mShowAction);
        select_color_layout.setVisibility(View.VISIBLE);
    }

    private void hidColorLayout() {
        if (select_color_layout.isShown()) {
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            mHiddenAction.setDuration(ANIMATION_DURATION);
            select_color_layout.startAnimation(mHiddenAction);
            select_color_layout.setVisibility(View.GONE);
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so they are set to its
     * minimum size first. Without this the icon would have empty bounds. This also sets config's
     * stroke width.
     */
    public void change(int width, Drawable nav_up) {
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
                nav_up.getMinimumHeight());
        pen_tv.setCompoundDrawables(null, nav_up, null, null);
        config.setStrokeWidth(width);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        radiobuttonChange(checkedId);
    }

    /**
     * Starts from the normal icon. Normal and red form one if/else, and yellow, blue and green are
     * separate ifs. Because the ids differ, at most one branch runs. An unmatched id leaves the
     * stroke colour and penColor unchanged but still sets the normal icon.
     */
    private void radiobuttonChange(int checkedId) {
        Drawable drawable1 = context.getResources().getDrawable(R.drawable.canvas_new_normal);

        if (checkedId == R.id.canvas_paint_color_normal) {
            setPaintColor(Color.parseColor("#454F4F"));
            penColor = PEN_COLOR_NORMAL;
            drawable1 = context.getResources().getDrawable(R.drawable.canvas_new_normal);
        } else if (checkedId == R.id.canvas_paint_color_red) {
            setPaintColor(Color.parseColor("#E42D00"));
            penColor = PEN_COLOR_RED;
            drawable1 = context.getResources().getDrawable(R.drawable.canvas_new_red_p);

        }

        if (checkedId == R.id.canvas_paint_color_yellow) {
            setPaintColor(Color.parseColor("#E4B100"));
            penColor = PEN_COLOR_YELLOW;
            drawable1 = context.getResources().getDrawable(R.drawable.canvas_new_yellow_p);

        }

        if (checkedId == R.id.canvas_paint_color_blue) {
            setPaintColor(Color.parseColor("#0061CF"));
            penColor = PEN_COLOR_BLUE;
            drawable1 = context.getResources().getDrawable(R.drawable.canvas_new_blue_p);

        }
        if (checkedId == R.id.canvas_paint_color_green) {
            setPaintColor(Color.parseColor("#339900"));
            penColor = PEN_COLOR_GREEN;
            drawable1 = context.getResources().getDrawable(R.drawable.canvas_new_green_p);

        }
        //设置图片的位置
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                drawable1.getMinimumHeight());
        color_tv.setCompoundDrawables(null, drawable1, null, null);
    }


    /**
     * Sets the stroke colour and leaves erase mode in config. isEraser and the eraser button are
     * not touched.
     */
    public void setPaintColor(int color) {
        config.setStrokeColor(color);
        config.setDelte(false);
    }


    /**
     * Renders paintView through obtainBitmap into a PNG named after the current time in
     * milliseconds and returns its absolute path. Two saves in the same millisecond get the same
     * name.
     */
    public String savaPath() {
        String path = PictureUtil.getFile(paintView.obtainBitmap(), System.currentTimeMillis() + ".png").getAbsolutePath();
        return path;
    }

    //清除绘图
    public void clear() {
        // Does the same as tapping clear_tv.
        paintView.clear();
        config.setDelte(false);
        changeState();
    }

    //还原颜色和橡皮擦
    public void resetSelect() {
        // Returns to the pen tool with the eraser off and both panels hidden.
        eraserReset();
        pen_tv.setSelected(true);
        hidColorLayout();
        hidPenLayout();

    }

    /**
     * Clears the strokes and restores the canvas size computed by the last init. It also scrolls
     * to the top and drops the drawer's bitmap and startRect.
     */
    public void reset() {
        if (paintView != null) {
            clear();
            config.setCanvasHeight(height);
            config.setCanvasWidth(width);
            paintView.setConfig(config);
            paintView.moveToTop();
            if (paintView.canvasDrawer != null) {
                paintView.canvasDrawer.bitmap = null;
                paintView.canvasDrawer.startRect = null;
            }
        }
        hidPenLayout();
        // init is the only reader of penWidth, so this affects the starting width of the next
        // init.
        penWidth = PEN_WIDTH_SMALL;
    }

    /**
     * Gives the bitmap to the drawer, passes the current config again if there is one, then
     * redraws.
     */
    public void setImgBitmap(Bitmap bitmap) {
        paintView.canvasDrawer.setBitmap(bitmap);
        if (config != null) {
            paintView.setConfig(config);
        }
        paintView.invalidate();
    }


    // 图片比画布高时，加高画布
    public void reSize(Bitmap bitmap) {
        // A bitmap taller than the canvas makes it grow to the bitmap's height plus 200. For
        // example, a 3000-pixel bitmap on a 2000-pixel canvas gives 3200. Null bitmaps and calls
        // before init are ignored.
        if (bitmap != null && config != null && bitmap.getHeight() > config.getCanvasHeight()) {
            config.setCanvasHeight(bitmap.getHeight() + 200);
            paintView.setConfig(config);
            paintView.invalidate();
        }
    }

}
