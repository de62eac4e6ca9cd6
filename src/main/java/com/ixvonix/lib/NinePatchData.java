package com.ixvonix.lib;

/** A nine-patch image: its URL and the insets of its stretchable part. */
public final class NinePatchData {
    public final DataBindingExpression imageUrl;
    public final EdgeInsets insets;

    public NinePatchData(DataBindingExpression imageUrl, EdgeInsets insets) {
        this.imageUrl = imageUrl;
        this.insets = insets;
    }
}
