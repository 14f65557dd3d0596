/*
 * Glide module whose option and component hooks both do nothing, so Glide keeps its default
 * settings and registered components.
 */
package com.almevel.base.util;

import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.Glide;
import unnamed.GlideBuilder;
import unnamed.GlideModule;
import unnamed.Registry;

/**
 *@Description: Glide 图片加载库的配置类
 */
public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 不用实现
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 不用实现
    }
}
