/*
 * Callback fired when CommUDPMulticastClient fails to set up its socket.
 */
package com.almevel.mumuclass.lib_common.signalr;

interface ErrorListener {
    void onError();
}
