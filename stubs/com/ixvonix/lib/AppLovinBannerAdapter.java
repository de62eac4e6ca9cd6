// Stands in for the AppLovin mediation adapter's banner (Google Mobile Ads' AppLovin adapter, kept
// in the app's package by its minified build), which can't be had here. ItemViewHolder kind 4
// (its SDK-initialized step) sets it up: the SDK, the zone, the ad view holder; it then loads an ad
// as the view's listener. A received ad is rendered in the ad view; nothing reports to a mediation
// callback here (there is none).
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinBannerAdapter implements AppLovinAdLoadListener, AppLovinAdDisplayListener,
        AppLovinAdClickListener, AppLovinAdViewEventListener {
    /** Gives the SDK instance for a context. */
    public interface SdkProvider {
        AppLovinSdk getSdk(Context context);
    }

    public final Context context;
    public final SdkProvider sdkProvider;
    /** Maps the requested ad size to AppLovin's (read by the set-up step, which sizes by itself). */
    public final Object adSizeMapper;
    public AppLovinSdk sdk;
    public String zoneId;
    public ItemClickHandler2 adViewHolder;

    public AppLovinBannerAdapter(Context context, SdkProvider sdkProvider, Object adSizeMapper) {
        this.context = context;
        this.sdkProvider = sdkProvider;
        this.adSizeMapper = adSizeMapper;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        Log.d("AppLovinBannerAdapter", "Banner did load ad for zone: " + zoneId);
        adViewHolder.adView.renderAd(ad);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Log.w("AppLovinBannerAdapter", "Failed to load banner ad with error: " + errorCode);
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        Log.d("AppLovinBannerAdapter", "Banner displayed.");
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        Log.d("AppLovinBannerAdapter", "Banner dismissed.");
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        Log.d("AppLovinBannerAdapter", "Banner clicked.");
    }
}
