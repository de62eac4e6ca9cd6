/*
 * Checks that a value stored under prefFirebaseForceValue_ plus a config key overrides the remote
 * config default, and that a forced value of the wrong shape leaves the default in place. The test
 * expects a preference written between two manager calls to be seen by the second.
 */
package com.norsalix.art.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixvonix.lib.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseRemoteConfigManagerTest {
    private static FirebaseRemoteConfigManager manager() {
        Context context = RuntimeEnvironment.getApplication();
        return FirebaseRemoteConfigManager.Companion.getInstance(context);
    }

    @Test
    public void aForcedValueOverridesTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing forced, the default is on.
        assertTrue(manager().isAutoSelectEnabled(context));

        Prefs.putString(context, "prefFirebaseForceValue_AutoSelect_Enabled", "OFF");
        // The forced "OFF" turns it off.
        assertFalse(manager().isAutoSelectEnabled(context));
    }

    @Test
    public void aMalformedFrequencyFallsBackToTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // Installed long ago: an old user, who sees the exit interstitial every time by default.
        com.norsalix.art.PaintingApplication.installTime = 1L;
        assertEquals(1L, manager().getAdController("show_ad_every_n_times_exit_inter").getFreq());

        // The forced JSON carries only freq under old_user; the test expects this shape to be
        // refused whole, so freq stays 1 instead of 5 and repeat stays true from the default.
        Prefs.putString(context, "prefFirebaseForceValue_show_ad_every_n_times_exit_inter",
                "{\"old_user\":{\"freq\":5}}");
        FirebaseRemoteConfigManager.AdController controller =
                manager().getAdController("show_ad_every_n_times_exit_inter");
        assertEquals(1L, controller.getFreq());
        assertTrue(controller.getRepeat());
    }
}
