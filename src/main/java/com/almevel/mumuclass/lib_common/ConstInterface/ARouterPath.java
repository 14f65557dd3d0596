/*
 * Defines route path strings as constants for screens across the app, grouped by their first
 * segment: /mumu, /classroom, /task, /studentTask, /res, /lib, /main, /personal, /player,
 * /recorder and /testplayer. As interface fields, every constant is implicitly public static
 * final. No two constants share a value, and a new entry should keep it that way.
 */
package com.almevel.mumuclass.lib_common.ConstInterface;

/**
 * 路由地址
 */

public interface ARouterPath {
    /** app分析 */
    String PAHT_ANALYSIS="/mumu/analysis";
    /**
     * String values are case-sensitive, so any reference must match "/mumu/changePWD" exactly. The
     * constant above keeps its PAHT spelling, and code must use it as spelled.
     */
    String PATH_CHANGEPWD="/mumu/changePWD";
    /** 展开 试卷 题目 */
    String PATH_WRONG="/mumu/wrong";
    /** 二维码 */
    String PATH_TWOCODE="/mumu/twoCode";

    /** 班级课堂 评论 */
    String PATH_CLASS_COMMENT="/classroom/comment";
    /** 班级课堂 录音 */
    String PATH_CLASS_RECORD="/classroom/record";
    /** 班级课堂 抢答 */
    String PATH_CLASS_RUSH_ANSWER="/classroom/rushanswer";
    /** 班级课堂 录屏播放 */
    String PATH_CLASS_SCREENPLAYER="/player/classroom/screenPlayer";
    /** 班级课堂 录屏播放 测试 */
    String PATH_CLASS_SCREENPLAYER_TEST="/testplayer/classroom/screenPlayer_test";
    /** 班级课堂 录屏 */
    String PATH_CLASS_SCREENRECORDER="/recorder/classroom/screenRecorder";
    /** 班级课堂 拍照 */
    String PATH_CLASS_SCREENRECORDER_SHOOT="/recorder/classroom/screenRecorder_shoot";
    /**
     * This path sits under /classroom, while the similarly named shoot recorder path above sits
     * under /recorder/classroom.
     */
    String PATH_CLASS_SCREENSHOOT="/classroom/screenShoot";
    /** 班级课堂 作业 */
    String PATH_CLASS_TASK="/classroom/task";
    /** 班级课堂 作业 题目详情 */
    String PATH_CLASS_TASKDETAIL="/classroom/taskDetail";
    /** 班级课堂 投票 */
    String PATH_CLASS_VOTE="/classroom/vote";

    /**
     * Three of these four paths share the /task/teacher prefix. PATH_LOCK belongs to /classroom
     * despite its place in this group.
     */
    String PATH_RES_MUMU_TASK_TEACHER_EXERCISES="/task/teacher/exercises";
    String PATH_LOCK="/classroom/LockScreen";
    String PATH_RES_MUMU_TASK_TEACHER_LIST="/task/teacher/list";
    String PATH_RES_MUMU_TASK_TEACHER_LIST_ERROR="/task/teacher/listError";

    /** 学生任务-课程巩固 */
    String PATH_CONSOLIDATE="/studentTask/consolidate";
    /** 学生任务-课程巩固预览 */
    String PATH_CONSOLIDATE_PREVIEW="/mumu/consolidate_preview";

    /**
     * This path also sits under /task/teacher, next to the teacher list and exercises paths above.
     */
    String PATH_RES_MUMU_TASK_TEACHER_ANALYSIS="/task/teacher/analysis";
    /** 学生专区-列表 */
    String PATH_RES_MUMU_TASK_STUDENT_LIST="/studentTask/list";
    /** 学生专区-详情 */
    String PATH_RES_MUMU_TASK_STUDENT_DETIAL="/studentTask/detial";

    /** 学生任务-习题详情 */
    String PATH_RES_MUMU_TASK_EXERCISEDETAIL="/task/exerciseDetail";
    /** 学生自主开放 */
    String PATH_RES_MUMU_TASK_STUDENT_OPEN="/task/student/open";
    /** 学生学科详情 */
    String PATH_STUDENT_TASK_SUBJECT_DETAIL="/studentTask/subjectDetail";
    /** 学生自主反馈 */
    String PATH_RES_MUMU_TASK_STUDENT_SELF="/studentTask/self";
    /** 备课 */
    String PATH_RES_MUMU_TASK_PREPARELESSONS="/task/prepareLessons";
    /** 创建作业-闯关 */
    String PATH_RES_MUMU_TASK_CREATE_PASSTHROUGH="/task/creatTaskThrough";
    /** 创建作业-卡片 */
    String PATH_RES_MUMU_TASK_CREATE_CARD="/task/creatTaskCard";
    /** 创建作业-游戏 */
    String PATH_RES_MUMU_TASK_CREATE_GAME="/task/creatTaskGame";
    /** 创建作业-开放 */
    String PATH_RES_MUMU_TASK_CREATE_OPEN="/task/creatTaskOpen";
    /** 创建作业-选择类型 */
    String PATH_RES_MUMU_TASK_CREATE="/task/creatTask";

    /** 资源评论 */
    String PATH_RES_MUMU_RESCOMMENT="/res/resComment";

    /**
     * It differs from PATH_RES_MUMU_RESCOMMENT only by the List suffix, in both the name and the
     * value, which makes the two easy to confuse.
     */
    String PATH_RES_MUMU_RESCOMMENT_List="/res/resCommentList";
    /** activity */
    String PATH_MUMU_APP="/mumu/app";

    /** 预览 */
    String PATH_RES_MUMU_RESPREVIEW="/mumu/resPreview";
    /**资源广场列表 */
    String PATH_RES_MUMU_RESLIST="/res/reslist";


    /** 下载*/
    String PATH_MUMU_DOWNLOAD="/mumu/download";

    /**
     * This is PATH_MUMU_DOWNLOAD's value with "class" appended; the two remain distinct strings.
     */
    String PATH_MUMU_DOWNLOAD_CLASS="/mumu/downloadclass";
    /** 忘记密码 */
    String PATH_FORGET_PWD = "/mumu/forgetPWD";

    /** 美拍选择教材curriculum */
    String PATH_LIB_MUMU_CHOICEBOOK = "/lib/ChoiceBook";

    /** 美拍选择单元 */
    String PATH_LIB_MUMU_CHOICEUNIT = "/lib/ChoiceUnit";

    /**美拍选择教材class */
    String PATH_MUMU_SELECT_DIR="/lib/book_dir";

    /**登录*/
    String PATH_MAIN_LOGIN = "/main/login";

    /** wkj */
    String PATH_MUMU_WKJ="/mumu/wkj";

    /** 图片展示*/
    String PATH_IMAGEGRID="/lib/imageGrid";

    /***我的***/
    String PATH_PERSONAL = "/personal/personal";
    /**
     * This path has three segments under /mumu, whereas PATH_PERSONAL uses the /personal group.
     */
    String PATH_FRAGMENT_PERSONAL_INFO = "/mumu/personal/info";
}
