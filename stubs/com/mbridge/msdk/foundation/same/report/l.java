// Stands in for an internal class of the Mintegral (MBridge) SDK under its minified name (the SDK
// can't be had): a report request for an ad unit, made with its builder b(adUnitId).a(). Nothing
// is ever sent.
package com.mbridge.msdk.foundation.same.report;

public class l {
    public final String adUnitId;

    l(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class b {
        private final String adUnitId;

        public b(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public l a() {
            return new l(this.adUnitId);
        }
    }
}
