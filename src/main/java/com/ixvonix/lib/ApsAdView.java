/*
 * An ad view that chooses its listener wiring from the requested ad format and keeps only a weak
 * link to the response it shows. The constructor builds two ApsAdViewListener objects, in modes 0
 * and 1. It registers the mode-1 one as a banner listener for banner, smart banner, MREC and
 * leaderboard formats, and the mode-0 one as an interstitial listener for interstitial and
 * rewarded formats; other formats register neither. Touch events are reported to DetectTouchUtils
 * before normal dispatch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.MotionEvent;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ApsAdView extends DTBAdView {

    /**
     * Weak, so this view does not keep the response alive; once the response is collected, apsAdOf
     * returns null.
     */
    public WeakReference apsAdRef;
    public final ApsAdListener adListener;

    public ApsAdView(Context context, ApsAdFormat format, ApsAdListener adListener) {
        super(context);
        ApsAdViewListener interstitialListener = new ApsAdViewListener(this, 0);
        ApsAdViewListener bannerListener = new ApsAdViewListener(this, 1);
        this.adListener = adListener;
        switch (format) {
            case BANNER:
            case BANNER_SMART:
            case MREC:
            case LEADERBOARD:
                initAdBannerListener(bannerListener);
                break;
            case INTERSTITIAL:
            case REWARDED_VIDEO:
                initAdInterstitialListener(interstitialListener);
                break;
            default:
                break;
        }
    }

    public static ApsAdResponse apsAdOf(ApsAdView view) {
        return view.getApsAd();
    }

    private ApsAdResponse getApsAd() {
        Reference apsAdReference = this.apsAdRef;
        return apsAdReference != null ? (ApsAdResponse) apsAdReference.get() : null;
    }

    public void setApsAd(ApsAdResponse response) {
        this.apsAdRef = new WeakReference<>(response);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
