/*
 * Connects an ordered list of ad slots to one banner view. startLoading is called per slot and
 * fetches that slot's ad from its network or a cache. onLoaded places a returned ad into the
 * banner, and onFail runs when loading yields nothing. The three methods share state through the
 * banner view (currentAd, nativeAd, forceReload, bidFloor, loadingIndicator, ready) and through
 * static caches on BaseBannerAdView, AdCache2 and SmaatoBannerCache. Position in adList acts as
 * priority: once onLoaded records a slot as currentAd, startLoading refuses any slot placed later
 * in the list.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.ads.InMobiBanner;
import com.norsalix.art.ad.ExitBannerAdView;
import com.norsalix.art.ad.PaintingTaskBannerAdView;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import im.amomo.loading.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The banner, the ordered slot list and the context are fixed at construction and are shared by
 * every callback on this instance.
 */
public final class AdLoadCallback implements AdPreloadCallback {
    public final Context context;
    public final ArrayList<AdSlot> adList;
    public final BaseBannerAdView bannerView;

    public AdLoadCallback(BaseBannerAdView bannerView, ArrayList<AdSlot> adList, Context context) {
        this.bannerView = bannerView;
        this.adList = adList;
        this.context = context;
    }

    /**
     * Places one loaded ad into the banner. A null slot returns before anything is recorded. An
     * empty ad id returns too, but only after the MAX event-source registration below, so MAX
     * slots with an empty id are still registered.
     */
    @Override // com.ixvonix.lib.AdPreloadCallback
    public final void onLoaded(Object ad, AdSlot adSlot) {
        Logger2.logDebug("BannerAdView", "loadBannerAd load successful " + adSlot);
        int flag = FirebasePerfNoop.FLAG;
        if (adSlot == null) {
            return;
        }
        String adId = adSlot.adId;
        AdKind type = adSlot.type;
        this.bannerView.getClass();
        // Only MAX banner and MAX merc slots store bannerEventFrom in the static map keyed by the
        // banner's hash code, and only when it is non-null.
        if (type == AdKind.AD_TYPE_MAX_BANNER_AD || type == AdKind.AD_TYPE_MAX_MERC_AD) {
            BaseBannerAdView baseBannerAdView = this.bannerView;
            String eventFrom = baseBannerAdView.bannerEventFrom;
            if (eventFrom != null) {
                BaseBannerAdView.instancesByHash.put(baseBannerAdView.hashCode(), eventFrom);
            }
        }
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        boolean isNative = type == AdKind.AD_TYPE_ADMOB_NATIVE_AD;
        Object cachedNativeAd = null;
        // For AdMob native, a ready ad in the shared AdCache2 under this id takes the place of the
        // passed-in ad. Taking it clears its load state under LOCK and removes it from nativeAds,
        // so each cached native ad is handed out once. The cache is read only when
        // AdConfig2.enabled is true.
        if (isNative) {
            final AdCache2 adCache = ConstantsHolder2.INSTANCE;
            adCache.getClass();
            if (AdConfig2.enabled) {
                if (!TextUtils.isEmpty(adId)) {
                    if (adCache.nativeAds != null && adCache.nativeAds.containsKey(adId) && adCache.nativeAds.get(adId) != null) {
                        synchronized (AdCache2.LOCK) {
                            adCache.loadStates.remove(adId);
                        }
                        cachedNativeAd = adCache.nativeAds.remove(adId);
                    }
                }
            }
            if (cachedNativeAd != null) {
                ad = cachedNativeAd;
            }
            if (ad instanceof NativeAd) {
                NativeAd nativeAd = (NativeAd) ad;
                Logger2.logDebug("BannerAdView", "Admob Native Ad Info: " + nativeAd.getHeadline());
                // With an empty headline the loader is hidden and no view is
                // shown, but the ad is still stored in nativeAd below.
                if (TextUtils.isEmpty(nativeAd.getHeadline())) {
                    LoadingIndicatorView loadingIndicatorView = this.bannerView.loadingIndicator;
                    if (loadingIndicatorView != null) {
                        loadingIndicatorView.setVisibility(View.GONE);
                    }
                } else {
                    NativeBannerEffect nativeBannerEffect = adSlot.loadState;
                    NativeAdView inflateNativeAdView = this.bannerView.inflateNativeAdView(nativeAd, nativeBannerEffect);
                    // Effect versions 2 and 3 go through displayAdView with the fixed arguments
                    // 60, true, 0, true. A null effect or any other version uses the shared
                    // showAdIfPresent path.
                    if (nativeBannerEffect == null || !(nativeBannerEffect.getVersion() == 2 || nativeBannerEffect.getVersion() == 3)) {
                        BaseBannerAdView.showAdIfPresent(this.bannerView, inflateNativeAdView, adId, type);
                    } else {
                        this.bannerView.displayAdView(inflateNativeAdView, adId, type, 60, true, 0, true);
                    }
                    int resourceFlag = FirebasePerfNoop.FLAG;
                    AnalyticsHolder.analytics.logAdImpression("native");
                }
                this.bannerView.nativeAd = (NativeAd) ad;
            }
            // Every native load installs a new static callback, whether or not the ad was shown or
            // was a NativeAd at all, and it replaces any callback set before.
            AdCache2.nativeAdCallback = new AdEventDispatcher(3, this.bannerView, this.context);
        } else if (type == AdKind.AD_TYPE_ADX) {
            // ADX ignores the passed-in ad and shows only the view taken from adxViews. If ads are
            // disabled or no view is cached for the id, showAdIfPresent receives null.
            final AdCache2 adCache2 = ConstantsHolder2.INSTANCE;
            adCache2.getClass();
            AdManagerAdView adManagerAdView = null;
            if (AdConfig2.enabled) {
                if (!TextUtils.isEmpty(adId)) {
                    if (adCache2.adxViews != null && adCache2.adxViews.containsKey(adId) && adCache2.adxViews.get(adId) != null) {
                        synchronized (AdCache2.LOCK) {
                            adCache2.loadStates.remove(adId);
                        }
                        adManagerAdView = (AdManagerAdView) adCache2.adxViews.remove(adId);
                    }
                }
            }
            BaseBannerAdView.showAdIfPresent(this.bannerView, adManagerAdView, adId, type);
        } else if (type == AdKind.AD_TYPE_ADMOB_BANNER_AD) {
            if (ad instanceof View) {
                BaseBannerAdView.showAdIfPresent(this.bannerView, (View) ad, adId, type);
            }
        } else if (type == AdKind.AD_TYPE_SMAATO_BANNER_AD) {
            if (ad instanceof View) {
                BaseBannerAdView.showAdIfPresent(this.bannerView, (View) ad, adId, type);
            }
        } else if (type == AdKind.AD_TYPE_MAX_BANNER_AD || type == AdKind.AD_TYPE_MAX_MERC_AD) {
            // Any View is shown, but auto-refresh is started only when the view is a MaxAdView.
            // The refresh log line is written in both cases.
            if (ad instanceof View) {
                MaxAdView maxAdView = null;
                if (ad instanceof MaxAdView) {
                    maxAdView = (MaxAdView) ad;
                }
                if (maxAdView != null) {
                    maxAdView.startAutoRefresh();
                }
                Logger2.logDebug("BannerAdView", "Max Banner Ad startAutoRefresh");
                BaseBannerAdView.showAdIfPresent(this.bannerView, (View) ad, adId, type);
            }
        } else if (type == AdKind.AD_TYPE_INMOBI_BANNER_AD) {
            if (ad instanceof View) {
                BaseBannerAdView.showAdIfPresent(this.bannerView, (View) ad, adId, type);
            }
        } else if (type == AdKind.AD_TYPE_PUBMATIC_BANNER_AD) {
            if (ad instanceof View) {
                BaseBannerAdView.showAdIfPresent(this.bannerView, (View) ad, adId, type);
            }
        } else if (type == AdKind.AD_TYPE_HYBID_BANNER_AD) {
            if (ad instanceof View) {
                BaseBannerAdView.showAdIfPresent(this.bannerView, (View) ad, adId, type);
            }
        }
        // The first-show event fires only while ready is true, and firing clears it, so it is
        // logged once until something sets ready again.
        BaseBannerAdView baseBannerAdView2 = this.bannerView;
        if ((baseBannerAdView2 instanceof PaintingTaskBannerAdView) && baseBannerAdView2.ready) {
            baseBannerAdView2.ready = false;
            AnalyticsLogger.logEvent("TaskFinishedActivity_BannerFirstShow");
        }
        if (this.bannerView instanceof ExitBannerAdView) {
            AnalyticsLogger.logEvent("PaintingTask_NativeWindow_onDisplay");
        }
        // Recorded after the type branches, so startLoading's priority check sees this slot even
        // when no view was shown, for example ADX with nothing cached.
        this.bannerView.currentAd = adSlot;
    }

