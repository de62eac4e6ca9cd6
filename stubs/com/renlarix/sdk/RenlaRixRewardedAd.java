// Stands in for the RenlaRix ad SDK's rewarded ad (the SDK can't be had): only the callbacks that the app's
// code forwards a placement's message to, and the no-argument jobs that DelayedAction runs. No RenlaRix ad is ever loaded here, so they change nothing.
package com.renlarix.sdk;

import kotlin.Unit;

public class RenlaRixRewardedAd {
    public static Object e(RenlaRixRewardedAd ad, String message) {
        return Unit.INSTANCE;
    }

    public static void d(RenlaRixRewardedAd ad, String message) {
    }

    public static Object c(RenlaRixRewardedAd ad) {
        return Unit.INSTANCE;
    }
}
