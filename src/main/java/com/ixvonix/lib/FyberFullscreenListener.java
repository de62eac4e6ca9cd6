/*
 * Translates Inneractive full-screen ad events into the mediation adapter's ad callbacks, passing
 * the adapter each time; the ad spot argument is not used.
 */
package com.ixvonix.lib;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.google.ads.mediation.fyber.FyberMediationAdapter;

public final class FyberFullscreenListener extends InneractiveFullscreenAdEventsListenerAdapter {
    public final FyberMediationAdapter adapter;

    public FyberFullscreenListener(FyberMediationAdapter fyberMediationAdapter) {
        this.adapter = fyberMediationAdapter;
    }

    @Override
    public final void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
        this.adapter.f.onAdClicked(this.adapter);
    }

    @Override
    public final void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
        this.adapter.f.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
        // An impression is reported as onAdOpened, while a dismissal maps to onAdClosed.
        this.adapter.f.onAdOpened(this.adapter);
    }

    @Override
    public final void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
        // Leaving for an external app becomes onAdLeftApplication.
        this.adapter.f.onAdLeftApplication(this.adapter);
    }
}
