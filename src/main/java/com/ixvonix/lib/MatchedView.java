package com.ixvonix.lib;

import android.view.View;

/** A view that a view path found, with the key of its place in the hierarchy. */
public final class MatchedView {
    public final View view;
    public final String viewMapKey;

    public MatchedView(View view, String viewMapKey) {
        this.view = view;
        this.viewMapKey = viewMapKey;
    }
}
