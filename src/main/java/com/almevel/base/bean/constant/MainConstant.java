/*
 * Defines four distinct int connection-state codes as interface constants.
 */
package com.almevel.base.bean.constant;

public interface MainConstant {

    int STATE_CONNECTING = 0x1a;//26
    int STATE_CONNECT = 0x3a;//58
    int STATE_CONNECTED = 0x2a;//42
    int STATE_CONNECTABLE = 0x4a;//74

}
