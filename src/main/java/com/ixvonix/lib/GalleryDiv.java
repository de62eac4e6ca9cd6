package com.ixvonix.lib;

/** A layout's gallery part as its scroll actions read it: its orientation (an Orientation). */
public final class GalleryDiv {
    public final DataBindingExpression orientation;

    public GalleryDiv(DataBindingExpression orientation) {
        this.orientation = orientation;
    }
}
