package com.ixvonix.lib;

/**
 * The items a layout's scroll action moves through: a gallery's (along its orientation), a
 * pager's or a tabs part's. EventTracker.findScrollTarget picks one for the view with an id.
 */
public abstract class ItemsScroller {
}
