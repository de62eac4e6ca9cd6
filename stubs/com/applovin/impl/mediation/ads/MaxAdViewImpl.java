// Stands in for AppLovin's SDK internals (the SDK can't be had): the banner view's implementation; it reports the ad to the listener state (here: its class name).
package com.applovin.impl.mediation.ads;

import com.applovin.impl.h;

public class MaxAdViewImpl {
    public static void m(MaxAdViewImpl view, a.a_2 listenerState, h ad) {
        listenerState.result = ad.getClass().getSimpleName();
    }
}
