/*
 * Turns connection events and teacher commands, posted as Messages to one main-looper Handler,
 * into class pages on a student device. handleMessage switches on msg.what. Connect events stop
 * UDP, reset state and take a wake lock. Received JSON goes to handleReceivedMsg, which reads cmd
 * and msg and then opens pages through ARouter or closes them through GlobalVariable's activity
 * map and EventBus. Disconnect events restart UDP and call sendDisMsg, which either tears the
 * class down at once or starts a 60 s MyCountDownTimer. The fields timer, isCountDown and
 * lastCMDStr together decide whether a reconnect keeps the class state and drops a repeated
 * command; shared class data such as teacher name, task queues and the lock flag live in
 * GlobalVariable.
 */
package com.almevel.mumuclass.lib_common.signalr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.almevel.android.samsung.util.LogHelper;
import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.base.bean.ExercisesPageInfo;
import com.almevel.base.bean.GiraffePlayerConfig;
import com.almevel.mumuclass.lib_common.entity.OpenTaskStudentDetailsBean;
import com.almevel.base.bean.QuestionPackage;
import com.almevel.base.bean.ResQuestionListBean;
import com.almevel.base.bean.TaskDetailModel;
import com.almevel.base.bean.TaskInfo;
import com.almevel.mumuclass.lib_common.event.ClassCloseActivityEvent;
import com.almevel.base.event.Rush2AnswerResultEvent;
import com.almevel.base.signalr.bean.VoteInfoVO;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.SaveDate;
import com.almevel.mumuclass.lib_common.utils.StringUtils;
import com.almevel.mumuclass.lib_common.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs every handler method on the looper passed to the first getInstance call. Implementing both
 * constant interfaces lets the MSG_ and T2S_ names be used unqualified in the switches.
 */
public class CommClientMsgHandler extends Handler implements CommSignalRConstant, CMDType {
    private static final String TAG = "signalr";
    @SuppressLint("StaticFieldLeak")
    private static CommClientMsgHandler instance = null;
    /**
     * JSON text of the last handled command, compared case-insensitively to drop repeats; clean
     * resets it to "".
     */
    private String lastCMDStr = "";
    /**
     * Set only on pads, and replaced with a new lock on each connect event.
     */
    private PowerManager.WakeLock wakeLock;
    private Context context;

