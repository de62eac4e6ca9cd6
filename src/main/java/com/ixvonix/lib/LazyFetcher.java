/*
 * Defers a BidMachineFetcher call on the stored AdRequest until get is called: mode 0 calls b, and
 * every other mode calls a.
 */
package com.ixvonix.lib;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyFetcher implements LazyValue {
    public final int mode;
    public final AdRequest request;

    public LazyFetcher(AdRequest adRequest, int i) {
        this.mode = i;
        this.request = adRequest;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        switch (this.mode) {
            case 0:
                return BidMachineFetcher.b(this.request);
            default:
                return BidMachineFetcher.a(this.request);
        }
    }
}
