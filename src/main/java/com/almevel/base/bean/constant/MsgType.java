package com.almevel.base.bean.constant;

/**
 * Message type codes are strings, so compare them with equals and not ==.
 */
public interface MsgType {
    //更新当前学年学期
    String MSG_UPDATE_SCHOOL_YEAR = "1";
    //班级资源
    String MSG_RES = "2";
    //试题章节
    String MSG_QUESTION = "3";
    //备课
    String MSG_LESSON_PREPARES = "4";
    //课外任务
    String MSG_TASK = "5";
    //资源审核
    String MSG_RES_REVIEWED = "6";
    //教研
    String MSG_TEACHING = "7";
    //门户
    String MSG_HOMEPAGE = "8";
    //个人中心
    String MSG_PERSON = "10";

    /**
     * truing的红点标示
     */
    String MSG_TIM = "111";

}
