// Stands in for BidMachine's Google Ad Manager loader (the SDK can't be had): the orders it keeps
// its ads and units in (ads by priority, units by price, highest first); it holds no ad, so a
// look-up for a unit finds none.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.NetworkAdUnit;

public final class GAMLoader {
    private GAMLoader() {
    }

    public static InternalGAMAd a(NetworkAdUnit unit) {
        return null;
    }

    public static int b(GAMUnitData first, GAMUnitData second) {
        return Double.compare(second.price, first.price);
    }

    public static int d(InternalGAMAd first, InternalGAMAd second) {
        return Integer.compare(first.priority, second.priority);
    }

    public static InternalGAMAd e(NetworkAdUnit unit, InternalGAMAd ad) {
        return ad;
    }
}
