// Stand-in for the cjt2325 camera library's ClickListener: a tap on one of JCameraView's side buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
