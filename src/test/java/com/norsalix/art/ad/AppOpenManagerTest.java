/*
 * Checks that AppOpenManager caches an app-open ad under its unit id only when the load succeeds,
 * and that the caller's callback hears each outcome in order. AdStandIn.fill decides the outcome,
 * and the load completes once the main looper is idled.
 */
package com.norsalix.art.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvonix.lib.AdCallback;
import com.norsalix.art.PaintingApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdStandIn;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @After
    public void fillAgain() {
        // Resets after each test so that fill=false from this test does not reach others.
        AdStandIn.fill = true;
    }

    @Test
    public void onlyALoadedAppOpenAdIsCachedForItsUnit() {
        AppOpenManager manager = new AppOpenManager((PaintingApplication) RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        // Only the two load outcomes are overridden; the other callbacks keep AdCallback's own
        // behaviour.
        AdCallback callback = new AdCallback() {
            @Override public void onAdLoaded(Object ad) {
                heard.add("loaded");
            }

            @Override public void onAdFailed(String error) {
                heard.add("failed");
            }
        };

        AdStandIn.fill = false;
        manager.loadAd(callback, "open-1");
        shadowOf(Looper.getMainLooper()).idle();
        // A failed load caches nothing for the unit.
        assertFalse(manager.isAdAvailable("open-1"));

        AdStandIn.fill = true;
        manager.loadAd(callback, "open-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable("open-1"));
        // The cache is keyed by unit, so loading open-1 makes no other unit available.
        assertFalse(manager.isAdAvailable("open-2"));
        // Both loads share one callback, so the list shows the failure before the success.
        assertEquals(List.of("failed", "loaded"), heard);
    }
}
