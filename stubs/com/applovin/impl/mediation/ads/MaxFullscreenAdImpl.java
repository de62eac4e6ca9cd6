// Stands in for AppLovin's SDK internals (the SDK can't be had): the full-screen ad's implementation, with b, its listener, which keeps the last failure it heard.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b {
        public String failedAdUnitId;
        public MaxError lastError;

        public static void a(b listener, String adUnitId, MaxError error) {
            listener.failedAdUnitId = adUnitId;
            listener.lastError = error;
        }
    }
}
