package com.ixvonix.lib;

import com.norsalix.art.view.ItemLoadingView;

/**
 * A row whose picture loads under an optional loading view (null when the row has none);
 * ImageLoadListener kind 7 hides it once the picture is ready. Nothing in the tree builds one: its
 * page isn't here.
 */
public final class ImageLoadingHost {
    public final ItemLoadingView loadingView;

    public ImageLoadingHost(ItemLoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
