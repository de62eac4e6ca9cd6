package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.ad.AdManager;

/** Starts loading the ad of a placement ahead of its use (AdManager's). */
public final class AdPreloader {
    private AdPreloader() {
    }

    public static void preload(Activity activity, String placement) {
        AdManager.preload(activity, placement, null);
    }
}
