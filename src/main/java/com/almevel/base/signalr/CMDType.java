/*
 * Shared constants for the classroom link: integer command codes, JSON field names and string task
 * tags. Codes prefixed T2S in the 101–120 block run from the PC to the student device, and S2T
 * codes in the 200s go back to the PC. A separate pair, 888 and 999, serves as keep-alive codes.
 * Elsewhere in this package, CommReConnectedTask compares the last command recorded in
 * GlobalVariable with T2S_CLASS_OVER.
 */
package com.almevel.base.signalr;

public interface CMDType {

    //PC to Student
    int T2S_SENDNAME = 101;
    int T2S_LOCKSCREEN = 102;
    int T2S_OVER_AM_EXERISE = 103;
    int T2S_SINGLEANSWER_SEND = 104;
    int T2S_SINGLEANSWER_STOP = 105;
    int T2S_EXERCISE_SEND = 106;
    /**
     * PC发送给客户端，手动关闭做题任务
     */
    int T2S_EXERCISE_STOP = 107;
    int T2S_GROUPDISCUSS_SEND = 108;
    int T2S_GROUPDISCUSS_STOP = 109;
    /**
     * Once this is the last command recorded in GlobalVariable, CommReConnectedTask stops calling
     * reConn.
     */
    int T2S_CLASS_OVER = 110;
    int T2S_SCREENSHOOT_SEND = 111;
    int T2S_SCREENPLAYER_SEND = 112;
    /**
     * 投屏推流
     */
    int T2S_SCREENRECORDER_SEND = 113;
    /**
     * 投屏截图
     */
    int T2S_SCREENRECORDER_PIC_SEND = 114;
    int T2S_VOTE_SEND = 115;
    int T2S_OVER_VOTE_SEND = 116;
    int T2S_RUSH_TO_ANSWER_SEND = 117;
    int T2S_UPLOAD_SEND = 118;
    int T2S_OPINION_SEND = 119;
    /**
     * 顶号登陆提示
     */
    int T2S_OTHER_LOGIN = 120;
    //PC返回

    /**
     * 投屏截图上传
     */
    int S2T_UPLOAD_PIC = 218;
    int S2T_SEND_OPINION = 219;
    int S2T_LOCKSCREEN = 202;

    int S2T_SENDTASKDONE2PC = 206;
    int S2T_SENDSHOOTDONE2PC = 207;
    int S2T_SENDANWSER2PC = 208;
    int S2T_SENDVOTE2PC = 209;
    int S2T_SENDRUSHANSWER2PC = 210;
    int UNLOCKSCREEN_DELAY = 401;
    /**
     * Keep-alive codes sit outside both task ranges, with one code for each direction according to
     * their prefixes.
     */
    int S2T_KEEP_LIVE = 999;
    int T2S_KEEP_LIVE = 888;


    /**
     * Field names used when reading or building JSON messages.
     */
    String JSON_KEY_CMD = "cmd";
    String JSON_KEY_MSG = "msg";
    String JSON_KEY_IS_MANUALLY = "isManually";
    String JSON_KEY_LOCK_SCREEN_STATE = "lockScreenState";

    String TASK_SCREEN_SHOT = "screen_shoot";

    String TASK_SCREEN_PLAYER = "screen_player";

    /**
     * 投屏推流
     */
    String TASK_SCREEN_RECORDER = "screen_recorder";

    /**
     * 投屏截图
     */
    String TASK_TAKE_PIC = "take_pic";

    String TASK_EXERCISE = "exercise";
    /**
     * Unlike its neighbours this is an action string, not a task tag.
     */
    String OVER_EXERCISE_ACTION = "com.eclass.receiver.over_exercise";

    /**
     * 投票
     */
    String TASK_VOTE = "vote";

    /**
     * 抢答
     */
    String TASK_RUSH_ANSWER = "rush_answer";

    String TASK_OPINION_SEND = "opinion_send";
}
