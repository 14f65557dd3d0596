/*
 * A VideoView whose measuring is replaced, so its size comes from the measure specs alone.
 */
package com.almevel.mumuclass.lib_common.view;

import android.content.Context;
import android.widget.VideoView;

/**
 * The VideoView of MyVideoPlayer. It takes the size its layout params give it (the player fits
 * the video to the screen itself) instead of measuring to the video's own size.
 */
public class MyVideoView extends VideoView {

    public MyVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the spec size for EXACTLY or AT_MOST, and 0 (the size passed) for
        // UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
