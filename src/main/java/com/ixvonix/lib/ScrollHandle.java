package com.ixvonix.lib;

/** What a scroll action works on: the items found for its target and an int-coded mode. */
public final class ScrollHandle {
    public final ItemsScroller scroller;
    public final int mode;

    public ScrollHandle(ItemsScroller scroller, int mode) {
        this.scroller = scroller;
        this.mode = mode;
    }
}
