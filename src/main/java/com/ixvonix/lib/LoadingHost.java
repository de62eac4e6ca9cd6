package com.ixvonix.lib;

import com.norsalix.art.view.ItemLoadingView;

/**
 * A row whose picture loads under a loading animation; ImageLoadListener kind 3 hides it once the
 * picture is ready. Nothing in the tree builds one: its page isn't here.
 */
public final class LoadingHost {
    public final ItemLoadingView animationView;

    public LoadingHost(ItemLoadingView animationView) {
        this.animationView = animationView;
    }
}
