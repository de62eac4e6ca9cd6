package com.ixvonix.lib;

import android.view.View;

/**
 * Today's card at the top of a daily detail list: a task card without the day and month labels
 * of the other days.
 */
public final class DailyTodayViewHolder extends PaintingTaskViewHolder {
    public DailyTodayViewHolder(View view, TaskItemCallbacks callbacks) {
        super(view, callbacks, 0);
    }
}
