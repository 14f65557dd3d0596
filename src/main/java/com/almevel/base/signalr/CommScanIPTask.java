/*
 * Runnable that probes one candidate address for a teacher PC. The constructor derives the address
 * from a prefix and a number through StringBuilders.nextIp. run pings it once; if it answers, run
 * sends a scan line naming that address and the device model through CommConnUtils.sendMsg, whose
 * reply may start the SignalR connection.
 */
package com.almevel.base.signalr;

import android.os.Build;

import java.io.IOException;

import com.almevel.base.util.LogUtils;
import com.almevel.base.util.StringBuilders;

public class CommScanIPTask implements Runnable, CommSignalRConstant {

    private int lastIpNum;
    private String preAddress;
    private String current_ip;

    private Runtime run = Runtime.getRuntime();
    private Process process = null;

    private final static String TAG = "CommScanIPTask";
    private final static String PING = "ping -c 1 -w 0.5 ";

    public CommScanIPTask(int lastIpNum, String preAddress) {
        this.lastIpNum = lastIpNum;
        this.preAddress = preAddress;
        // The address is fixed here; setPreAddress later changes only the stored prefix, not the
        // address that is pinged.
        current_ip = StringBuilders.nextIp(preAddress, lastIpNum);
    }

    @Override
    public void run() {
        String cmd_ping = PING + current_ip;

        // Checked before pinging, so a queued task skips its ping once a connection exists or UDP
        // is not live.
        if (!CommUDPClientManager.udp().isLive() || CommSignalRClient.Client().isConnected())
            return ;

        try {

            process = run.exec(cmd_ping);
            int result = process.waitFor();
            if (result == 0) {
                LogUtils.error(TAG, "当前扫描的IP:" + current_ip);
                CommConnUtils.sendMsg(current_ip,
                        StringBuilders.create("scan")
                        .append(current_ip)
                        .append(" ( ")
                        .append(Build.MODEL)
                        .append(" ) ").toString());
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path; after waitFor the process has normally already exited.
            if (process != null) {
                process.destroy();
            }
        }
    }

    public String getPreAddress() {
        return preAddress;
    }

    public void setPreAddress(String preAddress) {
        this.preAddress = preAddress;
    }
}
