package com.ixvonix.lib;

import java.util.WeakHashMap;

/**
 * Tracks which views of a layout are visible (DivKit's visibility action tracker): the visible
 * views, the dispatcher (ItemViewHolder kind 20) whose visibility listeners hear of them, and
 * whether a dispatch of them is posted.
 */
public final class VisibilityTracker {
    public final WeakHashMap visibleViews = new WeakHashMap();
    public final ItemViewHolder itemViewHolder;
    public boolean isScheduled;

    public VisibilityTracker(ItemViewHolder itemViewHolder) {
        this.itemViewHolder = itemViewHolder;
    }
}
