/*
 * Puts one of three static SDK calls behind a Runnable, each given the captured object. Variant 0
 * runs E(), 1 runs F(), and any other value runs D().
 */
package com.ixvonix.lib;

public final class SdkTaskRunnable implements Runnable {
    // Selects which SDK call run() performs.
    public final int variant;
    public final com.applovin.impl.s1 mSdk;

    public SdkTaskRunnable(final com.applovin.impl.s1 mSdk, final int n) {
        this.variant = n;
        this.mSdk = mSdk;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                com.applovin.impl.s1.E(this.mSdk);
                return;
            }
            case 1: {
                com.applovin.impl.s1.F(this.mSdk);
                return;
            }
            default: {
                com.applovin.impl.s1.D(this.mSdk);
                return;
            }
        }
    }
}
