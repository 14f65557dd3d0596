package com.almevel.base.signalr.event;

/**
 * Posted on EventBus when the teacher's PC or the end of class closes the lock screen.
 */
public class CloseLockEvent {
}
