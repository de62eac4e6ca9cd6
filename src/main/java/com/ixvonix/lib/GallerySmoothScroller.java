package com.ixvonix.lib;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolls a GalleryRecyclerView to an item with an animation and stops with that item in the
 * middle of the list, where the gallery's snap helper keeps the selected item.
 */
public final class GallerySmoothScroller extends LinearSmoothScroller {
    public GallerySmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
