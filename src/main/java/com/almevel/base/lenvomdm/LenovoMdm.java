/*
 * Process-wide singleton that owns one messenger client to the remote service and uses it to hand
 * over camera control. intHatCommun registers a callback that tracks the link in isConnected and,
 * on each connect, sends a takeover with enable and state both true. setCameraEnable sends any
 * later change. Every public method except getLenovoMdm and isConnected returns early when
 * StringUtils.isShiSanClass() is false.
 */
package com.almevel.base.lenvomdm;

import android.app.Application;
import android.os.Bundle;

import com.almevel.base.util.StringUtils;

import com.almevel.base.util.LogUtils;

public class LenovoMdm implements Commands {
    private Application application;
    private HatCommunicateClient client;
    private static final String TAG = "LenovoMdm";

    private LenovoMdm() {
    }
    /**
     * Holder class: the instance is created when Inner is first initialised, which the JVM does
     * once.
     */
    public static class Inner{
        public static LenovoMdm lenovoMdm = new LenovoMdm();
    }
    public static LenovoMdm getLenovoMdm() {
        return Inner.lenovoMdm;
    }
    private boolean isConnected;
    public void destroy(){
        if (!StringUtils.isShiSanClass()) return;
        if(client!=null &&  application!=null){
            client.destroy(application);
        }
        isConnected = false;
    }
    public void intHatCommun(Application application){
        if (!StringUtils.isShiSanClass()) return;
        this.application = application;
        // register() runs before bind() so that the client's handler captures this callback.
        client= new HatCommunicateClient();
        client.register(new MsgCallback() {
            @Override
            public void onConnected() {
                LogUtils.info(TAG,"onConnected()");
                isConnected = true;
                setCameraEnable(true,true);
            }

            @Override
            public void onDisconnected() {
                LogUtils.info(TAG,"onDisconnected()");
                isConnected = false;
            }

            @Override
            public void onReceiveMsg(int what, Bundle bundle) {
                LogUtils.info(TAG,"onReceiveMsg()"+what);
            }
        });
        client.bind(application);
    }
    public boolean isConnected(){
        return isConnected;
    }

    /**
     *
     * @param enable 是否启用：true启用 false禁用
     * @param state 控制摄像头启用时：true开启 false关闭
     */
    public  void setCameraEnable(boolean enable,boolean state){
        if (!StringUtils.isShiSanClass()) return;
        // Nothing is queued. While disconnected the request is dropped, and the connect callback
        // re-sends only the pair with both values true.
        if(client!=null && isConnected){
            Bundle bundle=new Bundle();
            bundle.putBoolean(Commands.EXTRA_TAKEOVER_DEVICE_CAMERA_STATE,state);
            bundle.putBoolean(Commands.EXTRA_TAKEOVER_DEVICE_CAMERA_ENABLE,enable);
            client.send(Commands.MSG_TAKEOVER_DEVICE_CAMERA,bundle);
            LogUtils.info(TAG,"接管摄像头"+state+"是否启用:"+enable);
        }
    }
}
