/*
 * Tests how AdManagerListener updates AdCache2 when an Ad Manager banner loads or fails, and what
 * it reports to the AdCallback.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerListenerTest {
    /**
     * Records onLoaded as a word and onFailed as its error text, so the asserts can see each
     * report.
     */
    static final class Heard extends AdCallback {
        final StringBuilder events = new StringBuilder();

        @Override
        public void onLoaded(Object ad) {
            events.append("loaded ");
        }

        @Override
        public void onFailed(String error) {
            events.append(error);
        }
    }

    @Test
    public void aBannerLoadedTwiceIsCachedAndReportedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AdCache2 cache = new AdCache2();
        AdManagerAdView view = new AdManagerAdView(context);
        cache.loadingAdxViews.put("adx-unit", view);
        Heard heard = new Heard();
        AdManagerListener listener = new AdManagerListener(cache, heard, "adx-unit", view);

        listener.onAdLoaded();
        // The second load adds nothing to events, so the callback hears exactly one load.
        listener.onAdLoaded();

        assertEquals("loaded ", heard.events.toString());
        // The loaded view moves from loadingAdxViews to adxViews, and its state becomes LOADED.
        assertSame(view, cache.adxViews.get("adx-unit"));
        assertNull(cache.loadingAdxViews.get("adx-unit"));
        assertEquals(AdLoadState.LOADED, cache.loadStates.get("adx-unit"));
    }

    @Test
    public void aFailedLoadForgetsThePendingBannerAndReportsTheCode() {
        Context context = RuntimeEnvironment.getApplication();
        AdCache2 cache = new AdCache2();
        AdManagerAdView view = new AdManagerAdView(context);
        cache.loadingAdxViews.put("adx-unit", view);
        cache.loadStates.put("adx-unit", AdLoadState.LOADING);
        Heard heard = new Heard();

        new AdManagerListener(cache, heard, "adx-unit", view).onAdFailedToLoad(new LoadAdError(3, "No fill.", LoadAdError.DOMAIN));

        // The failure is reported as "Error code: " plus the code, without the error message. The
        // pending view and its load state are both removed, not set to a failed value.
        assertEquals("Error code: 3", heard.events.toString());
        assertNull(cache.loadingAdxViews.get("adx-unit"));
        assertNull(cache.loadStates.get("adx-unit"));
    }
}
