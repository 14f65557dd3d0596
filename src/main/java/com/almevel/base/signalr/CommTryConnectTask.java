/*
 * Runs on its own thread and hands every CommScanIPTask to a fixed pool of 255 threads. Before
 * each task is submitted, it gets the device's current local IP as its prefix address if that
 * differs. Tasks are submitted only while the UDP manager is live and the pool is running, and any
 * exception during submission is logged and ends the loop. stopService() shuts the pool down at
 * once.
 */
package com.almevel.base.signalr;

import com.almevel.base.util.StringUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.almevel.base.util.IpUtils;
import com.almevel.base.util.LogUtils;

public class CommTryConnectTask extends Thread implements CommSignalRConstant {
	private List<CommScanIPTask> scanIPTasks;
	private ExecutorService scanService;


	public CommTryConnectTask( List<CommScanIPTask> tasks) {
		scanService  = Executors.newFixedThreadPool( 255);
		scanIPTasks = tasks;
	}

	@Override
	public void run() {

		String presAddress = IpUtils.getLocalIp();// 获取本设备IP;

		try {
			for (int i = 0; i < StringUtils.getListSize(scanIPTasks); i++) {
				if (CommUDPClientManager.udp().isLive() && !scanService.isShutdown()) {
					CommScanIPTask task = scanIPTasks.get( i );
					String preAddress = task.getPreAddress();
					if (!presAddress.equals( preAddress)) {
						task.setPreAddress( presAddress );
					}
					scanService.execute( task );
				}
			}
		} catch (Exception e) {
			LogUtils.error("扫描线程池异常");
		}


	}

	public void stopService(){
		if(null!= scanService){
			scanService.shutdownNow();
			scanService  = null;
		}
	}

}
