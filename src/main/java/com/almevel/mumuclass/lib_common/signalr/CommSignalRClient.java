/*
 * Keeps one SignalR hub connection for the app. init stores the host, port, user and an Android
 * Handler, and conn builds a HubConnection to the CommandHub hub over server-sent events, sending
 * the user's id and first class id as headers. Lifecycle callbacks (error, connected, start done,
 * reconnected, closed) and incoming hub messages become Message objects with MSG_* codes sent to
 * that Handler, and GlobalVariable's connected IP is set or cleared to match. Every log line also
 * posts a ConnectedEvent through EventBus describing the current state. init must run before conn,
 * and sendMsg does nothing until conn has built the proxy.
 */
package com.almevel.mumuclass.lib_common.signalr;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.almevel.android.samsung.util.LogHelper;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.base.bean.ClassesBean;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.event.ConnectedEvent;
import com.almevel.base.signalr.bean.CommSignalrReceiveVO;
import com.almevel.mumuclass.lib_common.utils.LogUtil;

import java.util.List;

import microsoft.aspnet.signalr.client.Action;
import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Credentials;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.http.Request;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.transport.ServerSentEventsTransport;

import org.greenrobot.eventbus.EventBus;

public class CommSignalRClient implements CommSignalRConstant {
    private String host;
    private String port;
    private HubConnection conn;
    private User user;
    private HubProxy proxy;
    private Handler handler;
    /**
     * Lazily created by Client(), so every caller shares this one connection.
     */
    private static CommSignalRClient client;
    private static final String TAG = "signalr";
    //连接日志回调，同时广播当前连接状态
    Logger logger = new Logger() {
        // Both the SignalR library and this class's own callbacks call this method, so the
        // EventBus post runs on every log line; only the debug output is gated by LogUtil.mOpen.
        @SuppressLint("LongLogTag")
        @Override
        public void log(String message, LogLevel level) {
            if (LogUtil.mOpen) {
                Log.d(TAG, "logger 消息回调");
                Log.d(TAG, (null == message) ? "" : message);
                Log.d(TAG, "当前状态： " + getState());
                LogHelper.write(message);
                LogHelper.write("当前状态： " + getState());
            }

            // Connected posts the teacher and subject names, and Connecting and Reconnecting share
            // one code. Any other state, such as Disconnected, falls to the last branch. Each test
            // reads the state again, so a change between reads can select a later branch.
            if (ConnectionState.Connected == conn.getState()) {
                EventBus.getDefault().post(new ConnectedEvent(42, GlobalVariable.getInstance().getTeacherName(), GlobalVariable.getInstance().getSubjectName()));
            } else if (ConnectionState.Connecting == conn.getState() || ConnectionState.Reconnecting == conn.getState()) {
                EventBus.getDefault().post(new ConnectedEvent(26, "", ""));
            } else
                EventBus.getDefault().post(new ConnectedEvent(58, "", ""));


        }
    };

