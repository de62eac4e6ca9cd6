/*
 * Exercises AdManager's rewarded-ad path under Robolectric, with AdStandIn.fill deciding whether a
 * load succeeds. Each test preloads, idles the main looper so the posted callbacks run, then shows
 * and compares the ordered event names a Recorder collected. The @After hook turns fill back on,
 * so a test that switched it off cannot leave later tests loading nothing.
 */
package com.norsalix.art.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixvonix.lib.AdCallback;
import com.norsalix.art.activity.fragment.AdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.AdStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerTest {
    /** Records the events in the order the ad layer reports them, under the older callback names. */
    static final class Recorder extends AdCallback {
        /**
         * Entries keep the order in which the callbacks arrived, and the tests compare the whole
         * list, so an extra, missing or reordered event fails them.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onAdLoaded(Object ad) {
            events.add("loaded");
        }

        @Override public void onAdFailed(String error) {
            events.add("failed");
        }

        @Override public void onAdShown() {
            events.add("shown");
        }

        /**
         * The amount is part of the entry so the unlock test can check that exactly one unit was
         * granted ("rewarded 1").
         */
        @Override public void onRewarded(int amount, String type) {
            events.add("rewarded " + amount);
        }

        @Override public void onAdClosed() {
            events.add("closed");
        }
    }

    /**
     * Runs after every test, including a failing one.
     */
    @After
    public void fillAgain() {
        AdStandIn.fill = true;
    }

    @Test
    public void rewardedUnlockReachesTheRewardAndThenTheClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The preload uses placement "unlock_new" while the show uses "unlock"; the checks that
        // follow expect both to reach the same ready ad.
        AdManager.preloadRewardedAd(AdManager.INSTANCE, activity, "unlock_new", AdLoadCallback.INSTANCE);
        // Load results are posted to the main looper; without idling here, the ready checks below
        // would run before the load had finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.isRewardedPlacement("unlock"));
        assertTrue(AdManager.hasAvailableAd(activity, null));

        Recorder unlock = new Recorder();
        AdManager.showRewardedAd(activity, "unlock", null, unlock);
        shadowOf(Looper.getMainLooper()).idle();

        // Expected order is shown, then the reward, then closed; a reward after the close, or a
        // missing close, fails the test.
        assertEquals(List.of("shown", "rewarded 1", "closed"), unlock.events);
    }

    @Test
    public void failedLoadReachesTheFailureAndNothingIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A ready ad left over from the first test would otherwise be shown, so it is used up
        // first with no callback.
        if (AdManager.isRewardAdReady("unlock")) {
            AdManager.showRewardedAd(activity, "unlock", null, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AdStandIn.fill = false;

        Recorder load = new Recorder();
        AdManager.preloadRewardedAd(AdManager.INSTANCE, activity, "unlock", load);
        shadowOf(Looper.getMainLooper()).idle();
        // With fill off, the load reports only failed and never loaded.
        assertEquals(List.of("failed"), load.events);
        // After the failed load, the ready check is false.
        assertFalse(AdManager.isRewardedAdReady(activity, null));

        Recorder show = new Recorder();
        AdManager.showRewardedAd(activity, "unlock", null, show);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing with nothing loaded reports failed to the show callback rather than shown.
        assertEquals(List.of("failed"), show.events);
    }
}
