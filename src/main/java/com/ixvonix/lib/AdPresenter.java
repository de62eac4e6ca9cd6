package com.ixvonix.lib;

import android.app.Activity;

/**
 * Holds a loaded full-screen ad until it is shown; TaskRunnable2 kind 12 shows it over an
 * activity.
 */
public final class AdPresenter {
    /** A full-screen ad that shows itself over an activity. */
    public interface FullScreenAd {
        void show(Activity activity);
    }

    public final FullScreenAd ad;

    public AdPresenter(FullScreenAd ad) {
        this.ad = ad;
    }
}
