/*
 * Receives connection changes and each incoming message code with its Bundle.
 */
package com.almevel.base.lenvomdm;

import android.os.Bundle;

public interface MsgCallback {
    void onConnected();
    void onDisconnected();
    void onReceiveMsg(int msg, Bundle data);
}
