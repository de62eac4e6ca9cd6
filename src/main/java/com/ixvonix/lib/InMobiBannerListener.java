/*
 * Adapts InMobi banner events to an AdCallback. A click calls onClicked, a load failure calls
 * onFailed with the status message, and a successful load calls onLoaded with the banner. Each
 * handler checks its arguments and calls the parent first; with a null callback, the events are
 * dropped after that.
 */
package com.ixvonix.lib;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public final class InMobiBannerListener extends BannerAdEventListener {
    public final AdCallback callback;

    public InMobiBannerListener(AdCallback nativeAdCallback) {
        this.callback = nativeAdCallback;
    }

    @Override
    public final void onAdClicked(Object p0, Map map) {
        // The cast runs before the null check, so an object that is not an InMobiBanner throws
        // ClassCastException first.
        InMobiBanner banner = (InMobiBanner) p0;
        Intrinsics.checkNotNullParameter(banner, "p0");
        super.onAdClicked(banner, map);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onClicked();
        }
    }

    @Override
    public final void onAdLoadFailed(Object inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        InMobiBanner inMobiBanner2 = (InMobiBanner) inMobiBanner;
        Intrinsics.checkNotNullParameter(inMobiBanner2, "inMobiBanner");
        Intrinsics.checkNotNullParameter(inMobiAdRequestStatus, "inMobiAdRequestStatus");
        super.onAdLoadFailed(inMobiBanner2, inMobiAdRequestStatus);
        AdCallback cb = this.callback;
        if (cb != null) {
            // Only the status message reaches the callback, not the status object itself.
            String message = inMobiAdRequestStatus.getMessage();
            cb.onFailed(message);
        }
    }

    @Override
    public final void onAdLoadSucceeded(Object inMobiBanner, AdMetaInfo adMetaInfo) {
        InMobiBanner inMobiBanner2 = (InMobiBanner) inMobiBanner;
        Intrinsics.checkNotNullParameter(inMobiBanner2, "inMobiBanner");
        Intrinsics.checkNotNullParameter(adMetaInfo, "adMetaInfo");
        super.onAdLoadSucceeded(inMobiBanner2, adMetaInfo);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            // The loaded banner itself is handed over, not the meta info.
            adCallback.onLoaded(inMobiBanner2);
        }
    }
}
