/*
 * Forwards banner events from the ad spot to the adapter's field e, passing the adapter itself as
 * the source; impressions are ignored.
 */
package com.ixvonix.lib;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerAdapter;
import com.google.ads.mediation.fyber.FyberMediationAdapter;

public final class FyberAdViewListener extends InneractiveAdViewEventsListenerAdapter {

  public final FyberMediationAdapter adapter;

  public FyberAdViewListener(FyberMediationAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * A click is reported as a click first and then as the ad opening.
   */
  public final void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
    FyberMediationAdapter fyberMediationAdapter = adapter;
    fyberMediationAdapter.e.onAdClicked(fyberMediationAdapter);
    FyberMediationAdapter fyberMediationAdapter2 = adapter;
    fyberMediationAdapter2.e.onAdOpened(fyberMediationAdapter2);
  }

  public final void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {}

  public final void onAdWillCloseInternalBrowser(
    InneractiveAdSpot inneractiveAdSpot
  ) {
    FyberMediationAdapter fyberMediationAdapter = adapter;
    // Closing the in-app browser is reported as the ad closing.
    fyberMediationAdapter.e.onAdClosed(fyberMediationAdapter);
  }

  public final void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
    FyberMediationAdapter fyberMediationAdapter = adapter;
    // Opening an external app is reported as the user leaving the application.
    fyberMediationAdapter.e.onAdLeftApplication(fyberMediationAdapter);
  }
}
