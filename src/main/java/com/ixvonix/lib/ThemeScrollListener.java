package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ThemeDetailActivity;

/** A theme's task list scrolling: when it settles, the adapter learns the fully visible range. */
public final class ThemeScrollListener extends RecyclerView.OnScrollListener {
    public final ThemeDetailActivity activity;

    public ThemeScrollListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ThemeDetailActivity.notifyVisibleRange(activity);
        }
    }
}
