package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One month page of the calendar (a child of its CalendarView): its day cells, the options they
 * are chosen by and the day cell chosen last.
 */
public class CalendarMonthView extends LinearLayout {
    public final CalendarOptions config;
    /** The day cell marked chosen, null before any. */
    public View lastView;

    public CalendarMonthView(Context context, CalendarOptions config) {
        super(context);
        this.config = config;
    }

    /** Shows a day cell as chosen (state 1) or not (0); fromClick says a click caused it. */
    public void updateDayView(CalendarDay day, View view, int state, boolean fromClick) {
        view.setSelected(state == 1);
    }
}
