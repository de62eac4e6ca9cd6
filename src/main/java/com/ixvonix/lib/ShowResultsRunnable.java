package com.ixvonix.lib;

import com.norsalix.art.activity.SearchActivity;

/**
 * Posted to the search list after new results are bound (kind 18, the only one its caller uses):
 * once the list has laid them out, the completely visible results start their video previews.
 */
public final class ShowResultsRunnable implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public ShowResultsRunnable(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.playVisibleVideoPreviews();
    }
}
