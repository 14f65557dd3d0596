// Stand-in for the Umeng share SDK's UMImage: the picture attached to a share, from a web
// address, a local file or a drawable resource. The stand-in only keeps where it comes from.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    private final String source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, File file) {
        source = file.getAbsolutePath();
    }

    public UMImage(Context context, int resId) {
        source = "res:" + resId;
    }

    @Override
    public String toString() {
        return source;
    }
}
