/*
 * Checks LaunchWindow's groups and push times against the real clock and the default time zone. A
 * last-launch time is placed a set number of days back, then the code checks which groups match it
 * and when each group's next push falls.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** The push groups that the local push check and its job schedule by. */
public class LaunchWindowTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1L);

    @Test
    public void aUserBackYesterdayIsNotInactiveYetAndGetsThatPushOnlyAfterThreeDays() {
        // The last launch is placed exactly one day before now.
        long lastLaunch = System.currentTimeMillis() - DAY;
        assertFalse(LaunchWindow.INACTIVE_3_DAYS.matches(lastLaunch));
        assertTrue(LaunchWindow.IN_PROGRESS.matches(lastLaunch));

        long next = LaunchWindow.INACTIVE_3_DAYS.nextPushTime(lastLaunch);
        // The next push lands at least 3 and less than 4 days after the last launch, and exactly
        // at 21:00.
        assertTrue(next - lastLaunch >= 3 * DAY);
        assertTrue(next - lastLaunch < 4 * DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next);
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
    }

    @Test
    public void aUserAwayForFourDaysGetsNoMoreInProgressPush() {
        // Four days back is past the in-progress group, inside the 3-day group and not yet in the
        // 5-day group.
        long lastLaunch = System.currentTimeMillis() - 4 * DAY;
        assertNull(LaunchWindow.IN_PROGRESS.nextPushTime(lastLaunch));
        assertTrue(LaunchWindow.INACTIVE_3_DAYS.matches(lastLaunch));
        assertFalse(LaunchWindow.INACTIVE_5_DAYS.matches(lastLaunch));
    }

    @Test
    public void theNextCheckIsTheNearestOfTheFourTimesOfDay() {
        long now = System.currentTimeMillis();
        long next = LaunchWindow.nextOpening(now);
        assertTrue(next > now);
        // nextOpening must be strictly after now and at 9:00, 12:00, 21:00 or 21:30. The widest
        // gap between those times is 21:30 to 9:00, which is 11.5 hours, so the 12-hour bound
        // always holds.
        assertTrue(next - now <= 12 * TimeUnit.HOURS.toMillis(1L));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next);
        int minuteOfDay = at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE);
        assertTrue(minuteOfDay == 9 * 60 || minuteOfDay == 12 * 60 || minuteOfDay == 21 * 60 || minuteOfDay == 21 * 60 + 30);
    }
}
