/*
 * Runnable that calls one of two static methods on the interstitial activity, chosen by type: 0
 * selects b and any other value selects a.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;

public final class VastActivityTask implements Runnable {

    public final int type;
    public final VastInterstitialActivity activity;

    public VastActivityTask(VastInterstitialActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                VastInterstitialActivity.b(activity);
                return;
            // Any nonzero type takes this branch, negative values included.
            default:
                VastInterstitialActivity.a(activity);
                return;
        }
    }
}
