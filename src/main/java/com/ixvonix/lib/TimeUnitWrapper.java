package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

/**
 * A unit of a duration, each backed by the TimeUnit that does its conversions
 * (AppUtils.convertDuration, convertTimeValue).
 */
public enum TimeUnitWrapper {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnitWrapper(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
