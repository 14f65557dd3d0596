/*
 * Declares the onRefresh hook that a refresh trigger implements.
 */
package com.almevel.mumuclass.lib_common.view.swipetoloadlayout;

public interface SwipeRefreshTrigger {

    void onRefresh();

}
