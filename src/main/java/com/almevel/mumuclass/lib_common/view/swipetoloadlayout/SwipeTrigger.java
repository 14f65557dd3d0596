/*
 * Declares swipe-state callbacks: prepare, move with offset and flags, release, complete and
 * reset.
 */
package com.almevel.mumuclass.lib_common.view.swipetoloadlayout;

public interface SwipeTrigger {


    void onMove(int y, boolean isComplete, boolean automatic);


    void onRelease();


    void onComplete();


    void onReset();


    void onPrepare();

}
