package com.almevel.mumuclass.lib_common.event;

/**
 * 新发布任务事件
 */
public class CreatTaskEvent {

}
