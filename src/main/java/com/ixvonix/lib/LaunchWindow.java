package com.ixvonix.lib;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The local pushes by the user's last launch: every user at 12:00, users away for three days at
 * 21:00 and for five days at 9:00, and users still colouring (back within three days) at 21:30.
 */
public enum LaunchWindow implements PushWindow {
    ALL_USERS("PushTypeAllUser", 12, 0, 0L, Long.MAX_VALUE),
    INACTIVE_3_DAYS("PushTypeInactive3Days", 21, 0, TimeUnit.DAYS.toMillis(3L), Long.MAX_VALUE),
    INACTIVE_5_DAYS("PushTypeInactive5Days", 9, 0, TimeUnit.DAYS.toMillis(5L), Long.MAX_VALUE),
    IN_PROGRESS("PushTypeInProgress", 21, 30, 0L, TimeUnit.DAYS.toMillis(3L));

    public final String typeName;
    public final int hour;
    public final int minute;
    /** How long since the last launch, at least (inclusive) and below (exclusive). */
    private final long minAway;
    private final long maxAway;

    LaunchWindow(String typeName, int hour, int minute, long minAway, long maxAway) {
        this.typeName = typeName;
        this.hour = hour;
        this.minute = minute;
        this.minAway = minAway;
        this.maxAway = maxAway;
    }

    @Override
    public String typeName() {
        return typeName;
    }

    @Override
    public boolean matches(long lastLaunchTimestamp) {
        long away = System.currentTimeMillis() - lastLaunchTimestamp;
        return away >= minAway && away < maxAway;
    }

    /** The next time, after now, at this window's hour and minute (local time). */
    public long nextTime(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * The next time from now at this window's hour and minute when a user last launched at
     * lastLaunchTimestamp (and not since) belongs to the group, or null when that user has left
     * it for good.
     */
    public Long nextPushTime(long lastLaunchTimestamp) {
        long from = Math.max(System.currentTimeMillis(), lastLaunchTimestamp + minAway - 1L);
        long next = nextTime(from);
        return next - lastLaunchTimestamp < maxAway ? next : null;
    }

    /** The next time, after now, that any window opens. */
    public static long nextOpening(long now) {
        long next = Long.MAX_VALUE;
        for (LaunchWindow window : values()) {
            next = Math.min(next, window.nextTime(now));
        }
        return next;
    }
}
