/*
 * Loads images through handles, one per request. SVG support is false unless an implementation
 * overrides hasSvgSupport.
 */
package com.ixvonix.lib;

public interface ImageLoader {
    ImageLoadHandle loadImage(String imageUrl, ImageLoadCallback imageView);
    ImageLoadHandle loadImageBytes(String imageUrl, ImageLoadCallback callback);
    default Boolean hasSvgSupport() {
        return false;
    }
}
