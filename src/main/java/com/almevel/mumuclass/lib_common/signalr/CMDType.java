package com.almevel.mumuclass.lib_common.signalr;

/**
 * Command codes carried under the "cmd" key of each JSON message. Codes from 101 up run from
 * teacher to student, codes from 206 up run from student to teacher, and the keep-alive codes sit
 * apart from both ranges.
 */
public interface CMDType {
    //学生到教师消息CMD
    int S2T_SENDANWSER2PC = 208;//向讲台机器发送作业回答答案信息
    int S2T_SENDRECIVERTASK2PC = 206;//通知讲台机器收到作业
    int S2T_SENDTASKDONE2PC = 207;//通知讲台机器完成作业
    int S2T_SENDVOTE2PC = 209;//通知讲台机器投票完成
    int S2T_SENDRUSHANSWER2PC = 210;//通知讲台机器抢答结束
    int S2T_KEEP_LIVE = 999;

    //教师到学生消息CMD
    int T2S_SENDNAME = 101;//发送老师姓名
    int T2S_LOCKSCREEN = 102;//发送屏幕锁定
    int T2S_LOCKCHAT = 103;//发送聊天锁定
    int T2S_SINGLEANSWER_SEND = 104;
    int T2S_SINGLEANSWER_STOP = 105;
    int T2S_EXERCISE_SEND = 106;//发送作业（课堂或课后）
    int T2S_EXERCISE_STOP = 107;//结束作业（课堂或课后）
    int T2S_GROUPDISCUSS_SEND = 108;//发送小组讨论
    int T2S_GROUPDISCUSS_STOP = 109;//结束小组讨论
    int T2S_CLASS_OVER = 110;//下课
    int T2S_SCREENSHOOT_SEND = 111;//发送截屏作业
    int T2S_SCREENPLAYER_SEND = 112;//发送屏幕直播
    int T2S_SCREENRECORDER_SEND = 113;//发送屏幕录制
    int T2S_SCREENRECORDER_PIC_SEND = 114;//发送屏幕录制->拍照
    int T2S_VOTE_SEND = 115;//发送投票
    int T2S_OVER_VOTE_SEND = 116;//结束投票
    int T2S_RUSH_TO_ANSWER_SEND = 117;//发送抢答

    int T2S_KEEP_LIVE = 888;


    String JSON_KEY_CMD = "cmd";


    String JSON_KEY_MSG = "msg";
    //练习结束Action
    String OVER_EXERCISE_ACTION="com.eclass.receiver.over_exercise";

    //解屏延时消息
     int UNLOCKSCREEN_DELAY=401;
}
