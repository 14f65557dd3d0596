/*
 * Provides view animation helpers: two static effects that shake a view sideways and shrink it
 * from double size, and an instance method that flies an image from one view to another. move uses
 * the start and end views given to the constructor and adds a transparent full-window layer to the
 * activity's decor view. It then places a new ImageView over the start view and animates it toward
 * the end view's centre, removing the image when the animation ends. The context must be an
 * Activity, since move casts it.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AnimationUtil {
    private Context context;
    private View    startView;
    private View    endView;

    /**
     * v is the start view and v2 the end view that move animates between.
     */
    public AnimationUtil(Context context, View v, View v2) {
        this.context = context;
        startView = v;
        endView = v2;
    }

    /**
     * Plays ten translationX animators one after another, swinging between +count and -count and
     * ending back at 0; setDuration on the set gives each child 30 ms, so the shake lasts about
     * 300 ms. With count 10 the steps run 0 to 10, then eight swings between 10 and -10, then 10
     * to 0.
     */
    public static void animyaohuang(View view, int count) {

        ObjectAnimator o1 = ObjectAnimator.ofFloat(view, "translationX", 0, count);
        ObjectAnimator o2 = ObjectAnimator.ofFloat(view, "translationX", count, -count);
        ObjectAnimator o3 = ObjectAnimator.ofFloat(view, "translationX", -count, count);
        ObjectAnimator o4 = ObjectAnimator.ofFloat(view, "translationX", count, -count);
        ObjectAnimator o5 = ObjectAnimator.ofFloat(view, "translationX", -count, count);
        ObjectAnimator o6 = ObjectAnimator.ofFloat(view, "translationX", count, -count);
        ObjectAnimator o7 = ObjectAnimator.ofFloat(view, "translationX", -count, count);

        ObjectAnimator o8 = ObjectAnimator.ofFloat(view, "translationX", count, -count);
        ObjectAnimator o9 = ObjectAnimator.ofFloat(view, "translationX", -count, count);
        ObjectAnimator o10 = ObjectAnimator.ofFloat(view, "translationX", count, 0);

        AnimatorSet datSet = new AnimatorSet();
        datSet.playSequentially(o1, o2, o3, o4, o5, o6, o7, o8, o9, o10);
        datSet.setDuration(30);
        datSet.start();
    }

    /**
     * Scales from 2x back to normal size over one second, pivoting on the left edge at half
     * height; fillAfter keeps the final, normal scale.
     */
    public static void bigToSmall(View v) {
        ScaleAnimation animation = new ScaleAnimation(2, 1, 2, 1, Animation.RELATIVE_TO_SELF, 0, Animation
                .RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(1000);
        v.startAnimation(animation);
    }

    public void move(int resId) {

        final ImageView te = new ImageView(context);
        te.setImageResource(resId);
        final ViewGroup animLayout = this.createAnimLayout((Activity) context);

        animLayout.addView(te);//把动画小球添加到动画层
        int[] start_location = new int[2];//获取开始组件坐标
        startView.getLocationInWindow(start_location);
        // Window coordinates become the image's margins inside the full-window layer, so the image
        // starts at the start view's top-left corner.
        final View view = addViewToAnimLayout(animLayout, te, start_location);

        int[] end_location = new int[2];//获取结束组件坐标
        endView.getLocationInWindow(end_location);

        //小球运行的目标坐标
        int x = end_location[0] - start_location[0] + endView.getWidth() / 2;
        int y = end_location[1] - start_location[1] + endView.getHeight() / 2;

        TranslateAnimation animationX = new TranslateAnimation(0, x, 0, 0);
        animationX.setInterpolator(new LinearInterpolator());//指定动画运行过程中的插值器

        animationX.setRepeatCount(0);//指定动画循环次数为1次，默认0
        animationX.setFillAfter(true);//在动画结束后是否应用最终的变化

        //TranslateAnimation.ABSOLUTE	以当前View左上角为原点。精确坐标值
        //TranslateAnimation.RELATIVE_TO_SELF	以当前View大小的百分比,
        //TranslateAnimation.RELATIVE_TO_PARENT
        TranslateAnimation animatationY = new TranslateAnimation(0, 0, 0, y);
        animatationY.setInterpolator(new AccelerateInterpolator());//指定动画运行过程中的插值器
        animatationY.setRepeatCount(0);//指定动画循环次数为1次，默认0
        animationX.setFillAfter(true);//在动画结束后是否应用最终的变化

        // false keeps each child's own interpolator, and the 500 ms duration set below is applied
        // to both children.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(true);
        set.addAnimation(animatationY);
        set.addAnimation(animationX);
        set.setDuration(500);
        view.startAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes the moving image from its parent, which is the layer made by
                // createAnimLayout.
                ViewGroup view1 = (ViewGroup) view.getParent();
                view1.removeView(view);
            }
        });
    }


    /**
     * Each call adds a new match-parent, transparent LinearLayout to the decor view, so every move
     * call gets its own layer; the id -1 equals View.NO_ID.
     */
    private ViewGroup createAnimLayout(Activity context) {
        ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(context.getApplication());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(-1);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * Sets left and top margins from the given location on the view's layout params and returns
     * the same view.
     */
    private View addViewToAnimLayout(final ViewGroup parent, final View view, int[] location) {

        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }
}
