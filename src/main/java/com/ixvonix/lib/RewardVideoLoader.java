package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.ad.AdManager;

/**
 * Loads and shows the unlock's rewarded video ad (AdManager's); show reports to the listener
 * registered for the unlock placement.
 */
public final class RewardVideoLoader {
    private static final String UNLOCK = "unlock";

    private RewardVideoLoader() {
    }

    public static void load(Activity activity, String placement) {
        AdManager.loadRewardedAd(activity, placement, null);
    }

    public static boolean show() {
        return AdManager.showListened(UNLOCK);
    }
}
