/*
 * Data binding adapter for the imageUrl attribute on ImageView. A null or empty URL is skipped,
 * leaving the view's current image unchanged.
 */
package com.almevel.base.base;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.almevel.base.util.ImageLoaderUtils;

/**
 * ImageViews 的设置
 */

public class LoadImgAdapter {
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderUtils.load(imageView.getContext(), imageView, imageUrl);
        }
    }

}
