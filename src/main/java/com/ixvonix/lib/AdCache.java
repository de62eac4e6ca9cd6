/*
 * Resolves ad unit ids by name, checks whether ad slots have a loaded ad, and shows the first
 * ready ad for a placement. getAdId reads an id from string resources through whichever context it
 * can reach and keeps non-empty results in the static adCache map. The readiness checks and showAd
 * use the same sources: the application's AppOpenManager for app-open slots, and the caches in
 * ConstantsHolder2.INSTANCE for native, interstitial and rewarded slots. Native slots, and
 * interstitials in showAd, also need AdConfig2.enabled. slotsFor maps a placement to its
 * location's slot list, which showAd walks in order, stopping at the first slot it acts on.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.ad.AppOpenManager;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AdCache {
    /**
     * Ad names in a fixed order, built once when the class loads.
     */
    public static final List<String> adIdList;
    /**
     * Maps an ad name to its resolved id. getAdId fills it lazily, stores only non-empty ids, and
     * holds the map's own lock for each write.
     */
    public static final HashMap adCache;

    static {
        List<String> asList = ListUtils.asList(new String[]{
                "admob_reward_ad_get_hint",
                "admob_reward_ad_enter_detail_1",
                "admob_reward_ad_enter_detail_2",
                "admob_reward_ad_enter_detail_3",
                "admob_reward_ad_achievement",
                "admob_reward_ad_remove_watermark",
                "admob_coin_bonus_ad",
                "admob_native_ad_enter_detail_sepcial",
                "admob_ad_id_exit_detail_1_ins",
                "admob_ad_id_finish_detail_1_ins",
                "admob_native_ad_detail_banner_1",
                "admob_native_ad_detail_banner_2",
                "admob_native_ad_detail_banner_3",
                "admob_banner_ad_detail_banner_1",
                "admob_banner_ad_detail_banner_2",
                "admob_banner_ad_detail_banner_3",
                "admob_ad_id_continue_1_ins",
                "admob_ad_id_continue_2_ins",
                "admob_ad_id_continue_3_ins",
                "admob_ad_id_my_work_continue_1_ins",
                "admob_ad_id_my_work_continue_2_ins",
                "admob_ad_id_my_work_continue_3_ins",
                "admob_ad_id_preview_1_ins",
                "admob_ad_id_preview_2_ins",
                "admob_ad_id_preview_3_ins",
                "admob_native_ad_splash_1",
                "admob_native_ad_splash_2",
                "admob_native_ad_splash_3",
                "admob_ad_id_enter_list_activity_1",
                "admob_ad_id_enter_list_activity_2",
                "admob_ad_id_enter_list_activity_3",
                "admob_app_open_ad_1",
                "admob_app_open_ad_2",
                "admob_app_open_ad_3",
                "admob_ad_id_half_progress_1_ins",
                "admob_ad_id_half_progress_2_ins",
                "admob_ad_id_half_progress_3_ins",
                "admob_ad_id_finish_section_1_ins",
                "admob_ad_id_finish_section_2_ins",
                "admob_ad_id_finish_section_3_ins",
                "admob_ad_id_unlock_dialog_1",
                "admob_reward_ad_playing_time",
                "admob_app_open_ad_test",
                "admob_replace_reward",
                "admob_replace_inter",
                "admob_replace_banner",
                "admob_replace_native",
                "max_ad_id_reward_video",
                "max_ad_id_reward_video_2",
                "max_ad_id_interstitial",
                "max_ad_id_banner"
        });
        adIdList = asList;

        adCache = new HashMap();
    }

    /**
     * Cache method
     */
    public static final String getAdId(String adName) {
        Intrinsics.checkNotNullParameter(adName, "adName");
        // The context comes from the first source that yields one: the referent of
        // AppContextHolder.contextRef, then ContextProvider.get(), then
        // PaintingApplication.instance, which is checked to be non-null.
        Reference contextRef = AppContextHolder.contextRef;
        Context context;
        if (contextRef == null || (context = (Context) contextRef.get()) == null) {
            context = ContextProvider.get();
            if (context == null) {
                context = PaintingApplication.instance;
                Intrinsics.checkNotNull(context);
            }
        }

        // A hit returns the stored id without touching resources. On a miss the id is read from
        // resources. An empty result is returned but not stored, so every later call for that name
        // repeats the lookup until it yields a non-empty id.
        HashMap hashMap = adCache;
        Object cachedVal = hashMap.get(adName);
        if (cachedVal == null) {
            cachedVal = ResourceStrings.get(context, adName);
            if (!"".equals(cachedVal)) {
                synchronized (hashMap) {
                    hashMap.put(adName, cachedVal);
                }
            } else {
                cachedVal = "";
            }
        }
        return (String) cachedVal;
    }


    /**
     * Maps a placement to the suffix used in analytics event names. For example, "continue" gives
     * "_Continue", which showAd passes with "Inter" and "_Show" to StringConcat.concat. Unknown
     * placements give null, and showAd then logs no event. A null placement throws, as any switch
     * on a null String does.
     */
    public static String getAdSuffix(String placementId) {
        switch (placementId) {
            case "finish":
                return "_Finish";
            case "splash":
                return "_OpenScreen";
            case "unlock_new":
                return "_NewCard";
            case "unlock":
                return "_SpecialCard";
            case "my_work_continue":
                return "_MyWork_Continue";
            case "continue":
                return "_Continue";
            case "back":
                return "_Back";
            case "hint":
                return "_Hint";
            case "achievement":
                return "_Achievement";
            default:
                break;
        }
        return null;
    }


    /**
     * Returns true as soon as any slot is ready. Only app-open, native, interstitial and rewarded
     * slots are checked, and every other kind never counts as ready.
     */
    public static boolean hasReadyAd(Activity activity, List<AdSlot> adSlots) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adSlots, "adWrappers");
        Iterator iterator = adSlots.iterator();

        while (iterator.hasNext()) {
            AdSlot adSlot = (AdSlot) iterator.next();
            // Each slot kind is tested against the source that holds its ads. A miss moves on to
            // the next slot instead of returning.
            switch (adSlot.type) {
                case AD_TYPE_ADMOB_APP_OPEN_AD:
                    boolean loaded = false;
                    // App-open readiness needs the application to be a PaintingApplication with a
                    // non-null appOpenAdManager. Otherwise the slot counts as not ready.
                    Application application = activity.getApplication();
                    PaintingApplication appHelper;
                    if (application instanceof PaintingApplication) {
                        appHelper = (PaintingApplication) application;
                    } else {
                        appHelper = null;
                    }

                    if (appHelper != null) {
                        Intrinsics.checkNotNullParameter(adSlot.adId, "adId");
                        AppOpenManager appOpenAdManager = appHelper.appOpenAdManager;
                        if (appOpenAdManager != null) {
                            loaded = appOpenAdManager.isAdAvailable(adSlot.adId);
                        }
                        if (loaded) {
                            return true;
                        }
                    }
                    break;
                case AD_TYPE_ADMOB_NATIVE_AD:
                    AdCache2 adManager = ConstantsHolder2.INSTANCE;
                    // A native slot counts only while AdConfig2.enabled is on and nativeAds holds
                    // an entry for its unit id.
                    if (AdConfig2.enabled && adManager.nativeAds.get(adSlot.adId) != null) {
                        return true;
                    }
                    break;
                case AD_TYPE_ADMOB_INS_AD:
                    if (ConstantsHolder2.INSTANCE.isInterstitialReady(adSlot.adId)) {
                        return true;
                    }
                    break;
                case AD_TYPE_ADMOB_REWARD_AD:
                    // A rewarded slot is ready when rewardedAds holds an entry for its unit id.
                    // AdConfig2.enabled is not consulted for this kind.
                    if (ConstantsHolder2.INSTANCE.rewardedAds.get(adSlot.adId) != null) {
                        return true;
                    }
                    break;
            }
        }

        // Reached for an empty list, or when no slot passed its check.
        return false;
    }

    /**
     * Runs the same per-kind checks as hasReadyAd, but only on the first slot. An empty list, or a
     * first slot that is not ready, gives false even when a later slot is ready. AD_TYPE_INVALID
     * and kinds without a case also give false.
     */
    public static boolean isFirstAdReady(Activity activity, List<AdSlot> adSlots) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adSlots, "adWrappers");
        if (!adSlots.isEmpty()) {
            AdSlot adSlot = (AdSlot) adSlots.get(0);
            switch (adSlot.type) {
                case AD_TYPE_ADMOB_APP_OPEN_AD:
                    Application application = activity.getApplication();
                    PaintingApplication appHelper;
                    if (application instanceof PaintingApplication) {
                        appHelper = (PaintingApplication) application;
                    } else {
                        appHelper = null;
                    }

                    if (appHelper != null) {
                        Intrinsics.checkNotNullParameter(adSlot.adId, "adId");
                        AppOpenManager appOpenAdManager = appHelper.appOpenAdManager;
                        if (appOpenAdManager != null ? appOpenAdManager.isAdAvailable(adSlot.adId) : false) {
                            return true;
                        }
                    }
                    break;
                case AD_TYPE_ADMOB_NATIVE_AD:
                    AdCache2 adManager = ConstantsHolder2.INSTANCE;
                    if (AdConfig2.enabled && adManager.nativeAds.get(adSlot.adId) != null) {
                        return true;
                    }
                    break;
                case AD_TYPE_ADMOB_INS_AD:
                    if (ConstantsHolder2.INSTANCE.isInterstitialReady(adSlot.adId)) {
                        return true;
                    }
                    break;
                case AD_TYPE_INVALID:
                default:
                    break;
                case AD_TYPE_ADMOB_REWARD_AD:
                    if (ConstantsHolder2.INSTANCE.rewardedAds.get(adSlot.adId) != null) {
                        return true;
                    }
            }
        }

        return false;
    }

    /**
     * The ad slots of a placement: the splash shows the ads of the list screen's entry, any other
     * placement those of its own location ("ad_location_" + placement).
     */
    public static List<AdSlot> slotsFor(String placementId) {
        // Example: "hint" gives "ad_location_hint", while "splash" gives
        // "ad_location_enter_list_activity".
        String location = "splash".equals(placementId)
                ? "ad_location_enter_list_activity"
                : "ad_location_" + placementId;
        return AppContextHolder.INSTANCE.getAdSpecsForLocation(location);
    }

    /** Shows the first ready ad of the placement's own slots; nothing when none is ready. */
    public static void show(String placementId, Activity activity, AdCallback userCallback) {
        showAd(activity, placementId, slotsFor(placementId), userCallback);
    }

    /**
     * Whether an AdMob ad of the unit adId is loaded and may be shown now: an interstitial, a
     * rewarded or (while ads are on) a native ad in the cache, or a fresh app-open ad.
     */
    public static boolean hasCachedAd(Context context, String adId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // TextUtils.isEmpty treats null as empty too, so a null or "" id is never looked up.
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdCache2 adManager = ConstantsHolder2.INSTANCE;
        if (adManager.isInterstitialReady(adId) || adManager.rewardedAds.get(adId) != null
                || (AdConfig2.enabled && adManager.nativeAds.get(adId) != null)) {
            return true;
        }
        // App-open ads are checked last, through the application context, and only when that
        // context is a PaintingApplication.
        Context application = context.getApplicationContext();
        if (application instanceof PaintingApplication) {
            AppOpenManager appOpenAdManager = ((PaintingApplication) application).appOpenAdManager;
            return appOpenAdManager != null && appOpenAdManager.isAdAvailable(adId);
        }
        return false;
    }

    /**
     * Starts loading for the given slots and shows nothing. An AdRotator over the list, built with
     * the flag false, gets an AdPreloadTask for this activity and placement as its owner before
     * reloadAds is called.
     */
    public static void runAdChain(final String placementId, Activity activity, List<AdSlot> adSlots) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adSlots, "adWrappers");
        AdRotator notifier = new AdRotator(adSlots, false);
        notifier.owner = new AdPreloadTask(activity, false, placementId);
        notifier.reloadAds();
    }

    /**
     * Walks the slots in list order and returns as soon as one slot's ad is shown or, for a
     * rewarded slot, a load is started. If the loop runs out, nothing here shows an ad or notifies
     * userCallback.
     */
    public static void showAd(Activity activity, final String placementId, List<AdSlot> adSlots, AdCallback userCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adSlots, "adWrappers");

        Logger2.logDebug("a3", "showAd ".concat(placementId));

        // One dispatcher wraps userCallback and the placement. It is handed to whichever
        // full-screen content callback gets installed below.
        final AdEventDispatcher callback = new AdEventDispatcher(0, userCallback, placementId);
        for (AdSlot adSlot : adSlots) {
            String adId = adSlot.adId;
            switch (adSlot.type) {
                case AD_TYPE_ADMOB_APP_OPEN_AD: {
                    Application application = activity.getApplication();
                    PaintingApplication appHelper;
                    if (application instanceof PaintingApplication) {
                        appHelper = (PaintingApplication) application;
                    } else {
                        appHelper = null;
                    }

                    if (appHelper != null) {
                        Intrinsics.checkNotNullParameter(adId, "adId");
                        AppOpenManager appOpenAdManager = appHelper.appOpenAdManager;
                        if (appOpenAdManager != null) {
                            // The ad is shown only when the manager is not already showing one and
                            // reports an available ad for this unit. The ad holder is taken from
                            // the manager's adCache and asserted non-null, then the ad is shown on
                            // the manager's currentActivity rather than on the activity argument.
                            if (!appOpenAdManager.isShowingAd && appOpenAdManager.isAdAvailable(adId)) {
                                FullScreenCallback contentCallback = new FullScreenCallback(appOpenAdManager, adId, callback, 2);
                                Object holder = appOpenAdManager.adCache.get(adId);
                                Intrinsics.checkNotNull(holder);
                                AppOpenAd appOpenAd = ((AppOpenAdHolder) holder).ad;
                                appOpenAd.setFullScreenContentCallback(contentCallback);
                                Activity currentActivity = appOpenAdManager.currentActivity;
                                // With no current activity the ad is not shown, no load is
                                // requested, and the loop goes on to the next slot.
                                if (currentActivity != null) {
                                    appOpenAd.show(currentActivity);
                                    return;
                                }
                            } else {
                                // Not ready to show: request a fresh app-open ad instead
                                appOpenAdManager.loadAd(null, adId);
                            }
                        }
                    }
                    break;
                }
                case AD_TYPE_ADMOB_INS_AD: {
                    AdCache2 adManager = ConstantsHolder2.INSTANCE;
                    // An interstitial needs ads enabled, a non-empty unit id and a ready ad.
                    // Otherwise the next slot is tried.
                    if (!AdConfig2.enabled || TextUtils.isEmpty(adId) || !adManager.isInterstitialReady(adId)) {
                        break;
                    }
                    // remove takes the ad out of the cache before it is shown, so the same ad
                    // object cannot be shown a second time. A null result moves on to the next
                    // slot.
                    InterstitialAd interstitialAd = (InterstitialAd) adManager.interstitialAds.remove(adId);
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(null, adId, callback, 0));
                        interstitialAd.show(activity);
                        if (AdConfig2.debug) {
                            DebugLogger.log("in " + adId);
                        }
                        // Example: placement "finish" gives "_Finish", so the event is built from
                        // "Inter", "_Finish" and "_Show". A placement without a suffix logs no
                        // event, though the interstitial counter still runs.
                        String suffix = getAdSuffix(placementId);
                        if (suffix != null) {
                            Analytics.logEvent("adType", "admob", StringConcat.concat("Inter", suffix, "_Show"));
                        }
                        AdCounter.onInterstitialShown();
                        return;
                    }
                    break;
                }
                case AD_TYPE_ADMOB_REWARD_AD: {
                    AdCache2 adManager = ConstantsHolder2.INSTANCE;
                    // When rewardedAds has an entry for the unit, a new RewardedAd load starts.
                    // Its RewardedAdLoadHandler gets userCallback directly rather than the
                    // dispatcher, then the request is counted and the method returns.
                    if (adManager.rewardedAds.get(adId) != null) {
                        new Bundle();
                        AdRequest request = new AdRequest.Builder().build();
                        RewardedAd.load(activity, adId, request, new RewardedAdLoadHandler(adManager, adId, userCallback, activity, 1));
                        AdCounter.onRewardedRequested();
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
