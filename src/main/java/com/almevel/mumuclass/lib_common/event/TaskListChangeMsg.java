package com.almevel.mumuclass.lib_common.event;

/**
 * 任务列表更新事件
 */
public class TaskListChangeMsg {

}
