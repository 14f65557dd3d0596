/*
 * Empty event type; receivers can only tell it apart by its class.
 */
package com.almevel.mumuclass.lib_common.event;

public class CloseCardEvent {
}
