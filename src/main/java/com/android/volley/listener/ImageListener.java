/*
 * Image-load listener that ignores generic success; loaded images arrive through onResponse
 * instead.
 */
package com.android.volley.listener;

import com.android.volley.toolbox.ImageLoader;

public abstract class ImageListener extends Listener {

    @Override
    public void onSuccess(Object object) {
    }

    public abstract void onResponse(ImageLoader.ImageContainer response, boolean isImmediate);
}
