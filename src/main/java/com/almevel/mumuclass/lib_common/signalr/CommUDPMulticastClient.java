/*
 * Listens on a multicast group for classroom server announcements and starts the SignalR
 * connection when one matches the student's class. The manager's scheduler calls run repeatedly,
 * and each run blocks for one datagram and splits its text on colons. startSignalR compares the
 * third field with the class id of the user's first class. If they match and CommSignalRClient is
 * not already connected, it initialises the client with the first field as host, SIGNALR_PORT and
 * a main-looper Handler. Setup failures go to the ErrorListener; cloadRecive closes the socket,
 * and the next run rebuilds it.
 */
package com.almevel.mumuclass.lib_common.signalr;

import android.os.Looper;

import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.base.bean.ClassesBean;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.utils.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.List;

public class CommUDPMulticastClient implements Runnable, CommSignalRConstant {

    // 组播消息接收端
    private MulticastSocket receiveMulticast;
    //用于接收的包
    private DatagramPacket dp;
    //加入到组播的地址
    private InetAddress receiveAddress;
    // 接收缓冲区大小
    private static final int RECEIVE_LENGTH = 1024;

    private static CommUDPMulticastClient udpClient;
    private static final String TAG = "CommUDPMulticastClient";
    private ErrorListener listener;

    private CommUDPMulticastClient(ErrorListener listener) {
        this.listener = listener;
        // Set before init so that, if init fails and the listener calls back into UDPClient, it
        // gets this instance instead of building another.
        udpClient = this;
        init();
    }

    /**
     * Only the first caller's listener is kept; later arguments are ignored unless setListener
     * replaces it.
     */
    public static CommUDPMulticastClient UDPClient(ErrorListener listener) {
        if (udpClient == null) {
            udpClient = new CommUDPMulticastClient(listener);
        }
        return udpClient;
    }

    private void init() {
        try {
            // 构造组播地址
            receiveAddress = InetAddress.getByName(UDP_IP);
            // Throwing here lands in the catch below, so a non-multicast address also reaches the
            // listener.
            if (!receiveAddress.isMulticastAddress()) {
                throw new Exception("请使用多播地址");
            }
            //创建接收端组播
            receiveMulticast = new MulticastSocket(UDP_PORT);
            // 缓冲区
            byte[] buf = new byte[RECEIVE_LENGTH];
            dp = new DatagramPacket(buf, buf.length);
            //加入到组播
            receiveMulticast.joinGroup(receiveAddress);

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null)
                listener.onError();
        }
    }

    @Override
    public void run() {
        if (receiveMulticast == null)
            init();

        LogUtil.d(TAG, "-----server  running-----");

        // 获取到包里的数据
        try {
            if(!receiveMulticast.isClosed()) {
                // Blocks until a datagram arrives. Closing the socket elsewhere makes this throw
                // an IOException, which is caught and ends the run.
                receiveMulticast.receive(dp);
                // The sender address is only logged; the connection host comes from the payload's
                // first field.
                String ip = dp.getAddress().toString();
                if (ip.startsWith("/")) {
                    ip = ip.substring(1);
                    LogUtil.d(TAG, "server  " + ip);
                }

                // For example, "h:x:c1" gives host h and class id c1. A payload with fewer than
                // three fields is logged and ignored, and datagrams over 1024 bytes are cut to the
                // buffer.
                String[] serverInfo = new String(dp.getData(), 0, dp.getLength()).trim().split(":");
                if (serverInfo != null && serverInfo.length >= 3) {
                    startSignalR(ip, serverInfo);
                } else {
                    LogUtil.d(TAG, "pc server data error");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();

        }

    }

    private void startSignalR(String ip, String[] serverInfo) {
        LogUtil.i(TAG,"-----Check UDP packet info!-----");
        LogUtil.i(TAG, "receive pc data ip " + serverInfo[0] + " classid " + serverInfo[2]);
        User user = GlobalVariable.getInstance().getUser();
        if (user == null || GlobalVariable.getInstance().isStopUdp())
            return;

        List<ClassesBean> classList = user.getStudentInfo().getClasses();
        if (classList == null || classList.size() < 1 || classList.get(0) == null) {
            return;
        }
        String classId = classList.get(0).getClassId();

        String pcClassId = serverInfo[2];
        String pcIp = serverInfo[0];
        String silverlightIp = serverInfo[1];

        if (classId.equals(pcClassId)) {
            CommSignalRClient client = CommSignalRClient.Client();
            // isConnected is also true while connecting, so the repeated announcements of each
            // poll do not start a second handshake.
            if (!client.isConnected()) {
                client.init(pcIp, SIGNALR_PORT + "", user, CommClientMsgHandler.getInstance(Looper.getMainLooper()));
                client.conn();
            }
        }else {
            LogUtil.i(TAG,"student's classID "+classId+" PC's classID "+pcClassId);
        }

    }

    public synchronized void cloadRecive() {
        if (receiveMulticast != null) {
            receiveMulticast.disconnect();
            receiveMulticast.close();
            // Setting the field to null lets the next run rebuild the socket with init.
            receiveMulticast = null;
        }
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }
}
