package com.ixvonix.lib;

import android.os.Bundle;

/**
 * What one rewarded-ad flow (AdFlowManager) reports to analytics: where it started (placement,
 * e.g. "UnlockPic") and when. notifyState tells which ad the flow went on to show (0 the rewarded
 * ad, 1 the fallback interstitial after the wait timed out), with the time waited.
 */
public class AdFlowListener {
    public final long startTime;
    public final Object placement;

    public AdFlowListener(long startTime, String placement) {
        this.startTime = startTime;
        this.placement = placement;
    }

    public void notifyState(int state) {
        Bundle params = new Bundle();
        params.putString("placement", (String) placement);
        params.putString("ad", state == 0 ? "reward" : "inter");
        params.putLong("wait_ms", System.currentTimeMillis() - startTime);
        AnalyticsLogger.logEvent(params, "ad_flow_show");
    }
}
