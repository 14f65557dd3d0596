/*
 * Data-free event that ErrorCodeUtil.missToken posts after clearing the stored user.
 */
package com.almevel.base.event;

public class ClassCancelLoginEvent {
    public ClassCancelLoginEvent() {
    }

}
