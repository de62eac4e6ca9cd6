package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * Something the app can load and show as one ad: a single ad unit (AdType2) or an ad space over
 * several of them (AdSpaceConfig). The callback hears the load and the showing under the ad
 * spaces' names (see AdCallback).
 */
public interface AdSource {
    void load(Context context, AdCallback callback);

    void show(Activity activity, AdCallback callback);

    boolean isLoaded();

    void release();
}
