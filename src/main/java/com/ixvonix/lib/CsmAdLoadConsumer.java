/*
 * Passes a received string, together with a shared map, to one of three ad loader helpers chosen
 * by an integer type fixed at construction. Type 0 goes to the banner loader, 1 to the
 * interstitial loader, and any other value to the rewarded loader.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;

import java.util.HashMap;

public final class CsmAdLoadConsumer implements Consumer {

    public final int type;
    public final HashMap map;

    public CsmAdLoadConsumer(HashMap map, int type) {
        this.type = type;
        this.map = map;
    }

    @Override
    public final void accept(Object value) {
        switch(this.type) {
            case 0:
                HashMap bannerMap = this.map;
                BannerCsmAdLoader.a((String)value, bannerMap);
                return;
            case 1:
                HashMap interstitialMap = this.map;
                InterstitialCsmAdLoader.b((String)value, interstitialMap);
                return;
            // Every type other than 0 or 1, negatives included, lands in the rewarded branch.
            default:
                HashMap rewardedMap = this.map;
                RewardedCsmAdLoader.b((String)value, rewardedMap);
        }
    }
}