    /**
     * Starts the load for one slot and reports through the dispatcher: onFail for skips and
     * errors, onLoaded for cache hits or ready ADX views. A null slot or a blank id fails at once.
     */
    @Override // com.ixvonix.lib.AdPreloadCallback
    public final void startLoading(AdSlot adSlot, AdEventDispatcher adEventDispatcher) {
        int flag = FirebasePerfNoop.FLAG;
        if (adSlot != null && !StringUtils.isBlank(adSlot.adId)) {
            boolean newLoadFlow = BuildFlags.newLoadFlow;
            if (newLoadFlow) {
                BaseBannerAdView baseBannerAdView = this.bannerView;
                // Priority skip. With currentAd at index 1, a slot at index 3 fails because 3 > 1,
                // while a slot at index 0 still loads. A slot missing from adList has index -1 and
                // is never skipped. A currentAd missing from adList has index -1, so every listed
                // slot is skipped. In this flow PaintingTaskBannerAdView is exempt.
                if (!(baseBannerAdView instanceof PaintingTaskBannerAdView) && baseBannerAdView.currentAd != null && this.adList.indexOf(adSlot) > this.adList.indexOf(this.bannerView.currentAd)) {
                    adEventDispatcher.onFail("Skip load ad due to higher price ad had been loaded.");
                    return;
                }
                // While forceReload is set, only AdMob native slots go on; every other type fails
                // without loading.
                if (this.bannerView.forceReload) {
                    AdKind slotType = adSlot.type;
                    if (slotType != AdKind.AD_TYPE_ADMOB_NATIVE_AD) {
                        Logger2.logDebug("BannerAdView", "loadBannerAd skip to refresh " + slotType);
                        adEventDispatcher.onFail("It is not admob native ad, it needless to refresh.");
                        return;
                    }
                }
                // instancesByKey is read with remove, so a hit is delivered once and the entry is
                // gone for later requests.
                Object cachedAd = BaseBannerAdView.instancesByKey.remove(adSlot.adId);
                if (cachedAd != null) {
                    Logger2.logDebug("BannerAdView", "loadBannerAd hit cache adId=" + adSlot.adId + " adType=" + adSlot.type);
                    adEventDispatcher.onLoaded(cachedAd);
                    return;
                }
            } else {
                // The old flow applies the priority skip to every banner class and has no
                // forceReload filter. Cache handling is the same.
                BaseBannerAdView baseBannerAdView2 = this.bannerView;
                if (baseBannerAdView2.currentAd != null && this.adList.indexOf(adSlot) > this.adList.indexOf(this.bannerView.currentAd)) {
                    adEventDispatcher.onFail("Skip load ad due to higher price ad had been loaded.");
                    return;
                }
                baseBannerAdView2.getClass();
                Object cachedAd2 = BaseBannerAdView.instancesByKey.remove(adSlot.adId);
                Logger2.logDebug("BannerAdView", "startLoading: cachedAd = " + cachedAd2);
                if (cachedAd2 != null) {
                    adEventDispatcher.onLoaded(cachedAd2);
                    return;
                }
            }
            String adId = adSlot.adId;
            AdKind adType = adSlot.type;
            if (newLoadFlow) {
                BaseBannerAdView baseBannerAdView3 = this.bannerView;
                this.adList.size();
                baseBannerAdView3.getClass();
                // In the new flow, the caller's dispatcher is wrapped in a second
                // AdEventDispatcher that carries the ad type, and each network load below reports
                // through the wrapper.
                adEventDispatcher = new AdEventDispatcher(2, adEventDispatcher, adType);
            }
            boolean isNative = adType == AdKind.AD_TYPE_ADMOB_NATIVE_AD;
            if (isNative) {
                TrackingHelper.loadNativeAd(this.context, adSlot, this.bannerView.getNativeAdUseCache(), adEventDispatcher);
            } else if (adType == AdKind.AD_TYPE_ADX) {
                final AdCache2 adCache = ConstantsHolder2.INSTANCE;
                Context context3 = this.context;
                AdSize[] adSizes = {AdSize.SMART_BANNER};
                adCache.getClass();
                if (!AdConfig2.enabled) {
                    adCache.handleDisabled();
                    adEventDispatcher.onFail("Ad Not Enabled");
                    return;
                } else if (TextUtils.isEmpty(adId)) {
                    adEventDispatcher.onFail("AdUnitId is null, adUnitId: " + adId);
                    return;
                } else {
                    AdLoadState adLoadState;
                    // Under LOCK, the first caller for an id marks it LOADING and goes on to
                    // create the view. Later callers see the existing state. Ordinal 1 hands the
                    // cached adxViews entry straight to onLoaded, and any other state returns
                    // without starting a second load.
                    synchronized (AdCache2.LOCK) {
                        adLoadState = (AdLoadState) adCache.loadStates.get(adId);
                        if (adLoadState == null) {
                            adCache.loadStates.put(adId, AdLoadState.LOADING);
                        }
                    }
                    if (adLoadState != null) {
                        if (adLoadState.ordinal() == 1) {
                            adEventDispatcher.onLoaded(adCache.adxViews.get(adId));
                            return;
                        }
                        return;
                    }
                    // The view is built on the application context and stored in loadingAdxViews
                    // under its id before loading. AdManagerListener receives the cache, the
                    // dispatcher, the id and the view to report the result.
                    AdManagerAdView adManagerAdView = new AdManagerAdView(context3.getApplicationContext());
                    adCache.loadingAdxViews.put(adId, adManagerAdView);
                    adManagerAdView.setAdSizes(adSizes);
                    adManagerAdView.setAdUnitId(adId);
                    adManagerAdView.setAdListener(new AdManagerListener(adCache, adEventDispatcher, adId, adManagerAdView));
                    AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                    adManagerAdView.setOnPaidEventListener(new TaggedCallback(8, adId, adManagerAdView));
                    adManagerAdView.loadAd(request);
                }
            } else if (adType == AdKind.AD_TYPE_ADMOB_BANNER_AD) {
                TrackingHelper.loadAdmobBanner(this.context, adSlot, adEventDispatcher);
            } else if (adType == AdKind.AD_TYPE_INMOBI_BANNER_AD) {
                // InMobi loads only with an Activity context; otherwise nothing loads and the
                // dispatcher is not called. The id goes through Long.parseLong, so a non-numeric
                // id throws NumberFormatException. The size is 320x50 dp converted to pixels and
                // rounded.
                if (this.context instanceof Activity) {
                    InMobiBanner inMobiBanner = new InMobiBanner(this.context, Long.parseLong(adId));
                    inMobiBanner.setListener(new InMobiBannerListener(adEventDispatcher));
                    inMobiBanner.setLayoutParams(new RelativeLayout.LayoutParams(EmptyArray.roundToInt(DimenUtils.dpToPx(320.0f)), EmptyArray.roundToInt(DimenUtils.dpToPx(50.0f))));
                    inMobiBanner.load(this.context);
                }
            } else if (adType == AdKind.AD_TYPE_SMAATO_BANNER_AD) {
                Context context2 = this.context;
                BannerAdSize bannerSize = BannerAdSize.XX_LARGE_320x50;
                BannerView smaatoBannerView = new BannerView(context2);
                smaatoBannerView.setEventListener(new BannerEventListener(adId, adEventDispatcher));
                ConcurrentHashMap bannerViews = SmaatoBannerCache.bannerViews;
                // A previous banner for the same ad unit is destroyed before being replaced
                BannerView previousView = (BannerView) bannerViews.get(adId);
                if (previousView != null) {
                    previousView.destroy();
                }
                // Stored before loading, so a later request for the same id finds this view and
                // destroys it.
                bannerViews.put(adId, smaatoBannerView);
                smaatoBannerView.loadAd(adId, bannerSize);
                if (DimenUtils.debug) {
                    DebugLogger.log("sm ba ".concat(adId));
                }
            } else if (adType == AdKind.AD_TYPE_MAX_BANNER_AD || adType == AdKind.AD_TYPE_MAX_MERC_AD) {
                TrackingHelper.loadMaxBanner(this.context, adSlot, this.bannerView, adEventDispatcher);
            } else if (adType == AdKind.AD_TYPE_PUBMATIC_BANNER_AD) {
                // The PubMatic banner is 320x50, with match-parent width and wrap-content height,
                // centred (gravity 17) on a transparent background.
                POBBannerView pobBannerView = new POBBannerView(this.context, "PUBMATIC_PUBLISHER_ID", 7235, adId, POBAdSize.BANNER_SIZE_320x50);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                layoutParams.gravity = 17;
                pobBannerView.setLayoutParams(layoutParams);
                pobBannerView.setBackgroundColor(0);
                pobBannerView.setListener(new PubMaticBannerListener(adId, adEventDispatcher));
                pobBannerView.loadAd();
                if (DimenUtils.debug) {
                    DebugLogger.log("pub ba " + adId);
                }
            } else if (adType == AdKind.AD_TYPE_HYBID_BANNER_AD) {
                DimenUtils.dpToPx(320.0f);
                this.context.getResources().getDimension(DimenResourceIds.banner_height);
            }
        } else {
            adEventDispatcher.onFail("No ad wrapper");
        }
    }

