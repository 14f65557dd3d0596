/*
 * Data-free event with only a no-argument constructor.
 */
package com.almevel.base.event;

/** 试题筺事件 */
public class QuestionCheckEvent {
    public QuestionCheckEvent() {
    }
}
