/*
 * Callbacks that report when a gesture path is created, when the current one changes, and when it
 * is moved by an offset.
 */
package com.almevel.mumuclass.lib_common.view.canvasview;

/**
 * creator gesture listener
 */
public interface GestureCreatorListener {
    void onGestureCreated(SerializablePath pathPackage);

    void onCurrentGestureChanged(SerializablePath pathPackage);

    void onMoveChanged(SerializablePath pathPackage, float dx, float dy, float x, float y);
}
