/*
 * Pairs a loaded app-open ad with the time it was loaded. A null ad is rejected when the holder is
 * built, and neither value can change afterwards.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdHolder
{
    public final AppOpenAd ad;
    public final long loadTimeMillis;

    public AppOpenAdHolder(final AppOpenAd ad, final long loadTimeMillis) {
        NullChecks.checkNotNullParameter(ad, "ad");
        this.ad = ad;
        this.loadTimeMillis = loadTimeMillis;
    }
}
