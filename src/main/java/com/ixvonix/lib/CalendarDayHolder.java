/*
 * Holds a calendar item's date and month text views plus a caller-supplied set of records; bind
 * does nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashSet;

public final class CalendarDayHolder extends PaintingTaskViewHolder {

    public final AppCompatTextView dateLabel;

    public final AppCompatTextView monthLabel;

    /**
     * The caller's set is stored by reference, not copied, so changes made on either side are
     * visible to both.
     */
    public final LinkedHashSet dates;

    @Override
    public final void bind(int position) {
    }

    /**
     * Fails at once if records is null or if either text view id is missing from the view.
     */
    public CalendarDayHolder(View view, TaskItemCallbacks helper, LinkedHashSet records) {
        super(view, helper, 0);
        dq0.checkParameterNotNull(records, "record");
        this.dates = records;
        View findViewById = view.findViewById(ViewIds2.tv_date_label);
        dq0.checkValueNotNull(findViewById, "findViewById(...)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById;
        this.dateLabel = appCompatTextView;
        View findViewById2 = view.findViewById(ViewIds2.tv_month);
        dq0.checkValueNotNull(findViewById2, "findViewById(...)");
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findViewById2;
        this.monthLabel = appCompatTextView2;
    }
}
