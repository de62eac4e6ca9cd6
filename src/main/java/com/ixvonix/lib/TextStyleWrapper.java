/*
 * Adapts a TextStyleValue to the TextStyleBase type by holding it in wrapped.
 */
package com.ixvonix.lib;

public final class TextStyleWrapper extends TextStyleBase {

    public final TextStyleValue wrapped;

    public TextStyleWrapper(TextStyleValue wrapped) {
        this.wrapped = wrapped;
    }
}
