// Stands in for BidMachine's Google Ad Manager adapter (the SDK can't be had): a full-screen ad; none is ever loaded here, so showing it starts nothing.
package io.bidmachine.ads.networks.gam;

import android.app.Activity;

public class InternalGAMFullscreenAd {
    public static void h(InternalGAMFullscreenAd ad, Activity activity, InternalGAMFullscreenAdPresentListener listener) {
    }
}
