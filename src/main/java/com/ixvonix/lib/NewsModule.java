package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;

/**
 * The library screen's news part, made when the screen first needs news (a news push).
 */
public final class NewsModule {
    public final PaintingTaskListActivity activity;

    public NewsModule(PaintingTaskListActivity activity) {
        this.activity = activity;
    }
}
