/*
 * Data-free event, a type distinct from the similarly named CreatTaskEvent.
 */
package com.almevel.base.event;

public class CreateTaskEvent {
    public CreateTaskEvent() {
    }
}
