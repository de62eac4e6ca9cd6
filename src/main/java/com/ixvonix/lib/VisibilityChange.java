package com.ixvonix.lib;

/** A visibility that a layout's transition gives a view (View.VISIBLE, INVISIBLE or GONE). */
public final class VisibilityChange {
    public final int visibility;

    public VisibilityChange(int visibility) {
        this.visibility = visibility;
    }
}
