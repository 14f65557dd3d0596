/*
 * Client side of a Messenger link to a remote bound service. bind() starts a binding, and once the
 * service connects, HatConnection wraps its binder as msgSender. send() then posts Message objects
 * through msgSender with msgReceiver as replyTo, so replies arrive in MsgHandler and are forwarded
 * to the registered MsgCallback. register() must be called before bind(), because the handler
 * captures the callback at bind time. destroy() drops pending replies, clears both messengers and
 * releases the binding.
 */
package com.almevel.base.lenvomdm;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.almevel.base.base.GlobalVariable;

import com.almevel.base.util.LogUtils;

/**
 * 与Hat服务通信的客户端
 */
public class HatCommunicateClient implements Commands {
    private final static String TAG = "Communicate...customer";
    private HatConnection hatConnection;
    private MsgCallback callback;
    private MsgHandler msgReceiverHandler;
    private Messenger msgReceiver;
    private Messenger msgSender;

    /**
     * Forwards binding events to the callback field as it stands at event time, not as it was at
     * bind time.
     */
    public class HatConnection implements ServiceConnection {
        private HatConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            LogUtils.info(HatCommunicateClient.TAG, "onServiceConnected()...name:$name...iBinder:$iBinder");

            // Until this runs, msgSender is null and send() drops every message without notice.
            HatCommunicateClient.this.msgSender = new Messenger(iBinder);

            callback.onConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.info(HatCommunicateClient.TAG, "onServiceDisconnected()...name:$name");

            // Clearing the reference means a later unbind() skips unbindService for this
            // connection.
            HatCommunicateClient.this.hatConnection = null;

            callback.onDisconnected();
        }
    }

    /**
     * Built with the no-argument Handler constructor, so replies are handled on the looper of the
     * thread that called bind().
     */
    public class MsgHandler extends Handler {
        public MsgCallback msgCallback;

        public MsgHandler(MsgCallback msgCallback) {
            this.msgCallback = msgCallback;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the code and the Bundle are passed on; replyTo and other Message fields are
            // not.
            this.msgCallback.onReceiveMsg(msg.what, msg.getData());
        }
    }

    public void bind(Application application) {
        LogUtils.info(TAG, "bind()...application:$application...pkg:${application.packageName}");
        msgReceiverHandler = new MsgHandler(callback);
        msgReceiver = new Messenger(msgReceiverHandler);
        unbind(application);
        hatConnection = new HatConnection();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(
                "com.example.edcationcloud",
                "com.example.edcationcloud.ccs.remote.RemoteConnectServerService"
        ));
        // Each call creates a new connection object; any earlier binding is released first.
        application.bindService(intent, hatConnection, Context.BIND_AUTO_CREATE);
    }

    public void destroy(Application application) {
        LogUtils.info(TAG, "destroy");

        if (msgReceiverHandler != null) {
            // Passing null removes every pending message and posted callback, so no queued reply
            // reaches the callback after destroy.
            msgReceiverHandler.removeCallbacksAndMessages(null);
            msgReceiverHandler = null;
        }

        msgReceiver = null;
        // With msgSender null, send() returns at once until a new connection arrives.
        msgSender = null;

        if (application != null) {
            unbind(application);
        }
    }

    private void unbind(Application application) {
        if (hatConnection != null) {
            application.unbindService(hatConnection);
            hatConnection = null;
        }
    }

    public void register(MsgCallback callback) {
        LogUtils.info(TAG, "register()...callback:$callback");

        this.callback = callback;
    }

    public void send(int msg, Bundle data) {
        if (msgSender == null) return;

        LogUtils.info(TAG, "send()...msg:$msg...Thread:${Thread.currentThread().name}");

        Message message = Message.obtain();
        message.what = msg;
        message.setData(data);
        // The service answers through replyTo, which routes its replies into MsgHandler.
        message.replyTo = msgReceiver;
        try {
            msgSender.send(message);
        } catch (Exception e) {
            LogUtils.error(TAG, "send()...msg:$msg...got exception when send msg");
            e.printStackTrace();
            try {
                // A failed send is treated as a broken link, so the client rebinds using the
                // application of the global base activity. The failed message itself is not sent
                // again.
                bind(GlobalVariable.getInstance().getBaseActivity().getApplication());
            } catch (Exception e1) {
                LogUtils.error(TAG, "send()...msg:$msg...got exception when rebind to server");
                e1.printStackTrace();
            }
        }
    }

}
