package com.ixvonix.lib;

import android.os.Bundle;

/** Told when a banner's image has loaded: the banner counts as shown. */
public final class BannerLoadCallback {
    public final BannerItem item;
    public final int kind;

    public BannerLoadCallback(BannerItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    public void onLoaded() {
        Bundle params = new Bundle();
        params.putString("banner_key", item.bannerInfo.bannerId);
        AnalyticsLogger.logEvent(params, "Gallery_Banner_show");
    }
}
