// Stands in for BidMachine's Google Ad Manager adapter (the SDK can't be had): a dynamic adapter's ad; none is ever loaded here, so a load starts nothing.
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;

public class InternalAd {
    public static void e(InternalAd ad, Context context, InternalLoadListener listener) {
    }
}
