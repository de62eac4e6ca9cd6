/*
 * Forwards PubMatic banner events to an optional AdCallback and labels every message with the tag.
 * A click is passed on after the SDK's default handling. A failure sends a text built from the tag
 * and the SDK error message. A successful load records the banner in AdLoadTracker and then hands
 * over the view. In debug builds, load results are also written to AdLog.
 */
package com.ixvonix.lib;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;

public final class PubMaticBannerListener extends POBBannerView.POBBannerViewListener {
    public final String tag;
    public final AdCallback callback;

    public PubMaticBannerListener(String str, AdCallback adCallback) {
        this.tag = str;
        this.callback = adCallback;
    }

    @Override
    public final void onAdClicked(POBBannerView pOBBannerView) {
        Checks.checkParameterNotNull(pOBBannerView, "view");
        super.onAdClicked(pOBBannerView);
        AdCallback adCallback = this.callback;
        // The callback may be null; events are then only logged or tracked.
        if (adCallback != null) {
            adCallback.onClicked();
        }
    }

    @Override
    public final void onAdFailed(POBBannerView pOBBannerView, POBError pOBError) {
        Checks.checkParameterNotNull(pOBBannerView, "p0");
        Checks.checkParameterNotNull(pOBError, "p1");
        // The debug log carries only the tag; the error text goes to the callback alone.
        if (BuildFlags.debug) {
            StringBuilder sb = new StringBuilder("pub banner ");
            String str = this.tag;
            sb.append(str);
            AdLog.logFailure(sb.toString());
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            StringBuilder sb2 = new StringBuilder("pub ");
            sb2.append(this.tag);
            sb2.append(", err:");
            sb2.append(pOBError.getErrorMessage());
            // With tag "home" and error message "No fill", the callback receives "pub home, err:No
            // fill".
            adCallback.onFailed(sb2.toString());
        }
    }

    @Override
    public final void onAdReceived(POBBannerView pOBBannerView) {
        Checks.checkParameterNotNull(pOBBannerView, "p0");
        if (BuildFlags.debug) {
            StringBuilder sb = new StringBuilder("pub banner ");
            String str = this.tag;
            sb.append(str);
            AdLog.logSuccess(sb.toString());
        }
        // Counted before the callback check, so a load is tracked even without a callback.
        AdLoadTracker.onBannerLoaded();
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onLoaded(pOBBannerView);
        }
    }
}
