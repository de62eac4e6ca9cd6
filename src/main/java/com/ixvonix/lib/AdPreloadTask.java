/*
 * Starts ad loads and records their outcome for one screen or placement. The caller hands a slot
 * to startLoading, which picks a loader by the slot's ad type: app-open, native, interstitial or
 * rewarded. Most branches report back through the given AdEventDispatcher. onLoaded and onFail are
 * the callbacks that end the request. Each logs the result and sends an analytics event when the
 * placement maps to a suffix.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.ad.AppOpenManager;

import java.lang.ref.Reference;
import java.util.List;

public final class AdPreloadTask implements AdPreloadCallback {
	public final Activity activity;
	/**
	 * Lets a rewarded load go ahead even when AdConfig2.enabled is false; the other ad types
	 * ignore it.
	 */
	public final boolean allowLoad;
	/**
	 * Read only to look up the analytics suffix in onLoaded and onFail.
	 */
	public final String adPlacement;

	public AdPreloadTask(Activity activity, boolean allowLoad, String adPlacement) {
		this.activity = activity;
		this.allowLoad = allowLoad;
		this.adPlacement = adPlacement;
	}

	/**
	 * The log line reads the slot with null checks because a null slot is accepted here. The event
	 * is skipped when getAdSuffix gives null for this placement.
	 */
	@Override
	public final void onLoaded(Object ad, AdSlot adSlot) {
		List entries = AdCache.adIdList;
		Logger2.log("a3", "preLoadAd onSuccess " + (adSlot != null ? adSlot.adId : null) + " " + String.valueOf(adSlot != null ? adSlot.type : null));
		String adId = AdCache.getAdSuffix(adPlacement);
		if (adId != null) {
			AnalyticsLogger logger = AnalyticsHolder.analytics;
			Analytics.logEvent("result", "success", "adType", "admob", StringConcat.of("Inter", adId, "_Request"));
		}
	}

	@Override
	public final void startLoading(AdSlot adSlot, AdEventDispatcher adEventDispatcher) {
		List entries = AdCache.adIdList;
		Logger2.log("a3", "preLoadAd startLoading " + (adSlot != null ? adSlot.adId : null) + " " + String.valueOf(adSlot != null ? adSlot.type : null));
		// A null slot must be rejected before any branch reads adSlot.type, which would throw; the
		// dispatcher hears the failure at once.
		if (adSlot == null) {
			adEventDispatcher.onFail("No ad wrapper");
			return;
		}
		// Dispatch on the ad type's ordinal
		int ordinal = adSlot.type.ordinal();
		Activity activity = this.activity;
		String adId = adSlot.adId;
		// App-open ads are loaded only when the Application is a PaintingApplication with a
		// non-null appOpenAdManager. In any other case the method returns without calling the
		// dispatcher.
		if (adSlot.type == AdKind.AD_TYPE_ADMOB_APP_OPEN_AD) {
			Application application = activity.getApplication();
			PaintingApplication paintingApplication = application instanceof PaintingApplication ? (PaintingApplication) application : null;
			if (paintingApplication != null) {
				Intrinsics.checkNotNullParameter(adId, "adId");
				AppOpenManager notifierHolder = paintingApplication.appOpenAdManager;
				if (notifierHolder != null) {
					notifierHolder.loadAd(adEventDispatcher, adId);
					return;
				}
				return;
			}
			return;
		}
		if (adSlot.type == AdKind.AD_TYPE_ADMOB_NATIVE_AD) {
			AdCache2 adCache = ConstantsHolder2.INSTANCE;
			Reference reference = AppContextHolder.contextRef;
			Context context;
			// Context lookup order: the weakly held context if it is still alive, then
			// ContextProvider, then PaintingApplication.instance. checkNotNull throws if all three
			// are null.
			if (reference == null || (context = (Context) reference.get()) == null) {
				context = ContextProvider.get();
				if (context == null) {
					context = PaintingApplication.instance;
					Intrinsics.checkNotNull(context);
				}
			}
			// The dispatcher is not passed on, so this branch reports nothing through it.
			adCache.preloadNative(context, adId);
			return;
		}
		if (adSlot.type == AdKind.AD_TYPE_ADMOB_INS_AD) {
			// The "should show" event is sent only for a non-empty id while ads are enabled.
			if (!StringUtils.isNullOrEmpty(adId) && AdConfig2.enabled) {
				AnalyticsLogger.logAdEvent(AnalyticsHolder.analytics, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 12);
			}
			new Bundle();
			AdRequest request = new AdRequest.Builder().build();
			Intrinsics.checkNotNullExpressionValue(request, "build(...)");
			AdCache2 adCache = ConstantsHolder2.INSTANCE;
			Reference reference = AppContextHolder.contextRef;
			Context context;
			if (reference == null || (context = (Context) reference.get()) == null) {
				context = ContextProvider.get();
				if (context == null) {
					context = PaintingApplication.instance;
					Intrinsics.checkNotNull(context);
				}
			}
			adCache.getClass();
			// An empty id is only logged. Nothing is sent to the dispatcher, so neither onLoaded
			// nor onFail follows.
			if (TextUtils.isEmpty(adId)) {
				Log.e("MADAdController", "preLoadInterstitialAd: " + adId);
				return;
			}
			// When ads are off, the cache handles the disabled state and the request fails with
			// "Ad Not Enabled".
			if (!AdConfig2.enabled) {
				adCache.handleDisabled();
				adEventDispatcher.onFail("Ad Not Enabled");
				return;
			}
			if (TextUtils.isEmpty(adId)) {
				adEventDispatcher.onFail("context or admob_ad_unit_id is null");
				return;
			}
			// An interstitial already cached under this id is handed back at once, with no new
			// network request.
			InterstitialAd interstitialAd = (InterstitialAd) adCache.interstitialAds.get(adId);
			if (interstitialAd != null) {
				adEventDispatcher.onLoaded(interstitialAd);
				return;
			}
			// The application context is used so the async load does not keep the activity alive.
			InterstitialAd.load(context.getApplicationContext(), adId, request, new InterstitialLoadCallback(adCache, adId, adEventDispatcher));
			return;
		}
		// Any other ad type ends here without a callback.
		if (adSlot.type != AdKind.AD_TYPE_ADMOB_REWARD_AD) {
			return;
		}
		boolean enabled = AdConfig2.enabled;
		boolean allowLoad = this.allowLoad;
		if (enabled || allowLoad) {
			AnalyticsLogger.logAdEvent(AnalyticsHolder.analytics, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 14);
		}
		new Bundle();
		AdRequest request = new AdRequest.Builder().build();
		Intrinsics.checkNotNullExpressionValue(request, "build(...)");
		AdCache2 adCache = ConstantsHolder2.INSTANCE;
		adCache.getClass();
		// Loading fails only when ads are disabled and allowLoad is also false. For example,
		// enabled=false with allowLoad=true still loads.
		if (!AdConfig2.enabled && !allowLoad) {
			adEventDispatcher.onFail("No need to load ad " + adId);
			return;
		}
		RewardedAd.load(activity, adId, request, new RewardedAdLoadHandler(adCache, adId, adEventDispatcher, activity, 0));
		// RewardedAd.load runs asynchronously, so this debug line is logged before any result
		// arrives.
		if (AdConfig2.debug) {
			DebugLogger.log("rv " + adId);
		}
	}

	/**
	 * Mirrors onLoaded, but sends "fail" as the result value.
	 */
	@Override
	public final void onFail() {
		List entries = AdCache.adIdList;
		Logger2.log("a3", "preLoadAd onFail no ad loaded");
		String adId = AdCache.getAdSuffix(adPlacement);
		if (adId != null) {
			AnalyticsLogger logger = AnalyticsHolder.analytics;
			Analytics.logEvent("result", "fail", "adType", "admob", StringConcat.of("Inter", adId, "_Request"));
		}
	}
}
