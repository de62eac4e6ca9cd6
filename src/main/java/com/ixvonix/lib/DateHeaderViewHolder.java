/*
 * View holder that looks up its date and month labels once, at construction, and hands the
 * callbacks and 0 to PaintingTaskViewHolder.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class DateHeaderViewHolder extends PaintingTaskViewHolder {
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView monthLabel;

    public DateHeaderViewHolder(View view, TaskItemCallbacks taskItemCallbacks) {
        super(view, taskItemCallbacks, 0);
        View findViewById = view.findViewById(ViewIds2.tv_date_label);
        dq0.i(findViewById, "findViewById(...)");
        // The cast throws ClassCastException if the found view is not an AppCompatTextView.
        this.dateLabel = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(ViewIds2.tv_month);
        dq0.i(findViewById2, "findViewById(...)");
        this.monthLabel = (AppCompatTextView) findViewById2;
    }

    /**
     * bind ignores the position and sets neither label.
     */
    @Override
    public final void bind(int i) {
    }
}
