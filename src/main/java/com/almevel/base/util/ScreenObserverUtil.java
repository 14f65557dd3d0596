/*
 * Reports screen-on, screen-off and user-present broadcasts to one ScreenStateListener.
 * requestScreenStateUpdate stores the listener and registers a receiver for the three actions on
 * the constructor's context. It then reports the current on or off state once, read by invoking
 * PowerManager.isScreenOn through reflection. stopScreenStateUpdate unregisters the receiver and
 * needs a prior request, since Android throws IllegalArgumentException when unregistering a
 * receiver that is not registered.
 */
package com.almevel.base.util;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 监听锁屏和屏幕打开、解锁
 */
public class ScreenObserverUtil {
    private static final String TAG = "ScreenObserver";
    private final Context mContext;

    private ScreenStateListener mScreenStateListener;
    /**
     * Static and set again by each constructor; it stays null if the lookup failed, and isScreenOn
     * then reports false.
     */
    private static Method mReflectScreenState;

    private final ScreenBroadcastReceiver mScreenReceiver;


    public ScreenObserverUtil(Context context) {
        mContext = context;
        mScreenReceiver = new ScreenBroadcastReceiver();
        try {
            mReflectScreenState = PowerManager.class.getMethod("isScreenOn");
        } catch (Exception e) {
            Log.d(TAG, "API < 7," + e);
        }

    }


    private void firstGetScreenState() {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // Only this first report checks for a null listener.
        if (isScreenOn(pm)) {
            if (mScreenStateListener != null)
                mScreenStateListener.onScreenOn();
        } else {
            if (mScreenStateListener != null)
                mScreenStateListener.onScreenOff();
        }
    }

    /**
     * 判断锁屏
     *
     * @param context
     * @return
     */
    public static boolean isScreenLocked(Context context) {
        // True while the keyguard restricts input.
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }

    // screen状态广播接收者
    public class ScreenBroadcastReceiver extends BroadcastReceiver {
        private ScreenBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The listener is set before this receiver is registered in requestScreenStateUpdate,
            // so it is in place when broadcasts arrive.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mScreenStateListener.onUserPresent();
            }
        }
    }

    /**
     * screen状态接口
     */
    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }


    /**
     * Any failure of the reflective call, including a null method, is swallowed and reads as
     * screen off.
     */
    private static boolean isScreenOn(PowerManager pm) {
        boolean screenState = false;
        try {
            screenState = (Boolean) mReflectScreenState.invoke(pm);
        } catch (Exception e) {
        }
        return screenState;
    }


    private void startScreenBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    /**
     * 请求screen状态更新
     */
    public void requestScreenStateUpdate(ScreenStateListener listener) {
        // The listener is set before registering so no broadcast arrives while it is unset;
        // calling this again replaces the listener and registers the same receiver once more.
        mScreenStateListener = listener;
        startScreenBroadcastReceiver();
        firstGetScreenState();
    }

    /**
     * 停止screen状态更新
     */
    public void stopScreenStateUpdate() {
        mContext.unregisterReceiver(mScreenReceiver);

    }

}
