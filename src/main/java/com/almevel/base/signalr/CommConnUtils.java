/*
 * Decides when the student device opens a SignalR connection to the teacher PC. sendMsg makes a
 * one-line TCP exchange with a PC on the scan port. A reply goes through handlerReceiver to
 * startSignalR, which connects only when the reply's class id equals the logged-in student's first
 * class. startConn is the gate in front of CommSignalRClient.conn: it skips while a manual
 * connection is flagged, while a connection exists or is under way, or while the UDP side is not
 * live.
 */
package com.almevel.base.signalr;

import android.text.TextUtils;
import android.util.Log;

import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.ClassesBean;
import com.almevel.base.bean.User;
import com.almevel.base.util.PropertiesUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.List;

import com.almevel.base.util.LogUtils;

public class CommConnUtils {

    /**
     * While true, startConn does nothing; volatile so that writes from other threads are seen.
     */
    public static volatile boolean isManual = false;
    final static private String TAG = "CommConnUtils";

    /**
     * 处理PC通过TCP返回的信息
     * @param string
     */
    private static synchronized void handlerReceiver(String string) {

        String[] strings = string.split(":");
        if (strings.length < 3 ) {
            LogUtils.error(TAG, "pc server data error");
            return;
        }
        startSignalR(strings);
    }

    /**
     * 向PC端发送数据
     * @param hostIP PC主机IP地址
     * @param sendMsg 发送数据
     */
    public static void sendMsg(String hostIP, String sendMsg) {

        // No socket is opened once connected or while UDP is not live.
        if (!CommUDPClientManager.udp().isLive() || CommSignalRClient.Client().isConnected())
            return ;
        Socket socket = null;
        BufferedReader br;
        PrintWriter pw;
        try {
            // The PC listens on the scan port (settings); one line is sent and one reply line is read.
            socket = new Socket(hostIP, PropertiesUtil.scanPort);
            pw = new PrintWriter(socket.getOutputStream());
            pw.println(sendMsg);
            pw.flush();
            br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Blocks until the PC sends a line or closes, since no read timeout is set; a null or
            // empty reply is only logged.
            String str = br.readLine();
            if (!TextUtils.isEmpty(str))
                handlerReceiver(str);

            LogUtils.error(TAG, "server 返回信息：" + str);

        } catch (Exception e) {

            // Any failure inside the try, including one raised while handling the reply, ends up
            // logged here.
            LogUtils.error(TAG, "You are trying to connect to an unknown host!" + hostIP);
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static synchronized void startConn(String ip) {
        if(isManual){
            LogUtils.warn(TAG, "Manual connection in progress！！！！");
            return;
        }

        CommSignalRClient signalRManager = CommSignalRClient.Client();

        if (signalRManager.isConnected() || signalRManager.isConnecting()
                || !CommUDPClientManager.udp().isLive())
            return;
        //status equals Disconnected
        signalRManager.conn(ip);
    }

    /**
     * Expects at least three elements, which handlerReceiver checks before calling.
     */
    public static synchronized void startSignalR(String[] string) {

        LogUtils.warn(TAG,"-----Check UDP packet info!-----");

        LogUtils.warn(TAG, "receive pc data ip " + string[0] + " classid "+ string[2]);

        User user = GlobalVariable.getInstance().getUser();
        if (user == null || GlobalVariable.getInstance().isStopUdp())
            return ;

        List<ClassesBean> classes = user.getStudentInfo().getClasses();
        if (classes == null || classes.size() < 1 || classes.get(0) == null)
            return ;
        String myClassId = classes.get(0).getClassId();
        String pcConnectClassId = string[2];
        String ipAddress = string[0];

        if (myClassId.equals(pcConnectClassId)) {

            startConn(ipAddress);

            //获取锁屏状态
            Log.d("CommUDPMulticastClient", "udp screenLock:  --- taskCount = " + GlobalVariable.tasks.size());
            // The packet's lock flag is applied only when already connected and no tasks are
            // pending; "1" locks and any other value unlocks.
            if (CommSignalRClient.Client().isConnected() && GlobalVariable.tasks.size() < 1) {
                if (string.length > 3)
                    CommSignalRClient.Client().screenLock(string[3].equals("1"));
            }

        } else {
            LogUtils.warn(TAG, "student's classID " + myClassId + " PC's classID " + pcConnectClassId);
        }
    }
}
