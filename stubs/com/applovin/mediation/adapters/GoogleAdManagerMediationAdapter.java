// Stands in for AppLovin MAX's Google Ad Manager adapter (the SDKs can't be had): its reward callback; no mediated ad is shown here, so no reward reaches MAX.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleAdManagerMediationAdapter {
    public static void a(GoogleAdManagerMediationAdapter adapter, String adUnitId, RewardItem reward) {
    }
}
