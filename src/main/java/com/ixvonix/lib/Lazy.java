package com.ixvonix.lib;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.ad.AdManager;

/**
 * Shortcuts of the app's full-screen ads on the MAX stack (AdManager) by placement, and the read of
 * an int from the default preferences that the start-up code keeps its version codes in.
 */
public final class Lazy {
    private Lazy() {
    }

    /** Shows the placement's interstitial, or starts loading one when none is ready. */
    public static void showInterstitial(Activity activity, String placement) {
        if (AdManager.isInterstitialReady(activity, null)) {
            AdManager.showInterstitial(activity, placement, null, null);
        } else {
            AdManager.preload(activity, placement, null);
        }
    }

    /** Requests the placement's next ad, so that a later screen has one ready. */
    public static void showAd(Activity activity, String placement) {
        AdManager.preload(activity, placement, null);
    }

    public static void load(Activity activity, String placement) {
        AdManager.preload(activity, placement, null);
    }

    /** An int of the default preferences; 0 when absent. */
    public static int getPrefInt(String key) {
        return PreferenceManager.getDefaultSharedPreferences(PaintingApplication.appContext).getInt(key, 0);
    }
}
