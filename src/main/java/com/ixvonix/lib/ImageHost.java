package com.ixvonix.lib;

import com.norsalix.art.view.ItemLoadingView;

/**
 * A row whose picture loads under a loading view; ImageLoadListener kind 8 hides the view once the
 * picture is ready. Nothing in the tree builds one: its page isn't here.
 */
public final class ImageHost {
    public final ItemLoadingView loadingView;

    public ImageHost(ItemLoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
