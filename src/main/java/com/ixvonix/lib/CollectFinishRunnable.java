package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DailyDetailActivity;
import com.norsalix.art.view.ItemClickCollectView;

/**
 * Runs half a second after the daily screen's collect animation starts: the animation view is
 * hidden and its animation cancelled, as the theme screen's does.
 */
public final class CollectFinishRunnable implements Runnable {
    public final DailyDetailActivity activity;
    public final int kind;

    public CollectFinishRunnable(DailyDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ItemClickCollectView collectView = this.activity.collectView;
        if (collectView == null) {
            NullChecks.throwUninitializedProperty("collectAnimation");
            throw null;
        }
        collectView.setVisibility(View.GONE);
        collectView.cancelAnimation();
    }
}
