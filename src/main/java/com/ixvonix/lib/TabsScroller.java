package com.ixvonix.lib;

/** A tabs part's tabs. */
public final class TabsScroller extends ItemsScroller {
    public final TabsView view;

    public TabsScroller(TabsView view) {
        this.view = view;
    }
}
