/*
 * Holds the PagerView it was made for, set once at construction.
 */
package com.ixvonix.lib;

/** A pager part's pages. */
public final class PagerScroller extends ItemsScroller {
    public final PagerView view;

    public PagerScroller(PagerView view) {
        this.view = view;
    }
}
