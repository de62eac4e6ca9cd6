// Stand-in for Google Mobile Ads' com.google.android.gms.ads.BaseAdView (play-services-ads, not served here): an empty banner view. loadAd answers the listener with onAdLoaded and onAdImpression (or onAdFailedToLoad with no fill when standin.AdStandIn.fill is off).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdStandIn;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }

    public void loadAd(AdRequest request) {
        AdStandIn.post(() -> {
            AdListener l = adListener;
            if (destroyed || l == null) return;
            if (AdStandIn.fill) {
                l.onAdLoaded();
                l.onAdImpression();
                if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0L));
            } else {
                l.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /**
     * Does nothing here, whereas the SDK pauses the banner's refresh.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