    @SuppressLint("HandlerLeak")
    private CommClientMsgHandler(Looper mainLooper) {
        super(mainLooper);
        // Application-wide context from GlobalVariable, used for Toasts, SaveDate and the power
        // service.
        context = GlobalVariable.getInstance().getContext();
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads both constructing one.
     */
    public static CommClientMsgHandler getInstance(Looper mainLooper) {
        if (instance == null)
            synchronized (CommClientMsgHandler.class) {
                if (instance == null)
                    instance = new CommClientMsgHandler(mainLooper);
            }
        return instance;
    }

    @Override
    public void handleMessage(Message msg) {
        int flag = msg.what;
        // msg.obj must be a String or null; any other type throws ClassCastException here, before
        // the switch.
        String msgStr = (String) msg.obj;
        if (LogUtil.mOpen) {
            LogUtil.d(TAG, msgStr == null ? "" : msgStr);
            LogHelper.write(msgStr);
        }
        switch (flag) {
            case MSG_CONNECTED://向讲台机器已连接
            case MSG_DONE_CONNECTED:
                showToast("已成功连接上课堂");
                // The UDP client is stopped while the SignalR link is up and is started again on a
                // disconnect or an error.
                CommUDPClientManager.udp().stopUdp();
                // A reconnect within the grace window cancels the pending 60 s disconnect
                // countdown and keeps the class state and the remembered last command until a new
                // command arrives, so a repeat of that command is dropped. Any other connect
                // clears the state.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (!isCountDown) {
                    clean();
                }
                // Takes a fresh wake lock on every connect event; releaseWake frees it on
                // disconnect.
                wakeLock();
                break;
            case MSG_RECEIVED://接收讲台机器消息处理
                if (LogUtil.mOpen) {
                    showToast(msgStr);
                }
                handleReceivedMsg(msgStr);
                break;
            case MSG_SEND://向讲台机器发送消息处理
                handleSendMsg(msgStr);
                break;
            case MSG_STOP_CONNECTED://与讲台机器断开连接
                // Restarts UDP, lets sendDisMsg choose between immediate teardown and the 60 s
                // grace countdown, then frees the wake lock.
                CommUDPClientManager.udp().startUdp();
                sendDisMsg();
                releaseWake();
                break;
            // Handled exactly like a normal disconnect.
            case MSG_CONNECT_ERROR://APP进入后台
                CommUDPClientManager.udp().startUdp();
                sendDisMsg();
                releaseWake();
                break;
            case UNLOCKSCREEN_DELAY:
                // Second pass, run 500 ms after an unlock. If the lock flag is still false, any
                // lock page registered in the map by then is finished. If a new lock arrived in
                // between, the flag is true and the page is kept.
                if (!GlobalVariable.getInstance().isLockScreen()) {
                    Activity lock = GlobalVariable.getInstance().getActivity(T2S_LOCKSCREEN);
                    if (lock != null)
                        finishActivity(lock);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only parses msgStr and reads its cmd; parse failures and a missing cmd are printed and
     * swallowed.
     */
    private void handleSendMsg(String msgStr) {
        try {
            JSONObject rootJsonObj = new JSONObject(msgStr);
            rootJsonObj.getInt(JSON_KEY_CMD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-null only while a 60 s disconnect countdown runs; a reconnect or clean cancels it and
     * sets it to null.
     */
    private MyCountDownTimer timer;
    /**
     * Set true when the countdown starts. It stays true after a reconnect cancels the timer, and
     * is cleared by the next new command, by onFinish or by clean.
     */
    private boolean isCountDown;

    //收到的消息
    private void handleReceivedMsg(String msgStr) {
        try {
            JSONObject rootJsonObj = new JSONObject(msgStr);
            // A missing or non-integer cmd throws JSONException, so the catch closes every class
            // feature. The msg object is optional.
            int cmd = rootJsonObj.getInt(JSON_KEY_CMD);
            JSONObject jMsg_content = new JSONObject();
            if (rootJsonObj.optJSONObject(JSON_KEY_MSG) != null) {
                jMsg_content = rootJsonObj.getJSONObject(JSON_KEY_MSG);
            }
            // Recorded before the duplicate check, so even a dropped repeat updates the last
            // command that sendDisMsg checks for class-over.
            GlobalVariable.getInstance().setLastCMD(cmd);

            // Duplicates are dropped only during the disconnect countdown and after a reconnect
            // in that window, until a new command arrives. This keeps a reconnect from
            // re-opening a page for the same command.
            if (isCountDown && lastCMDStr.equalsIgnoreCase(rootJsonObj.toString()))
                return; //断开后连接相同的消息就不再处理
            lastCMDStr = rootJsonObj.toString();
            // Example: disconnect at 0 s starts the timer; a reconnect at 20 s cancels it, but
            // isCountDown stays true. The teacher resends the same 106 command, which is dropped.
            // A 115 command then passes, lastCMDStr becomes its text, and, since timer is null,
            // isCountDown is cleared.
            if (timer == null)
                isCountDown = false;
            switch (cmd) {
                case T2S_CLASS_OVER://下课
                    overClass();
                    break;
                case T2S_SCREENSHOOT_SEND://发送截屏作业
                    // If "msg" is missing or not an object, jMsg_content is empty, and commands
                    // that read it throw JSONException, which reaches the catch below.
                    String screenshoot_json = jMsg_content.getString("screenshoot");
                    OpenTaskStudentDetailsBean detailsBean = new Gson().fromJson(screenshoot_json,OpenTaskStudentDetailsBean.class);
                    GlobalVariable.getInstance().AddOpenTaskStudentDetailsBeanList(detailsBean);
                    // Every screenshot task is queued in GlobalVariable, but only the first one in
                    // the queue opens the page. Each task is still acknowledged.
                    if (GlobalVariable.getInstance().getOpenTaskStudentDetailsBeanList().size() == 1) {
                        startSreenShoot(detailsBean);
                    }
                    // The acknowledgement is built by concatenation. For example, taskId abc gives
                    // {"cmd": 206,"msg": "abc"}. The id is inserted as-is between quotes.
                    CommSignalRClient.Client().sendMsg("{\"cmd\": " + S2T_SENDRECIVERTASK2PC + ",\"msg\": \"" + detailsBean.getTaskId() + "\"}");
                    break;
                case T2S_SCREENPLAYER_SEND://课堂直播

                    String url=jMsg_content.getString("url");
                    String isOver=jMsg_content.getString("isOver");
                    // isOver "1" closes the live player; any other value starts playback of url.
                    screenPlay("1".equals(isOver),url);
                    break;
                case T2S_SCREENRECORDER_SEND://录播
                    String recorder_url=jMsg_content.getString("url");
                    String recorder_isOver=jMsg_content.getString("isOver");
                    screenRecorder("1".equals(recorder_isOver),recorder_url);
                    break;
                case T2S_SCREENRECORDER_PIC_SEND://录播->拍照
                    screenRecorderShoot();
                    break;
                case T2S_VOTE_SEND://开始投票
                    VoteInfoVO voteInfoVO = new VoteInfoVO();
                    // total, option and type are all required integers; a missing one throws
                    // before the vote page opens.
                    voteInfoVO.setTotal(jMsg_content.getInt("total"));
                    voteInfoVO.setOption(jMsg_content.getInt("option"));
                    voteInfoVO.setType(jMsg_content.getInt("type"));
                    startVote(voteInfoVO);
                    break;
                case T2S_OVER_VOTE_SEND://结束投票
                    overVote();
                    break;
                case T2S_RUSH_TO_ANSWER_SEND://抢答
                    // Both start and result are read even when start is 1. A start of 1 opens the
                    // rush page; any other value posts the result event for pages listening on
                    // EventBus.
                    int start = jMsg_content.getInt("start");
                    int result = jMsg_content.getInt("result");
                    if (start == 1)
                        startRushAnswer();
                    else EventBus.getDefault().post(new Rush2AnswerResultEvent(result, start));

                    break;
                case T2S_SENDNAME://接收教师姓名
                    // A new teacher name first closes all class pages, so the session starts with
                    // no leftover pages.
                    finishAllClassActivity();
                    receiveTeacherName(jMsg_content);
                    break;
                case T2S_EXERCISE_SEND://发送练习（课堂或课后）
                    receiveClassTask(rootJsonObj, jMsg_content);
                    break;
                case T2S_EXERCISE_STOP://结束练习（课堂或课后）
                    stopExercise(jMsg_content);
                    break;
                case T2S_LOCKSCREEN://屏幕锁定
                    // A state of 1 locks; any other integer unlocks.
                    screenLock(jMsg_content.getInt("state") == 1);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException from a command closes all class features and also clears the
            // connected IP and the saved last exercise.
            closeAllActivity();
        }
    }

    /**
     * subjectName is optional and defaults to "". A missing name throws to handleReceivedMsg's
     * catch, after the pages have already been closed.
     */
    private void receiveTeacherName(JSONObject jMsg_content) throws JSONException {
        String subjectName="";
        try {
            subjectName= jMsg_content.getString("subjectName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String name = jMsg_content.getString("name");
        // The class number is derived from the connected IP through Utils.ipToClassNO.
        GlobalVariable.getInstance().setClassNum(Utils.ipToClassNO(GlobalVariable.getInstance().getConnectedIp()));
        GlobalVariable.getInstance().setSubjectName(subjectName);
        GlobalVariable.getInstance().setTeacherName(name);
    }

    /**
     * Posts a message with what 5 and text DISCONNECTED! to this handler's own queue. It is
     * handled through handleMessage after the current dispatch returns.
     */
    private void overClass() {
        Message s = new Message();
        s.what = 5;
        s.obj = "DISCONNECTED!";
        sendMessage(s);
    }

    /**
     * "exercise" is required. IP and deviceType share one try, so if IP is missing, deviceType is
     * never read and type stays 0.
     */
    private void receiveClassTask(JSONObject rootJsonObj, JSONObject jMsg_content) throws JSONException {
        String class_json = jMsg_content.getString("exercise");
        String res_ip = "";
        int type=0;

        try {
            res_ip = rootJsonObj.getString("IP");
            type=rootJsonObj.getInt("deviceType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // stopExercise later checks this value for 2 or 3 to close all pages; clean resets it to
        // -1.
        GlobalVariable.getInstance().setAnwserTypeByClass(type);
        GlobalVariable.getInstance().setResIP(res_ip);
        TaskInfo taskInfo = new Gson().fromJson(class_json, TaskInfo.class);
        if (taskInfo != null) {
            String taskId = taskInfo.getTaskId();
            String LastOverExerciseID = SaveDate.getInstence(context).getLastOverExerciseID();
            // A task whose id equals the last finished exercise id is ignored, and no
            // acknowledgement is sent.
            if (!TextUtils.isEmpty(LastOverExerciseID) && LastOverExerciseID.equals(taskId)) {
                LogUtil.d(TAG, "成功提交过的任务，再次收到后不做处理");
            } else {
                //转为兼容原对象的类
                ExercisesPageInfo info = new ExercisesPageInfo();
                QuestionPackage questionPackage = taskInfo.getQuestionPackage();
                if (questionPackage != null) {
                    info.setPackageId(questionPackage.getPackId());
                    info.setName(questionPackage.getPackName());
                    List<ResQuestionListBean> list = questionPackage.getQuestions();
                    if (list == null)
                        list = new ArrayList<>();
                    info.setResQuestionList(list);
                    //设置题号
                    for (int i = 0; i < list.size(); i++) {
                        ResQuestionListBean bean = list.get(i);
                        bean.setQuestionNum("" + (i + 1));
                    }
                    info.setQuestionCount(list.size());
                }
                //设置试题状态
                info.setStatus("003");
                //封装实体传入
                TaskDetailModel taskDetailModel = new TaskDetailModel(taskInfo.getTaskId(), taskInfo.getDescribe(),
                        taskInfo.getResList(), taskInfo.getPackageId(), info);
                taskDetailModel.setSubjectId(taskInfo.getSubjectId());
                taskDetailModel.setSubjectName(taskInfo.getSubjectName());
                taskDetailModel.setBookId(taskInfo.getBookId());
                taskDetailModel.setBookName(taskInfo.getBookName());
                taskDetailModel.setChapterId(taskInfo.getChapterId());
                taskDetailModel.setChapterName(taskInfo.getChapterName());
                GlobalVariable.getInstance().getActivity(T2S_EXERCISE_SEND);
                GlobalVariable.getInstance().AddTaskModelDetail(taskDetailModel);
                int size = GlobalVariable.getInstance().getTaskDetailModelList().size();
                // Only the first pending task opens the answering page; later tasks wait in the
                // queue. Every accepted task is acknowledged with code 206.
                if (size == 1) {
                    //跳转到课中做题页面
                    startClassActivity(taskDetailModel);
                }
                CommSignalRClient.Client().sendMsg("{\"cmd\": " + S2T_SENDRECIVERTASK2PC + ",\"msg\": \"" + taskInfo.getTaskId() + "\"}");
            }
        } else {
            // Gson yields null for an empty exercise string. In that case a toast is shown and no
            // acknowledgement is sent.
            Toast.makeText(context, "接收任务失败", Toast.LENGTH_SHORT).show();
            LogUtil.d(TAG, "接收任务失败： " + class_json);
        }
    }

    /**
     * 启动课中做题
     */

    private void startClassActivity(TaskDetailModel taskDetailModel) {
        // FLAG_ACTIVITY_NEW_TASK is needed because navigation starts from a non-activity context.
        ARouter.getInstance()
                .build("/classroom/taskDetail")
                .withSerializable("taskDetailModel", taskDetailModel)
                .withBoolean("isClass", true)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    private void startSreenShoot(OpenTaskStudentDetailsBean detailsBean) {
        ARouter.getInstance()
                .build("/classroom/screenShoot")
                .withSerializable("bean", detailsBean)
                .withBoolean("isClass", true)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    private void screenPlay(boolean isOver,String url) {
        // Closing acts only on a registered player page that is not already finishing.
        if(isOver){
            Activity playerActivty = GlobalVariable.getInstance().getActivity(T2S_SCREENPLAYER_SEND);
            if (playerActivty != null && !playerActivty.isFinishing())
                finishActivity(playerActivty);
        }else{

            GiraffePlayerConfig config=new GiraffePlayerConfig();
            // Unlike screenRecorder, there is no check for an already open player, so each
            // non-over command starts playback again.
            config.isClass(true).isLive(true).setFullScreenOnly(true).setScaleType("fitXY").setShowNavIcon(false).play(url);}


    }private void screenRecorder(boolean isOver,String url) {
        Activity recorderActivty = GlobalVariable.getInstance().getActivity(T2S_SCREENRECORDER_SEND);
        if(isOver){

            if (recorderActivty != null && !recorderActivty.isFinishing())
                finishActivity(recorderActivty);
        }else{

            // Opens the recorder page only when none is registered or the registered one is
            // finishing, so repeated start commands do not stack pages.
            if(recorderActivty==null||recorderActivty.isFinishing())
                ARouter.getInstance()
                    .build("/recorder/classroom/screenRecorder")
                    .withBoolean("isClass", true)
                    .withString("url",url)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();

        }


    }

    private void screenRecorderShoot() {
        ARouter.getInstance()
                .build("/recorder/classroom/screenRecorder_shoot")
                .withBoolean("isClass", true)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * 停止作业
     */

    private void stopExercise(JSONObject jMsg_content) {
        // Both fields are optional; if "exercise" is missing, both stay "". Type "1" removes a
        // screenshot task and "2" removes an exercise task. Other types remove nothing, but the
        // close event is still posted.
        String over_exercise = "";
        String type = "";
        try {
            over_exercise = jMsg_content.getString("exercise");
            type = jMsg_content.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GlobalVariable.getInstance().getActivity(T2S_EXERCISE_SEND);
        if ("1".equals(type))
            GlobalVariable.getInstance().removeOpenTaskStudentDetailsBean(over_exercise);
        else if ("2".equals(type)) GlobalVariable.getInstance().removeTaskDetailModel(over_exercise);

        ClassCloseActivityEvent classCloseActivityEvent = new ClassCloseActivityEvent(over_exercise);
        // The answer type was stored by receiveClassTask. A value of 2 or 3 asks receivers to
        // close every class page, not just the one for this exercise.
        if(3==GlobalVariable.getInstance().getAnwserTypeByClass()
                ||2==GlobalVariable.getInstance().getAnwserTypeByClass()){
            classCloseActivityEvent.setCloseAllPage(true);

        }
        EventBus.getDefault().post(classCloseActivityEvent);
    }


    private void overExercise() {
        Activity classActivity = GlobalVariable.getInstance().getActivity(T2S_EXERCISE_SEND);
        // When the exercise page is alive, a close-all event is posted. Otherwise the task queue
        // is cleared directly.
        if (classActivity != null && !classActivity.isFinishing()) {
            ClassCloseActivityEvent event = new ClassCloseActivityEvent();
            event.setCloseAllPage(true);
            EventBus.getDefault().post(event);
        } else
            GlobalVariable.getInstance().cleanTaskDetailModelList();

    }

    /**
     * Finishes the screenshot page if alive, and always empties the screenshot task queue.
     */
    private void overScreenShoot() {
        Activity screenShootActivity = GlobalVariable.getInstance().getActivity(T2S_SCREENSHOOT_SEND);
        if (screenShootActivity !=null && !screenShootActivity.isFinishing()){
            screenShootActivity.finish();
        }
        GlobalVariable.getInstance().cleanOpenTaskStudentDetailsBeanList();
    }

    /**
     * Acts only when the requested state differs from the stored flag. Locking opens the lock
     * page. Unlocking finishes the registered page now and schedules a second check 500 ms later.
     * A repeated unlock re-finishes any registered lock page and resets the flag; a repeated lock
     * does nothing.
     */
    public void screenLock(boolean isLockScreen) {
        if (isLockScreen != GlobalVariable.getInstance().isLockScreen()) {
            LogUtil.i(TAG, "screenLock--->" + isLockScreen);
            GlobalVariable.getInstance().setLockScreen(isLockScreen);
            if (isLockScreen) {
                LogUtil.i(TAG, "★★★★★锁定屏幕★★★★★");
                ARouter.getInstance()
                        .build("/classroom/LockScreen")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            } else {
                LogUtil.i(TAG, "★★★★★解锁屏幕★★★★★");
                sendEmptyMessageDelayed(UNLOCKSCREEN_DELAY, 500);

                Activity lock = GlobalVariable.getInstance().getActivity(T2S_LOCKSCREEN);
                if (lock != null) {
                    finishActivity(lock);
                }
            }
        } else {
            if (!isLockScreen) {
                LogUtil.i(TAG, "★★★★★确认解锁屏幕★★★★★");
                // finishActivity accepts null, so a missing lock page only triggers the map
                // clean-up.
                finishActivity(GlobalVariable.getInstance().getActivity(T2S_LOCKSCREEN));
                GlobalVariable.getInstance().setLockScreen(false);
            }
        }

    }

    /**
     * Also closes the screenshot page and clears its queue, besides the recorder and the live
     * player.
     */
    private void overScreenPlayer() {
        overScreenShoot();
        screenRecorder(true,"");
        screenPlay(true,"");
    }

    private void startRushAnswer(){
        ARouter.getInstance()
                .build("/classroom/rushanswer")
                .navigation();
    }

    private void overRushAnswer(){
        Activity activity = GlobalVariable.getInstance().getActivity(T2S_RUSH_TO_ANSWER_SEND);
        // finish is called directly here, so the map entry is not removed in this method.
        if (activity!=null && !activity.isFinishing()){
            activity.finish();
        }
    }

    private void startVote(VoteInfoVO voteInfoVO) {
        ARouter.getInstance().build("/classroom/vote")
                .withSerializable("vote", voteInfoVO)
                .navigation();
    }

    private void overVote() {
        Activity activity = GlobalVariable.getInstance().getActivity(T2S_VOTE_SEND);
        if (activity!=null && !activity.isFinishing())
            activity.finish();
    }

    public void closeAllActivity() {
        // The finally block clears the connected IP and the saved last exercise even if closing a
        // page throws.
        LogUtil.d(TAG, "★★★★★关闭所有课中相关功能★★★★★");
        try {
            finishAllClassActivity();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            GlobalVariable.getInstance().setConnectedIp("");
            SaveDate.getInstence(context).setLastExercise("");
        }
    }

    private void finishAllClassActivity() {
        // Unlocks first, so the lock page does not stay over the class after the other pages
        // close.
        screenLock(false);
        overExercise();
        overScreenPlayer();
        overVote();
        overRushAnswer();
    }

    /**
     * Collection.remove on the map values drops only the first entry mapped to this activity. A
     * null argument finishes nothing.
     */
    private void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        Map<Integer, Activity> m_activitymap = GlobalVariable.getInstance().getAcivityMap();
        if (m_activitymap != null) {
            m_activitymap.values().remove(activity);
        }
    }

    private void sendDisMsg() {
        // Immediate teardown happens when no user is logged in, the last command was class-over,
        // or the in-class flag is set. Example: a logged-in student whose last command was 106 and
        // whose flag is false gets the 60 s countdown instead. A second disconnect while the timer
        // runs changes nothing.
        String user = SaveDate.getInstence(context).getUser();//判断用户是否登录
        overScreenPlayer();//结束屏幕录制和播放
        if (TextUtils.isEmpty(user) || GlobalVariable.getInstance().getLastCMD() == T2S_CLASS_OVER || GlobalVariable.getInstance().isInClass()) {
            disMsg();
        } else {
            // 连接在1分钟内断线重连则不当做下课处理
            if (timer == null) {
                timer = new MyCountDownTimer(MyCountDownTimer.TIME, MyCountDownTimer.INTERVAL);
                timer.start();
                GlobalVariable.getInstance().setInClass(false);
                isCountDown = true;
            }
        }
    }

    /**
     * Stops the connection first, then closes pages, then resets the class state and the timer.
     */
    private void disMsg() {
        CommSignalRClient.Client().stopConn(false);//断开连接
        closeAllActivity();
        clean();
    }

    /**
     * Inner class, so onFinish can reach the handler's fields. It runs for 60 000 ms with 1 000 ms
     * ticks that only log.
     */
    class MyCountDownTimer extends CountDownTimer {
        static final long INTERVAL = 1000;
        static final long TIME = 60000;

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtil.d("APP已连接已断开，倒计时" + millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Runs when no reconnect came within 60 s. The flag set here is reset to false again
            // by clean inside disMsg.
            GlobalVariable.getInstance().setInClass(true);
            isCountDown = false;
            disMsg();
        }
    }

    /**
     * Cancels any countdown and resets the duplicate filter and all class identity fields. The
     * answer type is reset to -1, which matches neither 2 nor 3.
     */
    private void clean() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        lastCMDStr = "";
        isCountDown = false;
        GlobalVariable.getInstance().setInClass(false);
        GlobalVariable.getInstance().setClassNum("");
        GlobalVariable.getInstance().setTeacherName("");
        GlobalVariable.getInstance().setSubjectName("");
        GlobalVariable.getInstance().setAnwserTypeByClass(-1);
    }

    private void showToast(String msg) {
        Toast.makeText(GlobalVariable.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void releaseWake() {
        // Releases only on pads and only if a lock was ever taken.
        if (wakeLock != null && StringUtils.isPad(context)) {
            wakeLock.release();
        }
    }

    private void wakeLock() {
        if (StringUtils.isPad(context)) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A screen-bright wake lock keeps a pad's screen on while it is connected to the
            // class.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "wake");
            wakeLock.acquire();
            wakeLock.setReferenceCounted(false);
        }
    }
}
