package com.ixvonix.lib;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates the way the date ranges are shown: calendars in UTC holding a day at midnight, and
 * formats for a skeleton (such as "MMMd") in a locale, also in UTC.
 */
public final class CalendarProvider {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private CalendarProvider() {
    }

    /** Today's date (on this device's calendar) at midnight UTC. */
    public static Calendar todayCalendar() {
        Calendar local = Calendar.getInstance();
        Calendar today = calendarOf(null);
        today.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    /** A UTC calendar: a copy of the given one, or with every field cleared when none is given. */
    public static Calendar calendarOf(Calendar calendar) {
        Calendar utc = Calendar.getInstance(UTC);
        if (calendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    /** The locale's best format for the skeleton, in UTC. */
    public static java.text.DateFormat dateFormat(String skeleton, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale);
        format.setTimeZone(UTC);
        return format;
    }
}
