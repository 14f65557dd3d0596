package com.almevel.mumuclass.lib_common.event;

/***
 * 批改后通知父View Change
 */
public class TaskCorrectChangeParrentViewMsg {

}
