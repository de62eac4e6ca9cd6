/*
 * Handles taps on a daily module picture. Items whose id is invalid_id are ignored. Other items go
 * to the adapter's callbacks with the captured mTimedToAny value: jigsaw items to onJigsawClick,
 * all others to onTaskClick. Every handled tap then logs the Daily_ModulePic_onClick analytics
 * event. Both variants share these steps, and variant 0 also writes "daily update" into the static
 * TaskListFragment.clickSource.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

public final class DailyModuleClickListener implements View.OnClickListener {
    // Selects which click handling branch this listener runs.
    public final int variant;
    public final PaintingTaskBrief mOnClickListener;
    public final DailyDetailAdapter2 mPaintingTaskListFragment;
    public final int mTimedToAny;

    public DailyModuleClickListener(final PaintingTaskBrief onClickListener,
            final DailyDetailAdapter2 mPaintingTaskListFragment, final int mTimedToAny, final int n) {
        this.variant = n;
        this.mOnClickListener = onClickListener;
        this.mPaintingTaskListFragment = mPaintingTaskListFragment;
        this.mTimedToAny = mTimedToAny;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.variant) {
            case 0: {
                // The invalid_id check returns before any callback or analytics, so these items
                // produce no event.
                if (dq0.c(this.mOnClickListener.getId(), "invalid_id")) {
                    return;
                }
                if (this.mOnClickListener.isJigsaw()) {
                    // The callbacks are read from the adapter at click time. If the field is null,
                    // dispatch is skipped but the analytics event is still logged.
                    final TaskItemCallbacks callbacks = this.mPaintingTaskListFragment.callbacks;
                    if (callbacks != null) {
                        callbacks.onJigsawClick(this.mTimedToAny, this.mOnClickListener);
                    }
                } else {
                    final TaskItemCallbacks callbacks2 = this.mPaintingTaskListFragment.callbacks;
                    if (callbacks2 != null) {
                        callbacks2.onTaskClick(this.mTimedToAny, this.mOnClickListener);
                    }
                }

                final AnalyticsLogger logger = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("Daily_ModulePic_onClick");
                // This is a static field, so the value persists for any later reader until
                // something else overwrites it.
                TaskListFragment.clickSource = "daily update";
                return;
            }
            default: {
                // This branch follows the same flow as variant 0 but leaves
                // TaskListFragment.clickSource holding whatever value it had.
                if (dq0.c(this.mOnClickListener.getId(), "invalid_id")) {
                    return;
                }
                if (this.mOnClickListener.isJigsaw()) {
                    final TaskItemCallbacks callbacks3 = this.mPaintingTaskListFragment.callbacks;
                    if (callbacks3 != null) {
                        callbacks3.onJigsawClick(this.mTimedToAny, this.mOnClickListener);
                    }
                } else {
                    final TaskItemCallbacks callbacks4 = this.mPaintingTaskListFragment.callbacks;
                    if (callbacks4 != null) {
                        callbacks4.onTaskClick(this.mTimedToAny, this.mOnClickListener);
                    }
                }

                final AnalyticsLogger logger2 = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("Daily_ModulePic_onClick");
                return;
            }
        }
    }
}
