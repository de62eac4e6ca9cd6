package com.ixvonix.lib;

import android.content.Context;

/**
 * An ad's web view as its URL handling sees it (Amazon APS's MRAID ad view): the context that
 * opens a link, and the notice that the ad sent the user out of the app.
 */
public interface AdViewHost {
    Context getAdViewContext();

    void onAdLeftApplication();
}
