/*
 * Adapts an ImageAttributeValue to the ImageAttributeBase type by holding it in wrapped.
 */
package com.ixvonix.lib;

public final class ImageAttributeWrapper extends ImageAttributeBase {

    public final ImageAttributeValue wrapped;

    public ImageAttributeWrapper(ImageAttributeValue wrapped) {
        this.wrapped = wrapped;
    }
}
