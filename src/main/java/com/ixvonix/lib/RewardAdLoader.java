package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.ad.AdManager;

/**
 * Loads and shows the rewarded ad of a placement (AdManager's); a showing reports to the listener
 * registered for the placement beforehand (RewardAdCache.setListener). The flag and the trailing
 * number of the callers' calls (defaults of an older signature) choose nothing here.
 */
public final class RewardAdLoader {
    private static final String UNLOCK = "unlock";

    private RewardAdLoader() {
    }

    public static void load(Activity activity, String placement, boolean flag, int defaults) {
        AdManager.loadRewardedAd(activity, placement, null);
    }

    public static void load(Activity activity, String placement) {
        AdManager.loadRewardedAd(activity, placement, null);
    }

    public static boolean show(String placement, boolean flag, int defaults) {
        return AdManager.showListened(placement);
    }

    /** Shows the unlock placement's ad. */
    public static boolean show() {
        return AdManager.showListened(UNLOCK);
    }
}
