package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.ad.AdManager;

/**
 * A screen's rewarded ad ("checkin" placement): load() loads it and tells the callback once it is
 * ready or failed, but only while the screen is enabled (between its resume and pause); release()
 * forgets the callback when the screen goes.
 */
public final class RewardLoader {
    public static final String PLACEMENT = "checkin";

    public boolean enabled = true;
    private AdCallback callback;

    public void load(Activity activity, AdCallback callback) {
        this.callback = callback;
        AdManager.preloadRewardedAd(AdManager.INSTANCE, activity, PLACEMENT, callback == null ? null : new AdCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                AdCallback target = RewardLoader.this.callback;
                if (target != null && enabled) {
                    RewardLoader.this.callback = null;
                    target.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String error) {
                AdCallback target = RewardLoader.this.callback;
                if (target != null && enabled) {
                    RewardLoader.this.callback = null;
                    target.onAdLoadFailed(error);
                }
            }
        });
    }

    public void release() {
        callback = null;
    }
}
