/*
 * Runnable bound to one SignalR client. Each run calls reConn unless the last command in
 * GlobalVariable was class over or the client is already connected. It has no schedule of its own,
 * so its timing depends on whoever submits it.
 */
package com.almevel.base.signalr;

import androidx.annotation.NonNull;

import com.almevel.base.base.GlobalVariable;

import com.almevel.base.util.LogUtils;

/**
 * des: 重连任务
 */
public class CommReConnectedTask implements Runnable {

    public interface ChangeConnectListener {

        /**
         * 连接状态发生变化(掉线或者重连)
         */
        void changed();
    }


    private CommSignalRClient signalRClient;
    private ChangeConnectListener changeConnectListener;

    public CommReConnectedTask(CommSignalRClient signalRClient) {
        this.signalRClient = signalRClient;
    }

    public void setChangeConnectListener(@NonNull ChangeConnectListener changeConnectListener) {
        this.changeConnectListener = changeConnectListener;
    }

    @Override
    public void run() {

        LogUtils.verbose("reconnected..1.");

        //下课后不再重连
        if (GlobalVariable.getInstance().getLastCMD() == CMDType.T2S_CLASS_OVER)
            return;

        LogUtils.verbose("reconnected..2.");

        // Only isConnected is checked here, not isConnecting as startConn does.
        if (!signalRClient.isConnected()) {

            LogUtils.verbose("reconnected..3.");

            //非连接状态则重连
            signalRClient.reConn();

        }
    }
}
