/*
 * Port, multicast-group and message-code constants shared through this interface. The MSG_* values
 * are the Message.what codes CommSignalRClient sends to its Handler, and UDP_IP and UDP_PORT
 * configure the multicast listener.
 */
package com.almevel.mumuclass.lib_common.signalr;

public interface CommSignalRConstant {
    /**pc监听端口*/
    int UDP_PORT = 9088;

    int test = 8483;

    /**signaler请求端口*/
    int SIGNALR_PORT = 9089;

    /**pc监听地址*/
    String UDP_IP = "234.5.6.8";


    int CONNECT = 2184;



    int CLOSE = 2192;



    /** UDP 发送IP消息  */
    int IPMSG = 1929;

    /**
     * 信号处理消息 连接后 发送和接受消息
     **/
    int MSG_RECEIVED = 0X000001;
    int MSG_CONNECTED = 0X000002;
    int MSG_DONE_CONNECTED = 0X000003;
    int MSG_SEND = 0X000004;
    int MSG_STOP_CONNECTED = 0X000005;

    int MSG_CONNECT_ERROR = 0X000006;

}
