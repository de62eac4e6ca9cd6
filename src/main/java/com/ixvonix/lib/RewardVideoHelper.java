package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.norsalix.art.ad.AdManager;

/**
 * The rewarded video as the daily and module screens ask for it (AdManager's, like
 * RewardAdManager): loading a placement, preloading it, and showing the unlock placement's ready ad
 * to the callback registered for it. The flag and the trailing number of the callers' calls
 * choose nothing here.
 */
public final class RewardVideoHelper {
    private static final String UNLOCK = "unlock";

    private RewardVideoHelper() {
    }

    public static void load(Activity activity, String placement) {
        AdManager.loadRewardedAd(activity, placement, null);
    }

    public static void preload(Context context, String placement, boolean flag, int defaults) {
        AdManager.reload(context, placement);
    }

    /** Shows the placement's ready ad to the listener registered for it. */
    public static boolean show(String placement, boolean flag, int defaults) {
        return AdManager.showListened(placement);
    }

    /** Shows the unlock placement's ready ad to the callback set for it. */
    public static boolean markShown() {
        return AdManager.showListened(UNLOCK);
    }
}
