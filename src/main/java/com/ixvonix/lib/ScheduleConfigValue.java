package com.ixvonix.lib;

import java.util.Set;

/**
 * When uploads of one priority run: the delay before the first try, the longest delay allowed,
 * and the conditions the device must meet.
 */
public final class ScheduleConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<ScheduleFlag> flags;

    public ScheduleConfigValue(long delta, long maxAllowedDelay, Set<ScheduleFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
