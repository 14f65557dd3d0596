/*
 * Lets base code pass its own RecordControlView listener to the common library's recorder, by
 * wrapping it in the library's listener type.
 */
package com.almevel.base.util;

import android.app.Activity;

import com.almevel.base.view.RecordControlView;

/**
 * base's recorder: the common library's AudioRecorder2Mp3Util, telling base's RecordControlView
 * listener.
 */
public class AudioRecorder2Mp3Util extends com.almevel.mumuclass.lib_common.utils.AudioRecorder2Mp3Util {

    public AudioRecorder2Mp3Util(Activity activity) {
        super(activity);
    }

    public void setOnUseListener(final RecordControlView.OnUseListener listener) {
        // A null listener passes through as null. Otherwise each library callback is forwarded
        // unchanged to the captured final listener.
        setOnUseListener(listener == null ? null : new com.almevel.mumuclass.lib_common.view.RecordControlView.OnUseListener() {
            @Override
            public void onUse(String path, String data) {
                listener.onUse(path, data);
            }

            @Override
            public void onCloseNoUse() {
                listener.onCloseNoUse();
            }
        });
    }
}
