/*
 * Contract for loading rewarded, interstitial and banner ads. Each call takes a context and an ad
 * request and reports through a handler of the matching ad kind; the banner call also takes the
 * banner view and two integer values.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface ScarAdLoader {
    void loadRewardedAd(Context context, ScarAdRequest scarAdRequest, ScarRewardedAdHandler scarRewardedAdHandler);

    void loadInterstitialAd(Context context, ScarAdRequest scarAdRequest, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void loadBannerAd(Context context, BannerView bannerView, ScarAdRequest scarAdRequest, int i, int i2, ScarBannerAdHandler scarBannerAdHandler);
}
