/*
 * Data-free message whose class type alone conveys the change.
 */
package com.almevel.base.event;

/** 作业列表改变通知 */
public class TaskListChangeMsg {

    public TaskListChangeMsg() {
    }
}
