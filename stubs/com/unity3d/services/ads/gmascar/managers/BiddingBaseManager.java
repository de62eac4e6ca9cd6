// Stands in for Unity Ads' SDK (the SDK can't be had): its bidding manager, which keeps the last signals and token it was handed.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public BiddingSignals signals;
    public String token;

    public static void a(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }

    public static void b(BiddingBaseManager manager, String token) {
        manager.token = token;
    }
}
