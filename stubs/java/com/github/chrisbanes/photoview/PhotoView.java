// Stand-in for the PhotoView library's PhotoView: an ImageView without the pinch/double-tap zoom;
// setRotationBy turns the shown picture by turning the view about its pivot.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns the picture a further rotationDegree degrees clockwise. */
    public void setRotationBy(float rotationDegree) {
        // Rotates the whole view, bounds included, whereas the library rotates only the picture
        // inside the view.
        setRotation((getRotation() + rotationDegree) % 360);
    }
}
