/*
 * Keeps one SignalR hub connection to a host given by callers, and sends userId, classId and a
 * device serial as headers. conn() builds the HubConnection, or reuses one for the same host, then
 * registers every lifecycle callback and starts it over server-sent events. Each callback reports
 * by posting a Message to the shared CommClientMsgHandler, and most of them also update the
 * connected IP in GlobalVariable. The logger also acts as a state probe, because every log line
 * posts an event for the current state. count and lastConectedHost drive reconnection: reConn()
 * retries the last good host, and recoveryCount() hands control back to UDP discovery after three
 * failures.
 */
package com.almevel.base.signalr;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.almevel.base.base.GlobalVariable;
import com.almevel.base.bean.ClassesBean;
import com.almevel.base.bean.User;
import com.almevel.base.event.ConnectedEvent;
import com.almevel.base.signalr.bean.CommSignalrReceiveVO;
import com.almevel.base.util.LogHelper;
import com.almevel.base.util.PropertiesUtil;

import java.util.List;
import java.util.Map;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.http.Request;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.transport.ServerSentEventsTransport;

import org.greenrobot.eventbus.EventBus;
import com.almevel.base.util.LogUtils;

public class CommSignalRClient implements CommSignalRConstant {
	private static final String TAG = "signalr";
    private HubConnection conn;
    private HubProxy proxy;
    private String host; //目标server ip
    private  int port=PropertiesUtil.signalrPort;
    private  User user;
    /**
     * Reconnect attempts since the last successful connect; reConn() increments it, onConnected()
     * clears it, and recoveryCount() clears it once it reaches 3.
     */
    private int count =0;
    /**
     * Time of the last reconnecting notice that was let through by isFastDoubleClick(); 0 means
     * none has been sent yet.
     */
    private long lastClickTime = 0;
    /**
     * Host of the last successful connect or reconnect; reConn() retries it, and an empty value
     * makes reConn() give up.
     */
    private String lastConectedHost;
    /**
     * Passed to both the HubConnection and the transport, so it runs on library log lines as well
     * as on the explicit log calls here; apart from debug logging, each call posts an event that
     * matches the current connection state.
     */
    private final Logger logger = new Logger() {
        @SuppressLint("LongLogTag")
		@Override
        public void log(String message, LogLevel level) {
            if(LogUtils.isDebug){
				Log.d(TAG,"logger 消息回调");
				Log.d(TAG, message == null ? "" : message);
				Log.d(TAG,"当前状态： "+getState());
				LogHelper.write(message);
				LogHelper.write("当前状态： "+getState());
            }

			if(null != conn && ConnectionState.Connected == conn.getState()) {
				EventBus.getDefault().post(new ConnectedEvent(42, GlobalVariable.getInstance().getTeacherName(),GlobalVariable.getInstance().getSubjectName()));
			}else if(null != conn && ConnectionState.Connecting == conn.getState()) {
				EventBus.getDefault().post(new ConnectedEvent(26, "", ""));
			}else if(null != conn && ConnectionState.Reconnecting == conn.getState()){
				// Reconnecting notices reach the handler only in classroom mode, and
				// isFastDoubleClick() drops any that come within three seconds of the last one
				// sent.
				if (null != handler && GlobalVariable.getInstance().isClassRoom() && !isFastDoubleClick()) {
					Message msg = new Message();
					msg.what = MSG_SHOW_STATA;
					msg.obj = "reconnected";
					handler.sendMessage(msg);
				}
			} else {
				EventBus.getDefault().post(new ConnectedEvent(58, "", ""));
			}
        }
    };

    /**
     * Lazily created singleton held by the nested holder class; the constructor is private.
     */
    public static CommSignalRClient Client(){
        return MySingletonHandler.instance;
    }

    public static class MySingletonHandler{
        private static final CommSignalRClient instance=new CommSignalRClient();

        private MySingletonHandler(){

        }
    }
    private CommSignalRClient(){

    }
    private void OnClosed(){
		if (null == conn) {
			return;
		}
		conn.closed(()-> onDisconnected());
    }

    private void OnConnected(){
		if (null == conn) {
			return;
		}
		conn.connected(()-> onConnected());
    }

    private void OnError(){
		if (null == conn) {
			return;
		}
		conn.error((error)-> onConnectError(error));
    }

	private void OnReceived(){
		if (null == conn) {
			return;
		}
		conn.received((s)-> {
			onMessageReceived(s);
		});
    }

    private void OnReconnected(){
		if (null == conn) {
			return;
		}
		conn.reconnected(()-> onReconnected());
    }

    private void OnReconnecting(){
		if (null == conn) {
			return;
		}
		conn.reconnecting(()-> onReconnecting());
    }

    private void OnStart(){
		if (null == conn) {
			return;
		}
		// onStartDone runs only once the start completes.
		conn.start(new ServerSentEventsTransport(logger))
                .done((Void v) -> {
                    onStartDone(v);
                });
    }

