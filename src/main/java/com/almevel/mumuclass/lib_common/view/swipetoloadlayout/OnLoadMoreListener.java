/*
 * Declares a single no-argument callback, onLoadMore, for load-more listeners.
 */
package com.almevel.mumuclass.lib_common.view.swipetoloadlayout;

public interface OnLoadMoreListener {

    void onLoadMore();

}
