/*
 * Tests the show decision for the finish-detail placement. The second argument says whether a call
 * counts as a chance. Only counted calls move the counter.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdFrequencyControllerTest {
    @Test
    public void theFinishAdShowsOnEverySecondCountedChanceOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Asking without counting (the preload check) never moves the counter.
        assertFalse(AdFrequencyController.canShow("ad_finish_detail", false, app));
        assertFalse(AdFrequencyController.canShow("ad_finish_detail", false, app));
        assertFalse(AdFrequencyController.canShow("ad_finish_detail", true, app));
        // Tracing the counted calls: the first gives false and the second true. The uncounted call
        // after it repeats true without moving the counter. The next counted call gives false
        // again.
        assertTrue(AdFrequencyController.canShow("ad_finish_detail", true, app));
        assertTrue(AdFrequencyController.canShow("ad_finish_detail", false, app));
        assertFalse(AdFrequencyController.canShow("ad_finish_detail", true, app));
        // A placement without a frequency never shows.
        assertFalse(AdFrequencyController.canShow("ad_unknown", true, app));
    }
}
