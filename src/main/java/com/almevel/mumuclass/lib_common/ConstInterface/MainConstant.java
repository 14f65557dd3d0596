/*
 * Four connection state codes, each with its decimal value noted beside it, for comparing a
 * connection's current state.
 */
package com.almevel.mumuclass.lib_common.ConstInterface;

/**
 * MainConstant
 */

public interface MainConstant {
    int STATE_CONNTECT = 0x3a;    /**  初始状态，正在连接(58)*/
    int STATE_CONNTECTING = 0x1a;    /**  连接中(26)*/
    int STATE_CONNTECTED = 0x2a;     /**  连接上(42)*/
    int STATE_CONNTECTABLE = 0x4a;   /**  连接失败(74)*/
}
