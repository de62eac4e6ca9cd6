package com.ixvonix.lib;

/**
 * The daily calendar guide's day listener: keeps the day chosen last.
 */
public final class CalendarGuideListener implements DateChooseListener {
    public CalendarDay selectedDay;

    @Override
    public void onDateSelected(CalendarDay day) {
        selectedDay = day;
    }
}
