/*
 * Logs each paid event of one rewarded ad by passing the value, the stored ad unit id, the
 * "Rewarded" label and the ad's response info to AdCache2.logPaidEvent.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedPaidListener implements OnPaidEventListener {

    public final int mode;

    public final String adUnitId;

    public final RewardedAd rewardedAd;

    public RewardedPaidListener(String str, RewardedAd rewardedAd, int i) {
        this.mode = i;
        this.adUnitId = str;
        this.rewardedAd = rewardedAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // Each branch, whatever mode holds, makes the same call with the same arguments.
        int i = this.mode;
        if (i == 0) {
            String str = this.adUnitId;
            // Response info is read when the event fires, not when the listener was built, so it
            // reflects the ad's state at payment time.
            ResponseInfo responseInfo = this.rewardedAd.getResponseInfo();
            AdCache2.logPaidEvent(adValue, str, "Rewarded", responseInfo);
        } else if (i != 1) {
            String str2 = this.adUnitId;
            ResponseInfo responseInfo2 = this.rewardedAd.getResponseInfo();
            AdCache2.logPaidEvent(adValue, str2, "Rewarded", responseInfo2);
        } else {
            String str3 = this.adUnitId;
            ResponseInfo responseInfo3 = this.rewardedAd.getResponseInfo();
            AdCache2.logPaidEvent(adValue, str3, "Rewarded", responseInfo3);
        }
    }
}
