// Stand-in for the cjt2325 camera library's ErrorListener: camera failures reported by JCameraView.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {

    void onError();

    /**
     * JCameraView here never calls this, while the library calls it when recording cannot get
     * audio permission.
     */
    void AudioPermissionError();
}
