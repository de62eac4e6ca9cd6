// Stand-in for PubMatic's com.pubmatic.sdk.openwrap.banner.POBBannerView (OpenWrap SDK, not served
// here): an empty banner. loadAd answers onAdReceived (or onAdFailed with no ads when
// standin.AdStandIn.fill is off) on the main thread.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;

import standin.AdStandIn;

public class POBBannerView extends FrameLayout {
    private POBBannerViewListener listener;
    private boolean destroyed;

    /**
     * The publisher id, profile id, ad unit id and sizes are ignored in this stub, unlike
     * OpenWrap, whose banner requests its ads with them.
     */
    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, POBAdSize... sizes) {
        super(context);
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            POBBannerViewListener l = listener;
            if (destroyed || l == null) return;
            if (AdStandIn.fill) {
                l.onAdReceived(this);
            } else {
                l.onAdFailed(this, new POBError(POBError.NO_ADS_AVAILABLE, "No ads available"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAdClicked(POBBannerView view) {
        }
    }
}
