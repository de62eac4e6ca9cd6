// Stands in for BidMachine's Google Ad Manager adapter (the SDK can't be had): a dynamic adapter's full-screen ad; none is ever loaded here, so showing it starts nothing.
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;

public class InternalFullscreenAd {
    public static void i(InternalFullscreenAd ad, Activity activity, InternalFullscreenAdPresentListener listener) {
    }
}
