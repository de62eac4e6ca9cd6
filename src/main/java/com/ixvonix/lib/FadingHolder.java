package com.ixvonix.lib;

import android.view.View;

/** Holds the view that a fade animator sets the alpha of. */
public final class FadingHolder {
    public final View fadeView;

    public FadingHolder(View fadeView) {
        this.fadeView = fadeView;
    }
}
