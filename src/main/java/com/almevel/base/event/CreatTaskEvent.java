/*
 * Data-free event whose class type alone is the message.
 */
package com.almevel.base.event;

/** 创建作业 */
public class CreatTaskEvent {
    public CreatTaskEvent() {
    }
}
