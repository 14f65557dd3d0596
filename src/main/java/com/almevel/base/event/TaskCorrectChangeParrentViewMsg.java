package com.almevel.base.event;

/** 任务批改，更改主界面信息 */
public class TaskCorrectChangeParrentViewMsg {
}
