package com.ixvonix.lib;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.GalleryRecyclerView;

/**
 * Binding of the Discover page: the exhibition gallery (rv_exhibition) and the view that a task
 * opened from the page opens from.
 */
public final class ThemeDetailBinding implements ViewBinding {
    public final View root;
    public final View anchorView;
    public final GalleryRecyclerView rvExhibition;

    public ThemeDetailBinding(View root, View anchorView) {
        this.root = root;
        this.anchorView = anchorView;
        this.rvExhibition = root.findViewById(ViewIds2.rv_exhibition);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
