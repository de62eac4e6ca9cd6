package com.ixvonix.lib;

import java.util.List;

/**
 * An image part of a layout as its loaded image is applied: its filters (ImageFilter: blur,
 * mirror; null for none), its tint colour (null for none) and the tint's blend mode (a TintMode).
 */
public final class ImageSpec {
    public final List<ImageFilter> filters;
    public final DataBindingExpression tintColor;
    public final DataBindingExpression tintMode;

    public ImageSpec(List<ImageFilter> filters, DataBindingExpression tintColor, DataBindingExpression tintMode) {
        this.filters = filters;
        this.tintColor = tintColor;
        this.tintMode = tintMode;
    }
}
