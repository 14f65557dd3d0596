/*
 * Listens for server announcements on the multicast group and port taken from PropertiesUtil, and
 * holds a Wi-Fi multicast lock while joined. run() loops while a user is logged in: it reads
 * 256-byte datagrams, trims them and splits them on ':'. Packets with at least three fields go to
 * CommConnUtils.startSignalR. The ErrorListener is called on setup failure and on every second
 * valid packet, but never while SignalR is connected.
 */
package com.almevel.base.signalr;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.util.PropertiesUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.concurrent.atomic.AtomicInteger;

import com.almevel.base.util.LogUtils;

public class CommUDPMulticastClient implements Runnable, CommSignalRConstant {
    private static final String TAG = "CommUDPMulticastClient";
    /**
     * Counts valid packets since the last listener call; it never goes above 2.
     */
    private final AtomicInteger receiverCount = new AtomicInteger();

    //接收广播数据的长度
    private static final int RECEIVE_LENGTH = 256;

    /**
     * 接收
     */
    private MulticastSocket receiveMulticast;

    /**
     * 接收网络地址
     */
    private InetAddress receiveAddress;//网络地址
    private NetworkInterface receiveInterface;

	//获取wifi状态
	private WifiManager wifiManager;
	private WifiManager.MulticastLock lock;

	private int count = 0;
    private void addCount() {
        receiverCount.incrementAndGet();
    }
    private static CommUDPMulticastClient udpClient;
    public interface ErrorListener {//接口
        void onError();
    }
    /**
     * Only the first call creates the instance, so a listener passed in later calls is ignored;
     * setListener() replaces it.
     */
    public static CommUDPMulticastClient UDPClient(ErrorListener listener){
	    if(udpClient==null){
		    udpClient=new CommUDPMulticastClient(listener);
        }
	    return udpClient;
    }
    private CommUDPMulticastClient(ErrorListener listener){
        this.listener = listener;
		wifiManager=(WifiManager)GlobalVariable.getInstance().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if(null != wifiManager) {
			lock = wifiManager.createMulticastLock( TAG );
		}
	    init();
    }

    /**
     * Any failure here, including a non-multicast address, is reported through retry();
     * receiveMulticast may then be null, which makes run() call init() again and leave its loop if
     * that fails too.
     */
    private void init() {
        try {
			receiveAddress = InetAddress.getByName(PropertiesUtil.udpIp);
            if (!receiveAddress.isMulticastAddress()) {
                throw new Exception("请使用多播地址");
            }
            receiveMulticast = new MulticastSocket(PropertiesUtil.udpPort);
            // Joins on the interface of the configured local address, else on the system's default.
            receiveInterface = TextUtils.isEmpty(PropertiesUtil.udpLocalIp)
                    ? null : NetworkInterface.getByInetAddress(InetAddress.getByName(PropertiesUtil.udpLocalIp));
            receiveMulticast.joinGroup(new InetSocketAddress(receiveAddress, 0), receiveInterface);
			if (null != lock) {
				lock.acquire();
			}
        } catch (Exception e) {
            e.printStackTrace();
            retry();
        }
    }

    private void retry() {
        if (listener != null && !CommSignalRClient.Client().isConnected()){
            listener.onError();
        }

    }

	private ErrorListener listener;//广播错误接口回调


    private void setCount(int count) {
        receiverCount.set(count);
    }

    /**
     * leaveGroup errors are only printed; the socket is always closed and set to null, so the
     * receive loop breaks and the next run() calls init() again.
     */
    public synchronized void closeReceive() {
        if (null != receiveMulticast) {
            try {
                receiveMulticast.leaveGroup(new InetSocketAddress(receiveAddress, 0), receiveInterface);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
	            receiveMulticast.disconnect();
	            receiveMulticast.close();
                receiveMulticast = null;
            }
        }
    }

	@Override
    public void run() {
        if (receiveMulticast == null) {
            init();
        }
        LogUtils.verbose(TAG, "-----server  running-----");

		while(null != GlobalVariable.getInstance().getUser()) {
			try {
				if(null == receiveMulticast || receiveMulticast.isClosed()){
					break;
				}
				LogUtils.verbose(TAG, "receiveMulticast.receive(dp) -- ");
				// A fresh 256-byte buffer is used for each packet; longer datagrams are truncated,
				// and trim() strips the unused zero bytes at the end.
				DatagramPacket dp1 = new DatagramPacket( new byte[RECEIVE_LENGTH], RECEIVE_LENGTH );
				receiveMulticast.receive( dp1 );
				String data = new String( dp1.getData() ).trim();
				LogUtils.verbose( TAG, "dataStr  " + data + "count = " + (++count) );

				String[] datas = data.split( ":" );
				// For example, a payload with two colons gives three fields and is accepted, while
				// one with a single colon is skipped without being counted.
				if (datas.length < 3) {
					LogUtils.verbose( TAG, "pc server data error" );
					continue;
				}
				addCount();
				// The count reaches 2 on every second valid packet, which notifies the listener
				// and resets the count to 0.
				if (receiverCount.get() > 1) {
					retry();
					setCount( 0 );
				}
				CommConnUtils.startSignalR(datas);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	public void setListener( ErrorListener listener) {
		this.listener = listener;
	}


}