    private void OnStateChanged(){
		if(null == conn) {
			return ;
		}
        conn.stateChanged((oldState,newState)->{
            LogHelper.write("oldState: "+oldState.toString()+"  newState:  "+newState.toString());
        });
    }

    private void onDisconnected(){
		// Called when the connection closes: recoveryCount() checks the failure limit before
		// MSG_STOP_CONNECTED is reported and the connected IP is cleared.
		logger.log( "DISCONNECTED",LogLevel.Information );
		recoveryCount();
		Message msg = new Message();
		msg.what = MSG_STOP_CONNECTED;
		msg.obj="DISCONNECTED!";
		handler.sendMessage(msg);
		GlobalVariable.getInstance().setConnectedIp("");
    }

    private void onConnected(){
		logger.log( "CONNECTED",LogLevel.Information );

		// A successful connect ends the retry sequence, so reConn() counts from zero again.
		count = 0;
		lastConectedHost = host;
		GlobalVariable.getInstance().setConnectedIp(host);
		Message msg = new Message();
		msg.what = MSG_CONNECTED;
		msg.obj="CONNECTED";
		handler.sendMessage(msg);
    }

    private void onConnectError(Throwable throwable){
		throwable.printStackTrace();
		recoveryCount();
		Message msg = new Message();
		msg.what = MSG_CONNECT_ERROR;
		// A message that contains the name of a negotiation or connect exception is cut down to
		// that bare name, so the handler gets a stable string; other messages pass through, and
		// toString() is used when getMessage() is null.
		String throwableStr = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
		if(throwableStr.contains("NegotiationException") ){
			throwableStr = "NegotiationException";
		} else if (throwableStr.contains("ConnectException")) {
			throwableStr = "ConnectException";
		}
		msg.obj=throwableStr;
		handler.sendMessage(msg);
		GlobalVariable.getInstance().setConnectedIp("");
    }

	/**
	 * 收到服务器消息
	 * @param s
	 */
	private void onMessageReceived(JsonElement s){
		LogUtils.debug( TAG,"注册收到消息received: "+s.toString());
		Gson gson = new Gson();
		// The payload is mapped to CommSignalrReceiveVO, and only the first element of its A list
		// is forwarded; a missing or empty list forwards nothing.
		CommSignalrReceiveVO commSignalrReceiveVO = gson.fromJson(s,new TypeToken<CommSignalrReceiveVO>(){}.getType());
		if (commSignalrReceiveVO.getA() != null && commSignalrReceiveVO.getA().size() > 0) {
			subMsg( commSignalrReceiveVO.getA().get(0));
		}
    }

    private void onReconnected(){
		logger.log( "reconnected",LogLevel.Information );

		lastConectedHost = host;
		GlobalVariable.getInstance().setConnectedIp(host);
		Message msg = new Message();
		msg.what = MSG_DONE_RECONNECTED;
		msg.obj="reconnected";
		handler.sendMessage(msg);
    }

    /**
     * Builds a new connection and proxy. Returns false, leaving conn as it was, when host is empty
     * or the user has no first class, and conn() then does nothing. user must be set, because
     * getUid() is called on it.
     */
    private boolean initConn(){
		if (TextUtils.isEmpty(host)) {
			return false;
		}
		String url = "http://"+host+":"+port;
		Platform.loadPlatformComponent( new AndroidPlatformComponent());
		String userId=user.getUid();
		List<ClassesBean> classesBeans = user.getStudentInfo().getClasses();
		if (classesBeans == null || classesBeans.size() < 1 || classesBeans.get(0) == null) {
			return false;
		}
		String classId=classesBeans.get( 0 ).getClassId();
        conn = new HubConnection( url,"",true,logger );

		Map<String, String> headers = conn.getHeaders();
		headers.put("userId",userId);
		headers.put("classId",classId);

		//获取 deviceId
		String deviceId;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			deviceId = GlobalVariable.SN;
		}else {
			deviceId = com.almevel.base.util.Utils.findSN();
		}
		// A missing serial is sent as the literal ERROR, so the deviceId header is always present.
		if(deviceId == null || deviceId.isEmpty()){
			deviceId = "ERROR";
		}
		headers.put("deviceId",deviceId);

		// The same userId and classId are also added to every request through the credentials
		// hook.
		conn.setCredentials( request -> addAuthHeaders( userId, classId, request ) );

