// Stands in for the RenlaRix ad SDK's banner ad (the SDK can't be had): only the callbacks that the app's
// code forwards a placement's message to, and the no-argument jobs that DelayedAction runs. No RenlaRix ad is ever loaded here, so they change nothing.
package com.renlarix.sdk;

import kotlin.Unit;

public class RenlaRixBannerAd {
    public static Object d(RenlaRixBannerAd ad, String message) {
        return Unit.INSTANCE;
    }

    public static Object c(RenlaRixBannerAd ad) {
        return Unit.INSTANCE;
    }
}
