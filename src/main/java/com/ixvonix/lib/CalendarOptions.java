package com.ixvonix.lib;

/**
 * How a calendar's days may be chosen.
 */
public final class CalendarOptions {
    /** 0: one day is chosen by a click; 1: clicks on the month's days choose nothing. */
    public int selectMode;
    /** Whether a click on a spill-over day also counts as the last clicked day. */
    public boolean allowLastClick;
    /** The first month (year, month) the calendar pages back to. */
    public int[] startDate;
    /** The chosen day (year, month, day) in single-choice mode, null when none. */
    public int[] singleDate;
    /** When set, a date chosen from outside keeps the selected page and changes only the day. */
    public boolean fixedPage;
}
