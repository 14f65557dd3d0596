/*
 * Base activity for app screens. onCreate fixes the orientation, registers the activity in
 * GlobalVariable as the current one and in its shared list, and fills the static screen metrics.
 * onDestroy reverses both registrations. onPause and onResume keep an isPaused flag and report to
 * Umeng analytics. Helpers fill a shared title bar, image buttons and a back button by resource
 * id, test foreground state, and check whether an activity class is already in the shared list.
 */
package com.almevel.mumuclass.lib_common.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.almevel.mumuclass.lib_common.R;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseViewActivity extends FragmentActivity {

    /**
     * 当前屏幕宽度(像素)
     */
    private static int screenWidth = 0;
    /**
     * Holds the last height read by getScreenHeigth and is overwritten on every call, unlike
     * screenScale.
     */
    private static int screenHeigth = 0;
    /**
     * 屏幕缩放因子
     */
    private static float screenScale = 0;
    /**
     * Set to this in onCreate, so it is null until then; startAndExit depends on it.
     */
    protected Context context;
    // 用来保存WakeLock对象
    private PowerManager.WakeLock wakeLock;
    /**
     * Set in onDestroy and read by isDestroyed only on API levels below 17.
     */
    public boolean mIsDestoryed = false;
    private long time = 0;
    /**
     * True from onPause until the next onResume; starts as false.
     */
    private boolean isPaused = false;
    /**
     * 获取当前屏幕宽度(像素)
     */
    public static int getScreenWidth(Activity context) {
        // Reads the metrics again on every call, so the value follows the current orientation;
        // width and height swap after a rotation.
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        return screenWidth;
    }

    public static int getScreenHeigth(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeigth = dm.heightPixels;
        return screenHeigth;
    }

    /**
     * 获取屏幕缩放因子
     *
     * @param context
     * @return
     */
    public static float getScreenScale(Activity context) {
        // Computed once per process: while the cached value is positive it is reused. A later
        // change to scaledDensity (for example, the user's font scale) is not picked up.
        if (screenScale <= 0) {
            DisplayMetrics dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenScale = dm.scaledDensity;
        }
        return screenScale;
    }

    /**
     * 判断设备是否为平板
     *
     * @return
     */
    public static boolean isPad(Context context) {
        // Masks out the screen-size bits of screenLayout. LARGE and XLARGE compare greater than or
        // equal and count as a pad; SMALL and NORMAL do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * View 基类
     *
     * @param id
     * @return
     */
    protected <T extends View> T findView(@IdRes int id) {
        // The cast is unchecked, and the caller's target type picks T. A wrong type throws
        // ClassCastException at the caller's assignment, not here.
        return (T) super.findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Large screens may rotate freely; other devices are locked to portrait.
        if (StringUtils.isPad(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.context = this;
        // setBaseActivity overwrites the current-activity slot. pushActivity adds this activity to
        // the shared list only if it is not already there.
        GlobalVariable.getInstance().setBaseActivity(this);
        GlobalVariable.getInstance().pushActivity(this);
        // Fills the static metric fields once this activity has a window.
        getScreenScale(this);
        getScreenWidth(this);
        getScreenHeigth(this);
    }

    public void setTitle(String title) {
        // The layout must contain R.id.title, or tv is null and setText throws. A null or empty
        // title leaves the existing text unchanged.
        TextView tv = (TextView) findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            tv.setText(title);
        }
    }

    public void setBtn(int id, int res, View.OnClickListener listener) {
        // The id must name an ImageButton in the current layout. The button is made visible even
        // if the layout hid it.
        ImageButton btn = (ImageButton) findViewById(id);
        btn.setImageResource(res);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(listener);
    }

    public void setBack(boolean isvisible) {
        // A missing menu_back view or a view of another type only prints a stack trace here
        // instead of propagating.
        try {
            ImageButton backBtn = (ImageButton) findViewById(R.id.menu_back);
            if (isvisible) {
                backBtn.setVisibility(View.VISIBLE);
            } else {
                backBtn.setVisibility(View.GONE);
            }
            // The listener is attached even when the button is hidden, so it still finishes the
            // activity if something shows it later.
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsDestoryed = true;
        // Removes this activity from the shared list and clears the current-activity slot only if
        // no other activity has become current since.
        GlobalVariable.getInstance().popActivity(this);
        if (GlobalVariable.getInstance().getBaseActivity() == this) {
            GlobalVariable.getInstance().setBaseActivity(null);
        }
        System.gc();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when v is an EditText and the touch is strictly outside its window
        // bounds; edge pixels count as outside. Example: left 100 and width 200 give right 300, so
        // x 150 returns false and x 300 returns true.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 隐藏软键盘
     *
     * @param windowToken
     */
    private void hideSoftInput(IBinder windowToken) {
        // A null token does nothing. HIDE_NOT_ALWAYS keeps a keyboard that was opened with
        // SHOW_FORCED.
        if (windowToken != null) {
            InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断App是否处于前台
     *
     * @return true处于前台，false处于后台
     */
    public boolean isAppOnForeground() {
        // Looks for a running process whose name equals the package name exactly and whose
        // importance is FOREGROUND. A null list, or no such process, returns false. A process with
        // a suffixed name such as ":remote" never matches.
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningAppPorcesses = am.getRunningAppProcesses();
        if (runningAppPorcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppPorcesses) {
            if (processInfo.processName.equals(packageName)) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Umeng session tracking pairs this call with the onResume call below in each activity.
        MobclickAgent.onPause(this);
    }

    public boolean isPaused() {
        return isPaused;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean isDestroyed() {
        // super.isDestroyed exists from API 17; older devices use the flag set in onDestroy.
        if (Build.VERSION.SDK_INT >= 17) {
            return super.isDestroyed();
        } else {
            return mIsDestoryed;
        }
    }

    /**
     * 处于运行中的Activity
     *
     * @param baseActivity  目标Activity
     * @return
     */
    public boolean startAndExit(Class<? extends BaseViewActivity> baseActivity) {
        // Resolves the class to a component and returns true if any activity in GlobalVariable's
        // shared list has that component. If the class is not declared in the manifest, cmpName is
        // null and nothing matches.
        Intent intent = new Intent(context, baseActivity);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        ArrayList<Activity> activitiyList = GlobalVariable.getInstance().activitiyList;
        boolean flag = false;
        for (Activity activity : activitiyList) {
            if (activity.getComponentName().equals(cmpName)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    // 设置界面全屏
    public void fullScreen(Activity activity) {
        // requestWindowFeature throws if called after the content is set, so a subclass must call
        // this before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
