package com.ixvonix.lib;

import android.view.View;

/**
 * The daily calendar bottom sheet together with its view: the calendar's month-change listener
 * (CalendarPageListener reads it) and its day-cell load listener, with no extra logic.
 */
public final class BoundViewPair implements Bindable, Unbindable {

    public final CalendarBottomSheetDialog owner;
    public final View view;

    public BoundViewPair(CalendarBottomSheetDialog owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