        proxy = conn.createHubProxy( "CommandHub" );
		return true;
    }

	/**
	 * Returns true within three seconds of the last call that returned false. With lastClickTime
	 * 10000, a call at 11500 gives 1500 < 3000 and returns true without moving lastClickTime; a
	 * call at 13000 returns false and stores 13000.
	 */
	private boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if ( 0 < lastClickTime && timeD < 1000*3) {
			LogUtils.warn("isFastDoubleClick", "短时间内多次触发");
			//如果时间间隔小于3秒,认为是快速触发,立即返回true
			return true;
		}
		lastClickTime = time;
		return false;
	}

    private void onReconnecting(){
		logger.log( "reconnecting",LogLevel.Information );
    }

	private void onStartDone(Void v) throws Exception {
		logger.log( "Done Connecting!",LogLevel.Information );
		GlobalVariable.getInstance().setConnectedIp(host);
		Message msg = new Message();
		msg.what = MSG_DONE_CONNECTED;
		msg.obj="Start Connecting!";
		handler.sendMessage(msg);
    }

    public synchronized void conn(@NonNull String host) {
		this.host = host;
        conn();
    }
    public void conn() {
		user=GlobalVariable.getInstance().getUser();
		// && binds tighter than ||, so an existing connection is reused when its URL contains host
		// and a proxy exists; otherwise initConn() must succeed. The subscription and all
		// callbacks are then registered before and after the start.
		if (conn != null && conn.getUrl().contains(host) && null != proxy  || initConn()) {
			receiveMsg();
			OnError();
			OnConnected();
			OnClosed();

			OnStart();
			OnReceived();
			OnReconnected();
			OnReconnecting();
			OnStateChanged();
		}
    }

    /**
     * Sets everything conn() needs, though conn() reloads user from GlobalVariable anyway.
     */
    public CommSignalRClient init(String host, int port, User user, CommClientMsgHandler handler) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.handler = handler;
		return this;
    }

    public CommSignalRClient init(String host) {
		this.host = host;
		return this;
    }

    public void sendMsg(String msg){
		// Does nothing until initConn() has created a proxy.
		if (null != proxy) {
			proxy.invoke("send",msg).done(s-> onSendDone(s));
		}
    }
	/**
	 * 重连计数，达到3次后退出课堂状态；有上次连接的地址时重新连接
	 * @return
	 */
	public synchronized boolean reConn() {
		// Three calls without a connect in between bring count to 3 and leave classroom mode; the
		// next error or close then runs recoveryCount().
		count ++;
		LogUtils.log("count   "+count+"lastConectedHost  " +lastConectedHost);
		if (count >= 3) {
			GlobalVariable.getInstance().setClassRoom(false);
		}
		if (TextUtils.isEmpty(lastConectedHost)) {
			return false;
		}
		conn(lastConectedHost);
		return true;
	}

	public void screenLock(boolean isLock) {
		handler.screenLock(isLock,0);
	}

	public void stopConn() {
		stopConn( true);
	}
	/**
	 * The flag only sets the global stop-UDP state. The connection is disconnected and dropped
	 * either way, so canConnect() is true afterwards and the next conn() rebuilds it through
	 * initConn().
	 */
	public void stopConn(boolean isStopUdp) {
		if (isStopUdp) {
			GlobalVariable.getInstance().setStopUdp(true);
		}
		if (null != conn) {
			conn.disconnect();
			conn = null;
			if(null != proxy){
				proxy.removeSubscription("CommandHub");
			}
		}
    }

    public boolean isConnecting() {
		if (conn == null) {
			return false;
		}
        return ConnectionState.Connecting == conn.getState();
    }

    public boolean isConnected() {
		if (conn == null) {
			return false;
		}
		return ConnectionState.Connected == conn.getState();
    }

    public boolean canConnect() {
        return conn == null || ConnectionState.Disconnected == conn.getState();
    }

    public String getState() {
		if (conn != null) {
			return conn.getState().toString();
		}
		return "";
    }
    /**
     * Obtained with the main looper; every status report in this class is sent to it as a Message.
     */
    public CommClientMsgHandler handler=CommClientMsgHandler.getInstance(Looper.getMainLooper());
    private void onSendDone(Void v) throws Exception {
        logger.log( "SEND",LogLevel.Information );
        Message msg=new Message();
        msg.what=MSG_SEND;
        msg.obj="SEND!";
        handler.sendMessage(msg);
    }
    private void subMsg(String s){
        Message msg=new Message();
        msg.what=MSG_RECEIVED;
        msg.obj=s;
        handler.sendMessage(msg);
    }
    private void receiveMsg(){
		LogUtils.debug( TAG,"注册订阅方法");
		// The whole object is subscribed so the hub can call its messageReceived method; those
		// messages are only logged, while routed payloads arrive through the received callback.
		proxy.subscribe(new Object() {
			public void messageReceived(String message) {
				LogUtils.debug( TAG,"收到消息： "+message );
				logger.log( message, LogLevel.Information );
			}
		});
    }

	/**
	 * 失败次数达到3次时重置连接状态并重启UDP监听
	 */
	private void recoveryCount() {
		// At three or more failures, leaves classroom mode and forgets the last host so reConn()
		// stops retrying. It then restarts UDP listening through the handler; stopUdp(false) keeps
		// the existing listener thread.
		if (count >= 3) {
			GlobalVariable.getInstance().setClassRoom(false);
			count = 0;
			lastConectedHost = "";
			if (null != handler) {
				handler.post(()->{
					CommUDPClientManager.udp().stopUdp( false );
					CommUDPClientManager.udp().startUdp();
				});
			}

		}
	}

	public static void addAuthHeaders(String userId, String classId, Request request) {
		request.addHeader("userId", userId);
		request.addHeader("classId", classId);
	}
}
