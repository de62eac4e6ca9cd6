package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One day's picture in the daily archive, with its day of the month.
 */
public final class DayViewHolder extends PaintingTaskViewHolder {
    public final AppCompatTextView dayText;

    public DayViewHolder(View view, TaskItemCallbacks callbacks) {
        super(view, callbacks, 0);
        this.dayText = view.findViewById(ViewIds2.tv_day);
    }
}
