/*
 * Pairs an epoch time with a time zone. Ordering, equality and hashing use only a zone-adjusted
 * instant, while the readable text comes from a calendar built lazily.
 */
package com.ixvonix.lib;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public final class ZonedTimestamp implements Comparable {
    public static final SimpleTimeZone UTC_ZONE = new SimpleTimeZone(0, "UTC");
    public final Object calendar$delegate;
    public final long epochMillis;
    public final TimeZone timeZone;
    public final long utcMillis;

    public ZonedTimestamp(long epochMillis, TimeZone timeZone) {
        this.epochMillis = epochMillis;
        this.timeZone = timeZone;
        // Deferred, so the calendar is created only when toString first asks for it.
        this.calendar$delegate = LazyKt.y(LazyMode.NONE, new IndexedLambda(this, 6));
        // Subtracts the zone's raw offset, cut to whole minutes, and ignores daylight saving. For
        // example, epochMillis 3,600,000 in a zone whose raw offset is 3,600,000 gives 3,600,000 /
        // 60,000 = 60 minutes, so utcMillis is 0.
        this.utcMillis = epochMillis - ((long) ((this.timeZone.getRawOffset() / 60000) * 60000));
    }

    @Override
    public final int compareTo(Object obj) {
        ZonedTimestamp other = (ZonedTimestamp) obj;
        Intrinsics.j(other, "other");
        // Compares by utcMillis only, so values in different zones can compare as equal.
        return Intrinsics.o(this.utcMillis, other.utcMillis);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZonedTimestamp)) {
            return false;
        }
        // Agrees with compareTo: two values are equal when their utcMillis match, whatever their
        // zone or epochMillis.
        return this.utcMillis == ((ZonedTimestamp) obj).utcMillis;
    }

    public final int hashCode() {
        return Long.hashCode(this.utcMillis);
    }

    public final String toString() {
        Calendar calendar = (Calendar) ((LazyValue) this.calendar$delegate).getValue();
        Intrinsics.i(calendar, "calendar");
        // Builds year-month-day hour:minute:second, with every field after the year padded to two
        // digits. Field 2 is the zero-based month, hence the +1, and field 11 is the 24-hour hour.
        return String.valueOf(calendar.get(1)) + "-" + StringUtils.padStart(2, String.valueOf(calendar.get(2) + 1)) + "-" + StringUtils.padStart(2, String.valueOf(calendar.get(5))) + " " + StringUtils.padStart(2, String.valueOf(calendar.get(11))) + ":" + StringUtils.padStart(2, String.valueOf(calendar.get(12))) + ":" + StringUtils.padStart(2, String.valueOf(calendar.get(13)));
    }
}
