// Stands in for the RenlaRix ad SDK's omni (any format) ad (the SDK can't be had): only the callbacks that the app's
// code forwards a placement's message to, and the no-argument jobs that DelayedAction runs. No RenlaRix ad is ever loaded here, so they change nothing.
package com.renlarix.sdk;

import kotlin.Unit;

public class RenlaRixOmniAd {
    public static Object a(RenlaRixOmniAd ad, String message) {
        return Unit.INSTANCE;
    }

    public static void i(RenlaRixOmniAd ad, String message) {
    }

    public static Object f(RenlaRixOmniAd ad) {
        return Unit.INSTANCE;
    }
}
