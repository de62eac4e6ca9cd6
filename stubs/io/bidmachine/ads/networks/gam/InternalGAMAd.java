// Stands in for BidMachine's Google Ad Manager adapter ad (the SDK can't be had). No GAM ad is
// ever loaded here: a load starts nothing.
package io.bidmachine.ads.networks.gam;

import android.content.Context;

public class InternalGAMAd {
    public int priority;

    public static void b(InternalGAMAd ad, Context context, InternalLoadListener listener) {
    }
}
