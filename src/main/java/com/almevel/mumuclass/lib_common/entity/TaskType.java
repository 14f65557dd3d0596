package com.almevel.mumuclass.lib_common.entity;

// 任务类型,接口定义
public interface TaskType {

    /**
     * Codes are strings, not ints, so compare with equals; values run "1" to "12" with no gaps.
     */
    String EXERCISE = "1";// 基础知识练习
    String SPECIALL = "2";//专项训练
    String WRONG_REDO = "3";// 错题重做
    String CONSOLIDATION_EXERCISE = "4";//巩固训练
    String STUDENT_WRONG_REDO = "5";// 学生错题重做
    String STUDENT_CONSOLIDATION_EXERCISE = "6";//学生巩固训练
    String SEAT_WORK = "7";//座位表作业
    String GAME = "8";//游戏
    String OPEN = "9";//开放式训练
    String SCREEN = "10";//投屏
    String CARD = "11";//课堂识别
    String SELF = "12";//自定义任务
}
