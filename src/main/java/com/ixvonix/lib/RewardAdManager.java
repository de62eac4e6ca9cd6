package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.norsalix.art.ad.AdManager;

/**
 * The rewarded ad as the local works, ranking and module screens ask for it (AdManager's):
 * readiness, loading, a listener registered for a placement's next showing, and showing. Calls
 * without a placement mean the unlock placement. The flag and the trailing number of the callers'
 * calls (defaults of an older signature) choose nothing here.
 */
public final class RewardAdManager {
    private static final String UNLOCK = "unlock";

    /** The unlock placement's rewarded ad. */
    public static final RewardAd currentAd = new RewardAd(UNLOCK);
    public static final RewardAd loadedAd = currentAd;

    private RewardAdManager() {
    }

    public static boolean isReady(String placement) {
        return AdManager.isRewardAdReady(placement);
    }

    public static boolean isReady() {
        return AdManager.isRewardAdReady(UNLOCK);
    }

    public static boolean isAdReady() {
        return AdManager.isRewardAdReady(UNLOCK);
    }

    public static void load(Activity activity, String placement, boolean flag, int defaults) {
        AdManager.loadRewardedAd(activity, placement, null);
    }

    public static void reload(Context context, String placement, boolean flag, int defaults) {
        AdManager.reload(context, placement);
    }

    public static void addListener(AdCallback listener, String placement) {
        AdManager.listen(listener, placement);
    }

    public static void setListener(AdCallback listener) {
        AdManager.listen(listener, UNLOCK);
    }

    public static void setCallback(AdCallback callback) {
        AdManager.listen(callback, UNLOCK);
    }

    /** Shows the placement's ready ad to the listener registered for it. */
    public static boolean show(String placement, boolean flag, int defaults) {
        return AdManager.showListened(placement);
    }

    public static boolean markShown(String placement, boolean flag, int defaults) {
        return AdManager.showListened(placement);
    }

    /** Shows the placement's ready ad, reporting to the callback. */
    public static boolean show(AdCallback callback, String placement, boolean flag) {
        AdManager.listen(callback, placement);
        return AdManager.showListened(placement);
    }
}
