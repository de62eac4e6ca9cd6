/*
 * Loads and shows the native ad of one banner view. startLoading checks a slot before asking
 * TrackingHelper for an AdMob native ad, and results come back through the AdEventDispatcher it
 * was given. onLoaded puts the delivered ad into the view's placeholder and records the slot,
 * while onFail collapses the view.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsalix.art.ad.NativeBannerView;

import java.util.List;

/**
 * The owner of a list's native banner slots (NativeBannerView.loadAds): it loads AdMob native
 * slots, shows the first one loaded in the view's placeholder (its headline in a native ad view),
 * and hides the view when every slot failed.
 */
public final class NativeBannerLoadCallback implements AdPreloadCallback {
    public final NativeBannerView bannerView;
    public final List<AdSlot> adList;
    public final Context context;

    public NativeBannerLoadCallback(NativeBannerView bannerView, List<AdSlot> adList, Context context) {
        this.bannerView = bannerView;
        this.adList = adList;
        this.context = context;
    }

    @Override
    public void startLoading(AdSlot adSlot, AdEventDispatcher adEventDispatcher) {
        // A missing slot or a blank id fails at once, and no request is made.
        if (adSlot == null || StringUtils.isBlank(adSlot.adId)) {
            adEventDispatcher.onFail("No ad wrapper");
            return;
        }
        // Only AdMob native slots fit a native banner.
        if (adSlot.type != AdKind.AD_TYPE_ADMOB_NATIVE_AD) {
            adEventDispatcher.onFail("Not a native ad: " + adSlot.type);
            return;
        }
        TrackingHelper.loadNativeAd(this.context, adSlot, true, adEventDispatcher);
    }

    @Override
    public void onLoaded(Object ad, AdSlot adSlot) {
        NativeBannerView view = this.bannerView;
        // The spinner is hidden before the ad's type is checked, so it goes even when the object
        // is neither a NativeAd nor a View.
        view.loadingView.setVisibility(View.GONE);
        View adView = null;
        if (ad instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) ad;
            // A NativeAd is wrapped in a fresh NativeAdView with only a headline TextView
            // registered, and it is also kept on the banner view.
            NativeAdView nativeAdView = new NativeAdView(this.context);
            TextView headline = new TextView(this.context);
            headline.setText(nativeAd.getHeadline());
            nativeAdView.addView(headline);
            nativeAdView.setHeadlineView(headline);
            nativeAdView.setNativeAd(nativeAd);
            view.nativeAd = nativeAd;
            adView = nativeAdView;
        } else if (ad instanceof View) {
            adView = (View) ad;
        }
        if (adView != null) {
            // A view still attached to an earlier parent is detached first, because Android
            // refuses to add a view that already has a parent.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            view.adPlaceholder.removeAllViews();
            view.adPlaceholder.addView(adView);
        }
        // The slot is recorded even when the ad was of an unhandled type and nothing was shown.
        view.currentAd = adSlot;
    }

    @Override
    public void onFail() {
        this.bannerView.loadingView.setVisibility(View.GONE);
        this.bannerView.setVisibility(View.GONE);
    }
}
