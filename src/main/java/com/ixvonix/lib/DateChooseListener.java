package com.ixvonix.lib;

/**
 * Told when a calendar day is chosen.
 */
public interface DateChooseListener {
    void onDateSelected(CalendarDay day);
}
