package com.almevel.base.util;

/**
 * Loads images into views through Glide, as the common library's ImageLoader does.
 */
public class ImageLoaderUtils extends com.almevel.mumuclass.lib_common.utils.ImageLoader {
}
