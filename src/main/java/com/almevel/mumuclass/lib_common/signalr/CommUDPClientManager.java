/*
 * Controls polling of the single CommUDPMulticastClient. startUdp schedules it on a single-thread
 * executor, where each run waits for one announcement, and stopUdp shuts the executor down and
 * closes the socket on another thread. Starting needs a logged-in user, a network connection, no
 * running schedule and no manual stop. isLive prevents double scheduling, and isLastStop, set from
 * outside, blocks restarts.
 */
package com.almevel.mumuclass.lib_common.signalr;

import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.NetworkUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CommUDPClientManager implements CommSignalRConstant {

    private static final String TAG = "CommUDPClientManager";
    public static final int UDP_INTERVAL = 2;
    private boolean isLive = false;
    private ScheduledExecutorService service;
    private CommUDPMulticastClient client;
    // 当前是否被手动停止
    private boolean isLastStop = false;


    public static CommUDPClientManager udp() {
        return Inner.udp;
    }

    /**
     * Holder class: the instance is built on the first udp() call, and class initialization makes
     * that thread-safe.
     */
    private static class Inner {
        private static CommUDPClientManager udp = new CommUDPClientManager();
    }

    /**
     * A socket setup failure restarts the cycle, but startUdp still refuses to start without a
     * user or network, or while a manual stop is set.
     */
    private ErrorListener UdpError = new ErrorListener() {
        @Override
        public void onError() {
            stopUdp();
            startUdp();
        }
    };

    private CommUDPClientManager() {
        client = CommUDPMulticastClient.UDPClient(UdpError);
    }

    /**
     * 启动udp接受广播
     */
    public synchronized void startUdp() {
        if(GlobalVariable.getInstance().getUser() == null)
            return;

        boolean isConnectNet = NetworkUtils.isConnectNet(GlobalVariable.getInstance().getContext());
        LogUtil.i(TAG, "Check state: isLive :"+isLive+" isLastStop :"+isLastStop+" net :"+isConnectNet);
        if (!isLive && !isLastStop && isConnectNet) {

            LogUtil.i(TAG,"Start UDP server.");

            if(client == null)
                client = CommUDPMulticastClient.UDPClient(UdpError);

            service = Executors.newSingleThreadScheduledExecutor();
            // With a fixed delay, the two-second gap starts after each run ends; because a run
            // blocks in receive, polls never overlap.
            service.scheduleWithFixedDelay(client, 0, UDP_INTERVAL,
                    TimeUnit.SECONDS);
            isLive = true;


        }
    }

    /**
     * 停止接受udp广播
     */
    public synchronized void stopUdp() {
        LogUtil.i(TAG,"Stop UDP server.");

        if (null != service) {
            service.shutdownNow();
            service = null;
        }
        isLive = false;
        // The client object is kept, and its next run rebuilds the socket.
        closeClient();
    }
    private void closeClient(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                if(client != null)
                    client.cloadRecive();
            }
        }.start();
    }
    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setLastStop(boolean lastStop) {
        isLastStop = lastStop;
    }

    public boolean isLastStop() {
        return isLastStop;
    }
}
