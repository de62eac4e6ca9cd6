package com.ixvonix.lib;

/**
 * One day cell of a calendar month page: its date and whether it belongs to the month shown or
 * spills over from the month before or after.
 */
public final class CalendarDay {
    /** Year, month (1 to 12) and day of the month. */
    public final int[] dateParts;
    /** 0: a day of the month before, 1: of the month shown, 2: of the month after. */
    public final int monthState;

    public CalendarDay(int[] dateParts, int monthState) {
        this.dateParts = dateParts;
        this.monthState = monthState;
    }
}
