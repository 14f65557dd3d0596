/*
 * Defines task-type codes as numeric strings, most paired with a Chinese display label; since the
 * codes are String constants rather than ints, a type value is matched against them with equals.
 */
package com.almevel.base.bean;

public interface TaskType {
    String EXERCISE = "1";  //同步
    String GAME = "8";      //有趣
    String OPEN = "9";      //开放任务
    String SCREEN = "10";   //截屏题
    String CARD_NEW = "13";  //新题卡测验
    String SELF = "12";  //自主练习


    String EXERCISE_NAME = "同步任务";  //同步
    String GAME_NAME = "趣味练习";      //有趣
    String OPEN_NAME = "开放任务";      //开放任务
    String SCREEN_NAME = "截屏答题";   //截屏题
    String SELF_NAME = "自主练习";   //自主练习

    String CARD = "11";     //题卡做题
    String CARD_NAME = "题卡测验";     //题卡做题

    String SPECIALL = "2";  //个性提分辅导
    String SPECIALL_NAME = "个性提分";

    String WRONG_REDO = "3";//老师错题重做
    String WRONG_REDO_NAME = "错题重做";

    String CONSOLIDATION_EXERCISE = "4";//作业巩固练习
    String CONSOLIDATION_EXERCISE_NAME = "巩固练习";

    String STUDENT_WRONG_REDO = "5";//学生错题重做
    String STUDENT_WRONG_REDO_NAME = "错题重做";

    String STUDENT_CONSOLIDATION_EXERCISE = "6";//作业巩固练习
    String STUDENT_CONSOLIDATION_EXERCISE_NAME = "巩固练习";

    String SEAT_WORK = "7";//课堂练习
    String SEAT_WORK_NAME = "课堂练习";


}
