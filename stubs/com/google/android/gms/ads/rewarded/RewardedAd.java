// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd (play-services-ads, not served here): a blank rewarded ad that rewards one unit when shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        deliver(callback, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(() -> {
            if (listener != null) {
                // The amount of 1 and the empty type are fixed here; the SDK reports the reward
                // configured for the ad unit.
                listener.onUserEarnedReward(new RewardItem() {
                    @Override public int getAmount() {
                        return 1;
                    }

                    @Override public String getType() {
                        return "";
                    }
                });
            }
        });
    }
}
