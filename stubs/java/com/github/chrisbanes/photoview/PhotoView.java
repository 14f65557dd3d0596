// Stand-in for the PhotoView library's PhotoView: an ImageView without the pinch/double-tap zoom;
// setRotationBy turns the shown picture by turning the view about its pivot.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Turns the picture a further rotationDegree degrees clockwise. */
    public void setRotationBy(float rotationDegree) {
        setRotation((getRotation() + rotationDegree) % 360);
    }
}
