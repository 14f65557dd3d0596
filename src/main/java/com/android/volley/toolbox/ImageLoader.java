/*
 * Declares only ImageContainer, an inner class with no fields or methods.
 */
package com.android.volley.toolbox;

/**
 * Loads images for ImageListener; ImageContainer is what a loaded image arrives in.
 */
public class ImageLoader {

    public class ImageContainer {
    }
}
