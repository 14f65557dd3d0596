/*
 * Loads images with Glide through a small DSL: load fills a GlideWrapper from the lambda, then
 * execute builds the request into its ImageView.
 */
package com.almevel.base.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

private fun execute(wrap: GlideWrapper) {
    // Nothing loads when no target view is set.
    wrap.image?.let {
        it.get(wrap.url)
            .placeholder(wrap.placeholder).error(wrap.error)
            .apply {
                // Transformation applies only when configured.
                wrap.transform?.let {
                    transform(it)
                }
            }
            .into(it)
    }
}

/**
 * 加载图片
 */
fun ImageView.get(url: String?): RequestBuilder<Drawable> {
    return Glide.with(context).load(url)
}

fun load(init: GlideWrapper.() -> Unit) {
    val p = GlideWrapper()
    p.init()
    execute(p)
}
