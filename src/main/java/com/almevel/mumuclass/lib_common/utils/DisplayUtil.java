/*
 * Uses two sources of metrics: the Activity methods read the window's default display, while
 * getScreenMetrics and dip2px read the context's resources.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size and density helpers.
 */
public class DisplayUtil {

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // A new DisplayMetrics is filled on each call, so nothing is cached.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeigth(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    /**
     * Pixels per dp, so dp * scale gives pixels (e.g. -205 * 2.0 = -410 px).
     */
    public static float getScreenScale(Activity activity) {
        return getMetrics(activity).density;
    }

    /**
     * Screen width and height in pixels as (x, y).
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * dp转px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half away from zero: at density 1.5, 10.3 dp gives 15.45 + 0.5 = 15.95, truncated
        // to 15, and -3 dp gives -4.5 - 0.5 = -5.
        return (int) (dpValue * scale + (dpValue < 0 ? -0.5f : 0.5f));
    }
}
