/*
 * String constants for message-type codes and lesson status, where a finished lesson is "1" and an
 * unfinished one is "0".
 */
package com.almevel.mumuclass.lib_common.utils;

public interface Const {
    String PERIOD = "period";
    String PACKAGE = "1";
    String MSG_SYSTEM = "1000";
    String MSG_NEWFRIEND = "2000";
    String MSG_TASK = "3000";
    String MSG_RESSHARE = "4000";
    String MSG_JTBK = "6001";
    String TEA_MSG_TASK="3001";
    String LESSON_STATUS_FINISHED = "1";
    String LESSON_STATUS_NOFINISHED = "0";

}
