/*
 * Splits a millisecond timestamp into calendar fields, read in GMT with the root locale, and packs
 * them into a CalendarDate. A null timestamp leaves the calendar at the current time.
 */
package com.ixvonix.lib;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeUtil {

    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    public static final CalendarDate toDateTime(Long timestamp) {
        Calendar calendar = Calendar.getInstance(GMT, Locale.ROOT);
        if (timestamp != null) {
            calendar.setTimeInMillis(timestamp.longValue());
        }
        int timeZoneOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        int second = calendar.get(Calendar.SECOND);
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Calendar counts weekdays from Sunday; shift so that Monday comes first.
        int dayOfWeek = StateUtil.ordinals(7)[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        // Sunday (DAY_OF_WEEK 1) maps to index (1 + 5) % 7 = 6, and Monday (2) maps to 0. MONTH is
        // 0-based, so January indexes the first of the 12 ordinals. The last argument adds the
        // zone and DST offsets, which are zero in GMT.
        return new CalendarDate(second, minute, hour, dayOfWeek, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_YEAR), StateUtil.ordinals(12)[calendar.get(Calendar.MONTH)], calendar.get(Calendar.YEAR), calendar.getTimeInMillis() + timeZoneOffset);
    }
}