    //单例构造方法
    public static final CommSignalRClient Client() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from building two instances.
        if (client == null)
            synchronized (CommSignalRClient.class) {
                if (client == null)
                    client = new CommSignalRClient();
            }
        return client;
    }

    private CommSignalRClient() {
    }

    /**
     * Only stores the values; nothing connects until conn() is called, and conn() reads them at
     * that point.
     */
    public void init(String host, String port, User user, Handler handler) {
        this.host = host;
        this.port = port;
        this.user = user;
        this.handler = handler;
    }

    /**
     * Returns silently on an empty host, a null user or a user with no usable first class.
     * Otherwise each call builds a fresh connection and proxy and stores them in the fields.
     */
    public void conn() {
        if (!TextUtils.isEmpty(host)) {
            String url = "http://" + host + ":" + port;

            if (user == null) {
                Log.d(TAG, "user is null");
                return;
            }
            // Registers the Android HTTP component with the SignalR library before any connection
            // is built.
            Platform.loadPlatformComponent(new AndroidPlatformComponent());
            final String userId = user.getUid();
            List<ClassesBean> classList = user.getStudentInfo().getClasses();
            // Only the first class counts; CommUDPMulticastClient uses the same test to decide
            // whether an announcement matches this student.
            if (classList == null || classList.size() < 1 || classList.get(0) == null) {
                return;
            }
            final String classID = classList.get(0).getClassId();

            // Passing logger here routes the library's own log lines through it, and with them the
            // ConnectedEvent posts.
            conn = new HubConnection(url, "", true, logger);
            conn.getHeaders().put("userId", userId);
            conn.getHeaders().put("classId", classID);

            // The ids go both into the connection headers and, through prepareRequest, onto each
            // HTTP request the library makes.
            Credentials credentials = new Credentials() {
                @Override
                public void prepareRequest(Request request) {
                    // 这里就相当与设置 Header
                    request.addHeader("userId", userId);//设置userId
                    request.addHeader("classId", classID);//设置classid
                }
            };

            conn.setCredentials(credentials);
            String SERVER = "CommandHub";
            // The hub proxy and its subscription are set up before start, so the hub is part of
            // the connection when it starts.
            proxy = conn.createHubProxy(SERVER);

            receiveMsg();


            conn.error(new ErrorCallback() {
                @Override
                public void onError(Throwable error) {
                    error.printStackTrace();

                    Message msg = new Message();
                    msg.what = MSG_CONNECT_ERROR;
                    String message = error.getMessage();
                    // A message naming one of these exceptions is reduced to the bare name; for
                    // example, one containing "ConnectException" becomes just "ConnectException".
                    // Any other message, including null, is passed through unchanged.
                    if (message != null && message.contains("NegotiationException")) {
                        message = "NegotiationException";
                    } else if (message != null && message.contains("ConnectException")) {
                        message = "ConnectException";
                    }
                    msg.obj = message;
                    handler.sendMessage(msg);
                    GlobalVariable.getInstance().setConnectedIp("");
                }
            });

            conn.connected(new Runnable() {
                @Override
                public void run() {
                    logger.log("CONNECTED", LogLevel.Information);
                    // Both this callback and the start done callback record the host. The Handler
                    // sees MSG_CONNECTED here and MSG_DONE_CONNECTED there.
                    GlobalVariable.getInstance().setConnectedIp(host);
                    Message msg = new Message();
                    msg.what = MSG_CONNECTED;
                    msg.obj = "CONNECTED";
                    handler.sendMessage(msg);
                }
            });

            conn.closed(new Runnable() {
                @Override
                public void run() {
                    logger.log("DISCONNECTED", LogLevel.Information);
                    Message msg = new Message();
                    msg.what = MSG_STOP_CONNECTED;
                    msg.obj = "DISCONNECTED!";
                    handler.sendMessage(msg);

                    GlobalVariable.getInstance().setConnectedIp("");
                }
            });

            // start is asynchronous: done runs only when the connection succeeds, and failures
            // reach the error callback above.
            conn.start(new ServerSentEventsTransport(logger)).done(new Action<Void>() {
                @Override
                public void run(Void obj) throws Exception {
                    logger.log("Done Connecting!", LogLevel.Information);
                    GlobalVariable.getInstance().setConnectedIp(host);
                    Message msg = new Message();
                    msg.what = MSG_DONE_CONNECTED;
                    msg.obj = "Start Connecting!";
                    handler.sendMessage(msg);
                }
            });

            conn.received(new MessageReceivedHandler() {
                @Override
                public void onMessageReceived(JsonElement json) {
                    LogUtil.d(TAG, "注册收到消息received: " + json.toString());
                    Gson gson = new Gson();
                    // The payload is read as a hub invocation whose A list holds the arguments.
                    // Only the first argument, cast to String, is forwarded, and messages with no
                    // arguments are dropped.
                    CommSignalrReceiveVO svo = (CommSignalrReceiveVO) gson.fromJson(json, new TypeToken<CommSignalrReceiveVO>() {
                    }.getType());
                    if (svo.getA() != null && svo.getA().size() > 0) {
                        String msg = (String) svo.getA().get(0);
                        subMsg(msg);
                    }
                }
            });

            conn.reconnected(new Runnable() {
                @Override
                public void run() {
                    logger.log("reconnected", LogLevel.Information);
                    GlobalVariable.getInstance().setConnectedIp(host);
                    Message msg = new Message();
                    // Reconnection reuses MSG_DONE_CONNECTED, so only obj tells it apart from a
                    // first start.
                    msg.what = MSG_DONE_CONNECTED;
                    msg.obj = "reconnected";
                    handler.sendMessage(msg);
                }
            });

            conn.reconnecting(new Runnable() {
                @Override
                public void run() {
                    logger.log("reconnecting", LogLevel.Information);
                }
            });

            conn.stateChanged(new StateChangedCallback() {
                @Override
                public void stateChanged(ConnectionState oldState, ConnectionState newState) {
                    LogHelper.write("oldState: " + oldState.toString() + "  newState:  " + newState.toString());
                }
            });
        }
    }

    public String getState() {
        // Returns an empty string before conn() has built a connection.
        return (conn != null) ? conn.getState().toString() : "";
    }

    public boolean isConnected() {
        // Any state other than Disconnected counts, so Connecting and Reconnecting report true and
        // keep CommUDPMulticastClient from starting a second connection.
        return (conn != null && ConnectionState.Disconnected != conn.getState());
    }

    //停止连接
    public void stopConn(boolean stopUdp) {
        // The flag is set at once on the caller's thread and startSignalR checks it, so later UDP
        // announcements no longer reconnect. Nothing in this class clears it.
        if (stopUdp)
            GlobalVariable.getInstance().setStopUdp(true);
        // Stopping runs on a new thread so the caller returns at once. conn and proxy are read
        // when that thread runs, not when stopConn is called.
        new Thread() {
            @Override
            public void run() {
                if (conn != null) {
                    conn.stop();
                    if (proxy != null)
                        proxy.removeSubscription("CommandHub");
                }
            }
        }.start();
    }

    //停止连接
    public void stopConn() {
        // The no-argument form also blocks later UDP-driven reconnects.
        stopConn(true);
    }

    //接收来自服务的信息
    private void receiveMsg() {
        LogUtil.d(TAG, "注册订阅方法");
        // Server calls to messageReceived reach this object's method and are only logged. Text
        // reaches the Handler through the received callback set in conn instead.
        proxy.subscribe(new Object() {
            public void messageReceived(String message) {
                LogUtil.d(TAG, "收到消息： " + message);
                logger.log(message, LogLevel.Information);
            }
        });
    }

    //通知上层服务端的消息
    private void subMsg(String message) {
        Message msg = new Message();
        msg.what = MSG_RECEIVED;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    //发送信息到服务
    public void sendMsg(String msg) {
        // Skipped silently before conn() has built the proxy. MSG_SEND is posted only after the
        // hub's send call succeeds, and a failure posts nothing.
        if (proxy != null)
            proxy.invoke("send", msg).done(new Action<Void>() {
                @Override
                public void run(Void aVoid) throws Exception {
                    logger.log("SEND", LogLevel.Information);
                    Message msg = new Message();
                    msg.what = MSG_SEND;
                    msg.obj = "SEND!";
                    handler.sendMessage(msg);
                }
            });
    }
}
