/*
 * Singleton that turns server discovery on and off. startUdp() runs the multicast listener on a
 * single-thread executor and runs a CommHttpTask every two seconds, while stopUdp() stops that
 * polling and can also stop the listener. Start is refused while SignalR is connected, without a
 * user or network, when already live, or after setLastStop(true). Listener errors come back
 * through onUdpError(), which falls back to the IP cached under connectedIp.
 */
package com.almevel.base.signalr;

import android.text.TextUtils;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.User;
import com.almevel.base.util.NetworkUtils;
import com.almevel.base.util.SaveDate;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.almevel.base.util.LogUtils;

/**
 * 接收 服务端广播消息
 */
public class CommUDPClientManager implements CommSignalRConstant {
	private static final String TAG = "CommUDPClientManager";


    private final CommUDPMulticastClient.ErrorListener UdpError = ()->onUdpError();
    private CommUDPMulticastClient client;
    private ScheduledExecutorService udpService;
    private ScheduledExecutorService httpService;
    private boolean isLive = false;
	private boolean isLastStop = false;
	private final AtomicInteger retryCount = new AtomicInteger();
	private final AtomicInteger localRetryCount = new AtomicInteger();

	private void onUdpError() {
		// Errors alternate: the first tries the cached IP and the second resets retryCount to 0,
		// so the cached IP is tried on every other error while live.
		if (isLive) {
			int count = retryCount.incrementAndGet();
			if (count == 1) {
				String connectedIp = (String) SaveDate.getInstance().getParam( "connectedIp", "");
				int localCount = 0;
				if (!TextUtils.isEmpty(connectedIp)) {
					CommConnUtils.startConn( connectedIp );//集控无广播时，访问老师APP缓存上传的IP
					localCount = localRetryCount.incrementAndGet();
				}
				// localRetryCount counts attempts on the cached IP; on the 21st it is reset and
				// the cache cleared, so later errors stop trying it.
				if (localCount > 20) {
					//出现问题清除缓存内容
					localRetryCount.set(0);
					SaveDate.getInstance().saveParam( "connectedIp", "");
				}
			} else if(count == 2) {
				retryCount.set( 0 );
			}
		}
	}

	private CommUDPClientManager() {
		client = CommUDPMulticastClient.UDPClient(UdpError );
	}

	public static CommUDPClientManager udp() {
		return Inner.udp;
	}

	public static class Inner {
		private static final CommUDPClientManager udp = new CommUDPClientManager();

		private Inner() {
		}
	}

	public synchronized boolean isLive() {
		return isLive;
	}

	public void setLastStop(boolean lastStop) {
		isLastStop = lastStop;
	}

	public synchronized void startUdp() {

		if (CommSignalRClient.Client().isConnected()) {
			return;
		}
		User user = GlobalVariable.getInstance().getUser();
		if (user == null) {
			return;
		}
		boolean net = NetworkUtils.isConnectNet(GlobalVariable.getInstance().getContext());
		LogUtils.info(TAG,"Check state: isLive :" + isLive +" isLastStop :"+ isLastStop + " net :"+net);
		if (isLive || isLastStop || !net) {
			return ;
		}
		LogUtils.info(TAG,"Start UDP server.");
		isLive = true;
		LogUtils.info(TAG,"Start UDP server.---udp connected");
		if (client == null) {
			client = CommUDPMulticastClient.UDPClient( UdpError);
		}
		// The listener executor is created once and survives stopUdp(false), so a restart does not
		// start a second listener; the polling executor is new on every start.
		if (udpService == null) {
			udpService = Executors.newSingleThreadScheduledExecutor();//创建线程池（一条线程）
			udpService.execute(client);
		}
		httpService = Executors.newSingleThreadScheduledExecutor();
		httpService.scheduleWithFixedDelay( new CommHttpTask(), 0 ,
				2L, TimeUnit.SECONDS);
	}


	private void startHttpConnect() {
		CommHttpTask task = new CommHttpTask();
		task.start();
	}



	/**
	 * isLive is cleared even when only polling stops, so startUdp() can run again.
	 */
	public synchronized void stopUdp(boolean isStopUdp) {
		LogUtils.info(TAG,"Stop httpService server.");
		isLive = false;
		if (null != httpService) {
			httpService.shutdownNow();//停掉
			httpService = null;
		}
		if (isStopUdp) {
			if (null != udpService) {
				LogUtils.info(TAG,"Stop UDP server.");
				udpService.shutdownNow();
				udpService = null;
			}
		}

    }
}
