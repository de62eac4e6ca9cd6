/*
 * Tests two model rules: a check-in day that records itself once in the app's preferences, and an
 * ActivityDuration whose unparseable date makes it not running and gives no time text. The saved
 * check-in state is read back as JSON with Gson to confirm it was written.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.ixvonix.lib.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Christmas check-in grants a day once and keeps it in preferences; an event's duration with
 * a malformed date is simply not running.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInAndDurationRulesTest {

    @Test
    public void aDayIsCheckedInOnceAndSaved() {
        Context context = RuntimeEnvironment.getApplication();
        Xmas2023CheckInDay day = new Xmas2023CheckInDay(12, 14, 1, 0, 0, 0);
        // The first call returns true; the second returns false because the day is already in the
        // saved set.
        assertTrue(day.setChecked(context));
        assertFalse(day.setChecked(context));
        assertTrue(day.isChecked());

        // Decoding the stored JSON confirms the checked day was persisted, not just held in
        // memory.
        String saved = Prefs.preferences(context).getString("prefXmas2023SaveInfo", null);
        Xmas2023SaveInfo info = new Gson().fromJson(saved, Xmas2023SaveInfo.class);
        // The day number passed as the second constructor argument is the one found in the saved
        // set.
        assertTrue(info.getCheckInDaySet().contains(14));
    }

    @Test
    public void aMalformedDateIsNotInDurationAndHasNoTimeString() {
        // A non-numeric month makes the start date unparseable; the test expects false and empty
        // text rather than an exception.
        ActivityDuration duration = new ActivityDuration("2024-x-1", "2099-1-1");
        assertFalse(duration.isInDuration());
        assertEquals("", duration.getTimeString(RuntimeEnvironment.getApplication()));
        // A well-formed range that spans the present counts as running.
        assertTrue(new ActivityDuration("2000-1-1", "2099-12-31").isInDuration());
    }
}
