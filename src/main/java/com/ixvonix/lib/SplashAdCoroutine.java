/*
 * Coroutine body run from the full-screen ad activity that decides whether to show a splash ad. If
 * any IabInfo in items has a non-empty skuId, it opens the painting list and stops. Otherwise it
 * checks whether an ad is ready, using the interstitial for the max_ins_ad type and the splash ad
 * cache for any other type. When one is ready it shows it, logs events and starts the follow-up ad
 * step; when none is ready it opens the painting list.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.ShowFullScreenAdActivity;
import com.norsalix.art.database.entity.IabInfo;

import android.text.TextUtils;

import com.norsalix.art.ad.AdManager;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ShowFullScreenAdActivity activity;

    public SplashAdCoroutine(List items, ShowFullScreenAdActivity activity, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SplashAdCoroutine(items, activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        FlowUtils.throwOnFailure(obj);

        Iterable itemList = (Iterable) items;
        ShowFullScreenAdActivity activity = this.activity;
        // An empty collection skips the loop; the first item with a skuId ends the coroutine
        // early, so no ad logic runs.
        if (!(itemList instanceof Collection) || !((Collection) itemList).isEmpty()) {
            for (Object element : itemList) {
                IabInfo it = (IabInfo) element;
                if (!TextUtils.isEmpty(it.skuId)) {
                    activity.openPaintingList();
                    return Unit.INSTANCE;
                }
            }
        }
        AppConfig appConfig = RemoteConfigManager.Companion.getContextHolder();
        String splashAdType = AppConfig.getInstance().getSplashAdType();
        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
        boolean isAdReady;
        if (splashAdType.equals("max_ins_ad")) {
            AdInstance interstitialAd = AdRegistry.interstitial;
            // A null interstitial counts as not ready.
            isAdReady = interstitialAd != null ? interstitialAd.isReady() : false;
        } else {
            List list = AdCache.adIdList;
            isAdReady = AdCache.hasReadyAd(activity, AdCache.slotsFor("splash"));
        }
        if (isAdReady) {
            // The ad type is read from AppConfig again at each branch rather than reused, so each
            // branch sees the value current at that moment.
            boolean isMaxAd = AppConfig.getInstance().getSplashAdType().equals("max_ins_ad");
            ActivityAction callback = activity.finishCallback;
            if (isMaxAd) {
                AdManager.showInterstitial(activity, "continue", null, callback);
            } else {
                List list = AdCache.adIdList;
                AdCache.showAd(activity, "splash", AdCache.slotsFor("splash"), callback);
            }
            // adShown is reset to false after the ad is shown, and ad_splash and splash are logged
            // only on this branch.
            ShowFullScreenAdActivity.adShown = false;
            EventReporter.instance.logEvent("ad_splash");
            AnalyticsHub.analytics.logEvent("splash");
            if (AppConfig.getInstance().getSplashAdType().equals("max_ins_ad")) {
                Lazy.showAd(activity, "continue");
            } else {
                List list = AdCache.adIdList;
                AdCache.runAdChain("splash", activity, AdCache.slotsFor("splash"));
            }
            // With the key_end_and_finish extra, the activity clears pendingAdCheck and finishes
            // itself; without it, the activity stays open.
            if (activity.getIntent().hasExtra("key_end_and_finish")) {
                BaseActivity.pendingAdCheck = false;
                activity.finish();
            }
        } else {
            // When no ad is ready, the code goes straight to the painting list and clears
            // pendingAdCheck without finishing the activity.
            activity.openPaintingList();
            BaseActivity.pendingAdCheck = false;
        }
        return Unit.INSTANCE;
    }
}
