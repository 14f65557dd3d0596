/*
 * Shared constants for discovery and messaging: multicast group addresses and ports, plus the
 * Message.what codes CommSignalRClient uses to tell its status reports apart.
 */
package com.almevel.base.signalr;

public interface CommSignalRConstant {

    String UDP_IP = "234.5.6.8";

    String UDP_IP2 = "234.15.16.18";

    String UDP_IP3 = "234.25.26.28";

    String UDP_IP4 = "224.0.0.8";
    int SIGNALR_PORT = 9089;
    int UDP_PORT2 = 12334;
    int UDP_PORT3 = 13345;
    int UDP_PORT = 9088;
    int test   = 8483;
    int MSG_RECEIVED   = 1;
    int MSG_CONNECTED = 2;
    int MSG_DONE_CONNECTED = 3;
    int MSG_SEND = 4;
    int MSG_STOP_CONNECTED = 5;
    int MSG_CONNECT_ERROR = 6;
    int MSG_DONE_RECONNECTED = 7;
    int MSG_SHOW_STATA = 8;
    int CONNECT=0x888;
    int CLOSE=0x890;
    int IPMSG = 0x789;
}