    /**
     * Failure callback. It does nothing when a slot is already current. Without one, the new flow
     * returns at once, and the old flow hides the loading indicator, except for
     * PaintingTaskBannerAdView, which schedules a retry.
     */
    @Override // com.ixvonix.lib.AdPreloadCallback
    public final void onFail() {
        Logger2.logDebug("BannerAdView", "loadBannerAd load failed:no ad loaded");
        int flag = FirebasePerfNoop.FLAG;
        BaseBannerAdView baseBannerAdView = this.bannerView;
        if (baseBannerAdView.currentAd == null) {
            if (!(baseBannerAdView instanceof PaintingTaskBannerAdView) || BuildFlags.newLoadFlow) {
                if (BuildFlags.newLoadFlow) {
                    return;
                }
                LoadingIndicatorView loadingIndicatorView = baseBannerAdView.loadingIndicator;
                if (loadingIndicatorView != null) {
                    loadingIndicatorView.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            // Exponential backoff: bidFloor grows by 1 on each failure and the delay is 2^bidFloor
            // seconds, so starting from 0 the retries wait 2 s, 4 s, then 8 s. This method only
            // ever increases it. The retry calls loadBannerAd on the banner's own message queue.
            baseBannerAdView.bidFloor += 1.0d;
            long pow = (long) Math.pow(2.0d, baseBannerAdView.bidFloor);
            BaseBannerAdView baseBannerAdView2 = this.bannerView;
            baseBannerAdView2.postDelayed(() -> baseBannerAdView2.loadBannerAd(this.context, false), TimeUnit.SECONDS.toMillis(pow));
        }
    }
}
