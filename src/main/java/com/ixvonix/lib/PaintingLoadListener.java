package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/** Hears how loading a painting's content went, for the painting screen that waits on it. */
public final class PaintingLoadListener {
    public final PaintingTaskActivity activity;

    public PaintingLoadListener(PaintingTaskActivity activity) {
        this.activity = activity;
    }
}
