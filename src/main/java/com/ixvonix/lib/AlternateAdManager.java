package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.ad.AdManager;

import java.lang.ref.WeakReference;

/**
 * The other way of showing the finish screen's interstitials (AdManager.useAlternateAd chooses it
 * per placement): an ad loaded for a placement over an activity is shown later by the
 * placement's name alone, over the activity it was loaded for while that is still alive.
 */
public final class AlternateAdManager {
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    private AlternateAdManager() {
    }

    public static void load(Activity activity, String placement) {
        activityRef = new WeakReference<>(activity);
        AdManager.INSTANCE.preload(activity, placement, AdPlacements.get(AdPlacements.LOCATION_INTER));
    }

    /** Shows the placement's ad; false when its activity is gone or no ad was shown. */
    public static boolean show(String placement) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return AdManager.INSTANCE.show(activity, placement, AdPlacements.get(AdPlacements.LOCATION_INTER), false, null, null);
    }
}
