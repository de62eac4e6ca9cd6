package com.ixvonix.lib;

/** A vertical gallery's items, scrolled in direction (an int-coded direction). */
public final class VerticalGalleryScroller extends ItemsScroller {
    public final GalleryView view;
    public final int direction;

    public VerticalGalleryScroller(GalleryView view, int direction) {
        this.view = view;
        this.direction = direction;
    }
}
