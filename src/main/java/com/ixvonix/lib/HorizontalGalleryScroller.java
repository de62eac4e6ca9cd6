package com.ixvonix.lib;

/** A horizontal gallery's items, scrolled in direction (an int-coded direction). */
public final class HorizontalGalleryScroller extends ItemsScroller {
    public final GalleryView view;
    public final int direction;

    public HorizontalGalleryScroller(GalleryView view, int direction) {
        this.view = view;
        this.direction = direction;
    }
}
