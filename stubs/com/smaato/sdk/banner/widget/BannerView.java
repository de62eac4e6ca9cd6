// Stand-in for Smaato's com.smaato.sdk.banner.widget.BannerView (Smaato SDK, not served here): an
// empty banner. loadAd answers onAdLoaded and onAdImpression (or onAdFailedToLoad with
// NO_AD_AVAILABLE when standin.AdStandIn.fill is off) on the main thread.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;

import standin.AdStandIn;

/**
 * Answers loadAd without making a request, firing onAdLoaded and then onAdImpression at once,
 * before the banner is ever shown, unlike the Smaato SDK, which reports an impression only once
 * the ad displays.
 */
public class BannerView extends FrameLayout {
    private EventListener eventListener;
    private boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void loadAd(String adSpaceId, BannerAdSize size) {
        AdStandIn.post(() -> {
            EventListener l = eventListener;
            if (destroyed || l == null) return;
            if (AdStandIn.fill) {
                l.onAdLoaded(this);
                l.onAdImpression(this);
            } else {
                l.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}
