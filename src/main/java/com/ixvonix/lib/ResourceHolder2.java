/*
 * Wraps one ImageSource in a final field of an ExpressionBase subclass.
 */
package com.ixvonix.lib;

public final class ResourceHolder2 extends ExpressionBase {
    public final ImageSource image;

    public ResourceHolder2(final ImageSource image) {
        this.image = image;
    }
}
