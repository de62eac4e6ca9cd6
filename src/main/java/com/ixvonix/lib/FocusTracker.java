package com.ixvonix.lib;

import android.view.View;

/**
 * Remembers which input view of a layout holds the focus, so that one taking the focus can clear
 * it from the one before.
 */
public final class FocusTracker {
    public View focusedView;
}
