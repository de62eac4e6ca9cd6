package com.ixvonix.lib;

import java.util.Calendar;

/**
 * Date checks of the calendar's day cells.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A day after today can not be chosen (its daily picture is not out yet). */
    public static boolean isDisabled(CalendarDay day) {
        Calendar today = Calendar.getInstance();
        int[] date = day.dateParts;
        int dayKey = date[0] * 10000 + date[1] * 100 + date[2];
        int todayKey = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH);
        return dayKey > todayKey;
    }
}
