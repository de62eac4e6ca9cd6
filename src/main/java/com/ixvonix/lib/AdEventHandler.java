/*
 * Bridges callbacks from ad, metrics, layout and app-screen libraries to whatever object target
 * holds, casting it to the type each method needs. The kind value picks the behaviour inside
 * methods shared by several callers, such as the load-result and ad-bid callbacks, so an instance
 * must only receive the calls that match how it was built. Ad bid results flow either to an APS
 * request listener or into a MAX banner that is then loaded, while APS ad events are wrapped as
 * numbered tasks for a broadcaster. Link handling, achievement screens and quest finishing start
 * or end activities, and each activity start here goes through startActivityChecked. Static holder
 * instances supply the logger and event wrapper that the static logging and error-dispatch helpers
 * read on each call.
 */
package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.shared.metrics.model.ApsMetricsDataModel;
import com.amazon.aps.shared.metrics.model.ApsMetricsEvent;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfAdFetchEvent;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfEventBase;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfModel;
import com.amazon.aps.shared.metrics.model.ApsMetricsResult;
import com.amazon.aps.shared.metrics.model.ApsMetricsTahoeDataModel;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.norsalix.art.activity.AchievementActivity;
import com.norsalix.art.activity.AchievementDetailActivity;
import com.norsalix.art.activity.AchievementFinishActivity;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeList;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

public final class AdEventHandler implements ResultObserver, LoadObserver, AdComponentViewParentApi, OnApplyWindowInsetsListener, ApsInitListener, ApsAdEventListener, DTBAdCallback, DismissCallback, TabSelectedListener, TabChangeListener {
    // Selects which of the merged roles this instance serves.
    public final int kind;
    /**
     * Object this instance acts on; each method casts it to the type it expects, so calling a
     * method meant for a different kind fails with a ClassCastException.
     */
    public Object target;
    /** The app bar's insets as last applied (the bar keeps its own copy privately). */
    public WindowInsetsCompat lastInsets;
    public static volatile AdEventHandler instance = null;
    /**
     * Built with kind 2 and no target.
     */
    public static final AdEventHandler emptyHandler = new AdEventHandler(null, 2);
    /**
     * Its target starts null, and logDebug and logWarning read it on every call, so logging stays
     * off until something assigns it.
     */
    public static final AdEventHandler loggerHolder = new AdEventHandler(3, false);
    /**
     * dispatchEvent sends reports only while this holder's target is non-null; it starts null.
     */
    public static final AdEventHandler eventWrapperHolder = new AdEventHandler(4, false);

    /**
     * Only stores kind; the boolean is ignored and target stays null.
     */
    public AdEventHandler(int i, boolean z) {
        this.kind = i;
    }

    public AdEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The frame layout callbacks go through its synthetic accessors to reach the super implementations.
    @Override
    public final void addView(View view) {
        // Each layout override below forwards its arguments unchanged to the
        // AdComponentFrameLayout held in target, so target must be one.
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.target, view);
    }

    /**
     * Subscriptions are not kept, so the load stream cannot be cancelled through this observer.
     */
    @Override
    public final void onSubscribe(Disposable subscriptionHandle) {
    }

    /**
     * Blurs with the RenderScript held in target and returns a new bitmap, leaving the input
     * untouched except when the radius is 0, where the same instance is returned.
     */
    public final Bitmap blurBitmap(int i, Bitmap bitmap) {
        int i2;
        if (i == 0) {
            return bitmap;
        }
        float f2 = 1.0f;
        // The intrinsic blur accepts radii above 0 and up to 25, so larger radii are emulated by
        // shrinking the image and blurring at 25; e.g. i = 50 gives f2 = 2.0, a half-size bitmap
        // and an effective radius of 50 on the original scale.
        if (i > 25) {
            f2 = (i * 1.0f) / 25;
            i2 = 25;
        } else {
            i2 = i;
        }
        // At scale 1 a copy is blurred so the caller's bitmap is not overwritten; when downscaled
        // the result keeps the smaller size and is not scaled back up.
        Bitmap copy = f2 == 1.0f ? bitmap.copy(bitmap.getConfig(), false) : Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / f2), (int) (bitmap.getHeight() / f2), false);
        RenderScript renderScript = (RenderScript) this.target;
        Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, copy);
        // The output allocation needs the same type as the input so copyTo can write the result
        // back into copy.
        Allocation createTyped = Allocation.createTyped(renderScript, createFromBitmap.getType());
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        create.setRadius(i2);
        create.setInput(createFromBitmap);
        create.forEach(createTyped);
        createTyped.copyTo(copy);
        // Native allocations and the script are released here; the blurred pixels already live in
        // copy.
        createFromBitmap.destroy();
        createTyped.destroy();
        create.destroy();
        CommonUtils.checkExpressionNotNull(copy, "result");
        return copy;
    }

    /**
     * Reads the current offsets, sizes and display metrics from the target and wraps them in a
     * converter whose mode selects how positions are mapped.
     */
    public final PixelConverter createSizeConverter(String str) {
        GalleryScrollTarget adStorageHolder = (GalleryScrollTarget) this.target;
        int startOffset = adStorageHolder.getStartOffset();
        int endOffset = adStorageHolder.getEndOffset();
        int contentSize = adStorageHolder.getContentSize();
        int viewportSize = adStorageHolder.getViewportSize();
        DisplayMetrics metrics = adStorageHolder.getDisplayMetrics();
        CommonUtils.checkParameterNotNull(metrics, "metrics");
        // A null mode and "clamp" both pick mode 0.
        if (str == null ? true : str.equals("clamp")) {
            return new DisplayPixelConverter(startOffset, endOffset, contentSize, viewportSize, metrics, 0);
        }
        // Only "ring" selects mode 1.
        if (CommonUtils.areEqual(str, "ring")) {
            return new DisplayPixelConverter(startOffset, endOffset, contentSize, viewportSize, metrics, 1);
        }
        // Any unrecognised mode falls back to mode 0.
        return new DisplayPixelConverter(startOffset, endOffset, contentSize, viewportSize, metrics, 0);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.target, i, i2);
    }

    /**
     * Keeps the insets only while the app bar fits system windows, and redoes drawing and layout
     * setup only when the kept value changes.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        // When the bar does not fit system windows the stored value becomes null, so a later
        // switch still counts as a change.
        WindowInsetsCompat windowInsetsCompat2 = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
        // Comparing with Objects.equals avoids a relayout on every inset pass when nothing
        // changed, and handles a null on either side.
        if (!Objects.equals(this.lastInsets, windowInsetsCompat2)) {
            this.lastInsets = windowInsetsCompat2;
            // Drawing is only needed when there is a status bar foreground and a positive top inset to
            // paint behind.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && windowInsetsCompat2 != null && windowInsetsCompat2.getSystemWindowInsetTop() > 0));
            appBarLayout.requestLayout();
        }
        // The original insets are returned unconsumed so the rest of the hierarchy still receives
        // them.
        return windowInsetsCompat;
    }

    @Override
    public final void addView(View view, int i) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.target, view, i);
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.target, view, layoutParams);
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.target, view, i, layoutParams);
    }

    @Override
    public final void setMeasuredDimension(int i, int i2) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.target, i, i2);
    }

    /**
     * With z true the target animates to position i, otherwise it jumps there.
     */
    public final void scrollToPosition(int i, boolean z) {
        GalleryScrollTarget adStorageHolder = (GalleryScrollTarget) this.target;
        if (z) {
            adStorageHolder.scrollAnimated(i);
        } else {
            adStorageHolder.scrollImmediate(i);
        }
    }

    @Override
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.target, layoutParams);
    }

    /**
     * Converts a signed step count into a scroll distance through the converter for the given
     * mode, then scrolls to that result.
     */
    public final void scrollByAmount(int i, String str, boolean z) {
        int distance;
        PixelConverter createSizeConverter = createSizeConverter(str);
        // Positive counts map forward and negative counts map backward with the sign removed, e.g.
        // -3 calls backwardDistance(3); zero does nothing.
        if (i > 0) {
            distance = createSizeConverter.forwardDistance(i);
        } else if (i >= 0) {
            return;
        } else {
            distance = createSizeConverter.backwardDistance(-i);
        }
        scrollToPosition(distance, z);
    }

    /**
     * Converts i units to pixels with the chosen mode and applies them to the target as a pixel
     * size; zero leaves the size unchanged.
     */
    public final void applyPixelSize(int i, String str, boolean z) {
        if (i == 0) {
            return;
        }
        ((GalleryScrollTarget) this.target).setSize(createSizeConverter(str).toPixels(i), SizeUnit.PX, z);
    }

    /**
     * Turns the exception into event parameters and sends them through dispatchEvent under the
     * given error type.
     */
    public static void dispatchError(IgniteErrorType errorType, Exception exception) {
        dispatchEvent(errorType, AdHelper.buildExceptionParams(exception, null));
    }

    /**
     * Wraps the perf model held in target into a funnel record as JSON, or returns null if
     * building it throws a RuntimeException.
     */
    public JSONObject buildPerfMetricsJson() {
        ApsMetricsPerfModel apsMetricsPerfModel = (ApsMetricsPerfModel) this.target;
        try {
            JSONObject dataObject = new ApsMetricsDataModel(new ApsMetricsEvent(apsMetricsPerfModel)).toJsonObject();
            // The event tag comes from the first recorded event in the order fetch, adapter,
            // click, bid, impression, video completed; if none is set it is the empty string.
            return new ApsMetricsTahoeDataModel("funnel", apsMetricsPerfModel.getFetchEvent() != null ? "fe" : apsMetricsPerfModel.getAdapterEvent() != null ? "ae" : apsMetricsPerfModel.getAdClickEvent() != null ? "ce" : apsMetricsPerfModel.getBidEvent() != null ? "be" : apsMetricsPerfModel.getImpressionEvent() != null ? "ie" : apsMetricsPerfModel.getVideoCompletedEvent() != null ? "vce" : "", dataObject).toJsonObject();
        } catch (RuntimeException e2) {
            MetricsLogger.log(1, 1, "Error building the perf metrics object from builder", e2);
            return null;
        }
    }

    /**
     * Target is the mediation initialization callback, told of success with no further data.
     */
    @Override
    public final void onInitializeSuccess() {
        ((InitializationCompleteCallback) this.target).onInitializationSucceeded();
    }

    /**
     * Posts an error state carrying the throwable's message and no data to the holder chosen by
     * kind.
     */
    @Override
    public final void onError(Throwable th) {
        int kind = this.kind;
        CommonUtils.checkParameterNotNull(th, "e");
        // Kind 8 reports to AdState, 19 to BadgeDataLoader, and every other kind to BadgeLoader.
        // The same mapping is used in onSuccess, so both must change together.
        switch (kind) {
            case 8:
                Logger2.e("X1", "filterDaily onError", th);
                ((AdState) this.target).liveData.postValue(new ResourceState2(LoadState.ERROR, null, th.getMessage()));
                return;
            case 19:
                Logger2.e("Sb", "refreshBadgeList onError", th);
                ((BadgeDataLoader) this.target).badgeData.postValue(new ResourceState2(LoadState.ERROR, null, th.getMessage()));
                return;
            default:
                Logger2.e("Ic", "refreshBadge onError", th);
                ((BadgeLoader) this.target).badgeLiveData.postValue(new ResourceState2(LoadState.ERROR, null, th.getMessage()));
                return;
        }
    }

    /**
     * Posts a success state carrying the loaded value; the cast and the null check happen before
     * posting, so a wrong or null value throws instead of being posted.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 8:
                List list = (List) obj;
                CommonUtils.checkParameterNotNull(list, "list");
                ((AdState) this.target).liveData.postValue(new ResourceState2(LoadState.SUCCESS, list, null));
                return;
            case 19:
                BadgeList badgeList = (BadgeList) obj;
                CommonUtils.checkParameterNotNull(badgeList, "list");
                ((BadgeDataLoader) this.target).badgeData.postValue(new ResourceState2(LoadState.SUCCESS, badgeList, null));
                return;
            default:
                Badge badge = (Badge) obj;
                CommonUtils.checkParameterNotNull(badge, "badge");
                ((BadgeLoader) this.target).badgeLiveData.postValue(new ResourceState2(LoadState.SUCCESS, badge, null));
                return;
        }
    }

    /**
     * The tab item's count field is used as the page index for the ViewPager in target.
     */
    @Override
    public final void onItemSelected(TextItem textItem) {
        int i = textItem.count;
        ((ViewPager) this.target).setCurrentItem(i);
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public final void onItemReselected(TextItem textItem) {
    }

    @Override
    public final void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.target);
    }

    @Override
    public final void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.target);
    }

    @Override
    public final void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.target, view);
    }

    @Override
    public final void addView(View view, int i, int i2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.target, view, i, i2);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.target, z);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.target, view, i);
    }

    /**
     * Finishes the quest activity reached through the fragment's questCallback, its owner and that
     * owner's finishAction; if the callback or the finish action is null nothing happens.
     */
    @Override
    public final void finishBadgeQuest() {
        switch (this.kind) {
            // Kind 21 reads the callback from a BadgeListFragment; any other kind reads it from a
            // BadgeQuestCollectedFragment.
            case 21:
                BadgeQuestCallback listPresenter = ((BadgeListFragment) this.target).questCallback;
                if (listPresenter != null) {
                    AdEventHandler adEventHandler = listPresenter.owner.finishAction;
                    if (adEventHandler != null) {
                        ((BadgeQuestActivity) adEventHandler.target).finish();
                    }
                }
                return;
            default:
                BadgeQuestCallback holderPresenter = ((BadgeQuestCollectedFragment) this.target).questCallback;
                if (holderPresenter != null) {
                    AdEventHandler adEventHandler2 = holderPresenter.owner.finishAction;
                    if (adEventHandler2 != null) {
                        ((BadgeQuestActivity) adEventHandler2.target).finish();
                    }
                }
                return;
        }
    }

    /**
     * Kind 14 turns the bid into an APS response for the request's listener; any other kind hands
     * it to the MAX banner in target.
     */
    @Override
    public final void onSuccess(DTBAdResponse dTBAdResponse) {
        switch (this.kind) {
            case 14:
                ApsAdRequest apsAdRequest = (ApsAdRequest) this.target;
                // With no listener the response is dropped.
                if (apsAdRequest.listener != null) {
                    ApsAdFormat apsAdFormat = apsAdRequest.adFormat;
                    ApsAdResponse apsAdResponse = new ApsAdResponse(dTBAdResponse);
                    // Width and height stay -1 when the request has no ad format; otherwise they
                    // come from that format.
                    apsAdResponse.width = -1;
                    apsAdResponse.height = -1;
                    if (apsAdFormat != null) {
                        apsAdResponse.adFormat = apsAdFormat;
                        apsAdResponse.width = CommonUtils.widthOf(apsAdFormat);
                        apsAdResponse.height = CommonUtils.heightOf(apsAdFormat);
                    }
                    // The slot lookup reads the first entry of the response's ad list, so an empty
                    // list or a failing call is logged and does not stop delivery.
                    try {
                        apsAdResponse.slotId = ((DTBAdSize) dTBAdResponse.getDTBAds().get(0)).getSlotUUID();
                    } catch (Exception e2) {
                        MetricsLogger.log(1, 1, "Error in setting up slot id in ApsAd", e2);
                    }
                    apsAdResponse.slotId = apsAdRequest.slotId;
                    apsAdRequest.listener.onSuccess(apsAdResponse);
                }
                return;
            default:
                // The response must be attached as a local extra before loadAd so the banner load
                // can read it.
                CommonUtils.checkParameterNotNull(dTBAdResponse, "dtbAdResponse");
                ((MaxAdView) this.target).setLocalExtraParameter("amazon_ad_response", dTBAdResponse);
                ((MaxAdView) this.target).loadAd();
                return;
        }
    }

    /**
     * Opens a shopping link in the matching app, or, when that app's package has no launch intent,
     * rewrites a product link to a web address first.
     */
    public final void openAmazonLink(Uri uri, String str) {
        CommonUtils.checkParameterNotNull(str, "url");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        AdViewHost adViewHost = (AdViewContainer) this.target;
        // A null launch intent means the package is not installed on the device.
        if (adViewHost.getAdViewContext().getPackageManager().getLaunchIntentForPackage("com.amazon.mShop.android.shopping") == null) {
            int index = StringUtils.indexOf(str, "products/", 0, false, 6);
            if (index > 0) {
                String substring = str.substring(index + 9);
                CommonUtils.checkExpressionNotNull(substring, "this as java.lang.String).substring(startIndex)");
                intent.setData(Uri.parse(CommonUtils.combine(substring, "https://www.amazon.com/dp/")));
            }
        }
        // The ad host is told it left the app only after the activity start returns; a throwing
        // start skips that notice.
        startActivityChecked(adViewHost.getAdViewContext(), intent);
        adViewHost.onAdLeftApplication();
    }

    /**
     * Rebuilds the link as an https address from the text after the first "//" and opens it,
     * returning whether an activity was started.
     */
    public final boolean openAmazonWebLink(String str) {
        CommonUtils.checkParameterNotNull(str, "url");
        int index = StringUtils.indexOf(str, "//", 0, false, 6);
        if (index >= 0) {
            int i = index + 2;
            if (i < str.length()) {
                String substring = str.substring(i);
                CommonUtils.checkExpressionNotNull(substring, "this as java.lang.String).substring(startIndex)");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(CommonUtils.combine(substring, "https://")));
                AdViewHost adViewHost = (AdViewContainer) this.target;
                startActivityChecked(adViewHost.getAdViewContext(), intent);
                adViewHost.onAdLeftApplication();
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a URL by scheme and returns true once an activity was started for it, or false when
     * the URL has no scheme or opening fails.
     */
    public final boolean handleUrl(String str) {
        CommonUtils.checkParameterNotNull(str, "url");
        try {
            Uri uri = Uri.parse(str);
            CommonUtils.checkExpressionNotNull(uri, "parse(url)");
            if (uri.getScheme() == null) {
                return false;
            }
            String scheme = uri.getScheme();
            boolean z = true;
            // The web variant is checked first because its result decides the return value
            // directly.
            if (CommonUtils.areEqual(scheme, "com.amazon.mobile.shopping.web")) {
                return openAmazonWebLink(str);
            }
            // The app-link variant always reports true unless opening throws, which the outer
            // catch turns into false.
            if (CommonUtils.areEqual(scheme, "com.amazon.mobile.shopping")) {
                openAmazonLink(uri, str);
            } else {
                // Only the "market" and "amzn" schemes keep z true and get the fallback opener if
                // no activity handles them.
                if (CommonUtils.areEqual(scheme, "market")) {
                    z = true;
                } else if (!CommonUtils.areEqual(scheme, "amzn")) {
                    z = false;
                }
                AdViewHost adViewHost = (AdViewContainer) this.target;
                if (z) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(uri);
                        startActivityChecked(adViewHost.getAdViewContext(), intent);
                        adViewHost.onAdLeftApplication();
                    } catch (ActivityNotFoundException unused2) {
                        // The fallback opener is tried with the same URI; if it throws a
                        // RuntimeException too, the method logs and reports failure.
                        try {
                            ExternalLinkOpener.open(adViewHost.getAdViewContext(), uri);
                            adViewHost.onAdLeftApplication();
                        } catch (RuntimeException unused3) {
                            android.util.Log.e(getClass().getSimpleName(), "App stores and browsers not found");
                            return false;
                        }
                    }
                } else {
                    // Other schemes are opened directly; an ActivityNotFoundException here reaches
                    // the outer catch and returns false.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(uri);
                    startActivityChecked(adViewHost.getAdViewContext(), intent2);
                    adViewHost.onAdLeftApplication();
                }
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Claims the achievement's pending reward on the activity in target and pays it out in
     * diamonds or hints depending on reward type and screen flags.
     */
    public final void collectAchievementReward(Achievement achievement) {
        CommonUtils.checkParameterNotNull(achievement, "achievement");
        AchievementActivity achievementActivity = (AchievementActivity) this.target;
        // This count is the unit for every payout below.
        int notifyCollectAllLevel = achievement.notifyCollectAllLevel(achievementActivity);
        // Reward type 1 pays the count straight in diamonds, e.g. 3 gives 3 diamonds.
        if (achievement.getTargetRewardType() == 1) {
            if (achievementActivity.diamondViewModel != null) {
                AchievementActivity.rewardDiamonds(achievementActivity, notifyCollectAllLevel);
                return;
            } else {
                // A missing view model ends in an exception, so the reward is not paid.
                CommonUtils.throwUninitialized("diamondViewModel");
                throw null;
            }
        } else if (achievementActivity.diamondRewardsEnabled || achievementActivity.hintsUnavailable) {
            // When diamonds replace hints each hint is worth 10 diamonds, e.g. a count of 3 pays
            // 30.
            int i = notifyCollectAllLevel * 10;
            if (achievementActivity.diamondViewModel != null) {
                AchievementActivity.rewardDiamonds(achievementActivity, i);
            } else {
                CommonUtils.throwUninitialized("diamondViewModel");
                throw null;
            }
        } else {
            // Otherwise the count is added as hints and the hint animation is shown for the same
            // amount.
            HintRewardViewModel hintRewardViewModel = achievementActivity.rewardViewModel;
            if (hintRewardViewModel != null) {
                hintRewardViewModel.addHints(notifyCollectAllLevel);
                AchievementActivity.Companion.showHintAnimation(achievementActivity, notifyCollectAllLevel);
                return;
            }
            CommonUtils.throwUninitialized("hintRewardViewModel");
            throw null;
        }
    }

    /**
     * Each APS ad callback below wraps the response in a task with its own code for the
     * broadcaster in target: click 0, closed 1, error 2, failed to load 3, loaded 4, open 5,
     * impression 6, video completed 7.
     */
    @Override
    public final void onAdLoaded(ApsAdResponse apsAdResponse) {
        // getClass() forces a NullPointerException here if target is null, before the task is
        // built.
        AdEventBroadcaster adEventBroadcaster = (AdEventBroadcaster) this.target;
        adEventBroadcaster.getClass();
        AdEventBroadcaster.dispatch(new AdEventTask(adEventBroadcaster, apsAdResponse, 4));
    }

    @Override
    public final void onAdFailedToLoad(ApsAdResponse apsAdResponse) {
        AdEventBroadcaster adEventBroadcaster = (AdEventBroadcaster) this.target;
        adEventBroadcaster.getClass();
        AdEventBroadcaster.dispatch(new AdEventTask(adEventBroadcaster, apsAdResponse, 3));
    }

    @Override
    public final void onAdOpen(ApsAdResponse apsAdResponse) {
        AdEventBroadcaster adEventBroadcaster = (AdEventBroadcaster) this.target;
        adEventBroadcaster.getClass();
        AdEventBroadcaster.dispatch(new AdEventTask(adEventBroadcaster, apsAdResponse, 5));
    }

    @Override
    public final void onAdClicked(ApsAdResponse apsAdResponse) {
        AdEventBroadcaster adEventBroadcaster = (AdEventBroadcaster) this.target;
        adEventBroadcaster.getClass();
        AdEventBroadcaster.dispatch(new AdEventTask(adEventBroadcaster, apsAdResponse, 0));
    }

    @Override
    public final void onAdClosed(ApsAdResponse apsAdResponse) {
        AdEventBroadcaster adEventBroadcaster = (AdEventBroadcaster) this.target;
        adEventBroadcaster.getClass();
        AdEventBroadcaster.dispatch(new AdEventTask(adEventBroadcaster, apsAdResponse, 1));
    }

    @Override
    public final void onAdError(ApsAdResponse apsAdResponse) {
        AdEventBroadcaster adEventBroadcaster = (AdEventBroadcaster) this.target;
        adEventBroadcaster.getClass();
        AdEventBroadcaster.dispatch(new AdEventTask(adEventBroadcaster, apsAdResponse, 2));
    }

    @Override
    public final void onImpressionFired(ApsAdResponse apsAdResponse) {
        AdEventBroadcaster adEventBroadcaster = (AdEventBroadcaster) this.target;
        adEventBroadcaster.getClass();
        AdEventBroadcaster.dispatch(new AdEventTask(adEventBroadcaster, apsAdResponse, 6));
    }

    @Override
    public final void onVideoCompleted(ApsAdResponse apsAdResponse) {
        AdEventBroadcaster adEventBroadcaster = (AdEventBroadcaster) this.target;
        adEventBroadcaster.getClass();
        AdEventBroadcaster.dispatch(new AdEventTask(adEventBroadcaster, apsAdResponse, 7));
    }

    /**
     * Opens the finish screen for an achieved level or the detail screen otherwise, then logs a
     * click event with the achievement's title.
     */
    public final void openAchievementScreen(Achievement achievement) {
        CommonUtils.checkParameterNotNull(achievement, "achievement");
        boolean isCurrentLevelAchieved = achievement.isCurrentLevelAchieved();
        AchievementActivity achievementActivity = (AchievementActivity) this.target;
        if (isCurrentLevelAchieved) {
            achievement.getAchievementId();
            // The finish screen is skipped only when diamond rewards are on and the finish screen
            // is disabled at the same time.
            if (!achievementActivity.diamondRewardsEnabled || !achievementActivity.finishScreenDisabled) {
                int achievementId = achievement.getAchievementId();
                Intent addFlags = new Intent(achievementActivity, AchievementFinishActivity.class).putExtra("extra_achievement_id", achievementId).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                CommonUtils.checkExpressionNotNull(addFlags, "addFlags(...)");
                startActivityChecked(achievementActivity, addFlags);
            }
        } else {
            // The detail screen receives the id under "achievementId", while the finish screen
            // uses "extra_achievement_id"; each screen must read its own key.
            int achievementId2 = achievement.getAchievementId();
            CommonUtils.checkParameterNotNull(achievementActivity, "context");
            Intent intent = new Intent(achievementActivity, AchievementDetailActivity.class);
            intent.putExtra("achievementId", achievementId2);
            startActivityChecked(achievementActivity, intent);
        }
        // The analytics event is logged on both paths, even when no screen was opened.
        Bundle bundle = new Bundle();
        bundle.putString("type", DeviceUtils.getString(achievement.getTitleResId(), achievementActivity));
        AnalyticsLogger.logEvent(bundle, "Horror_Level1_onClick");
    }

    /**
     * Returns a horizontally flipped copy of the bitmap at the same size.
     */
    public static Bitmap mirrorBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors left to right; createBitmap shifts the result back into positive
        // coordinates.
        matrix.preScale(-1.0f, 1.0f);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        CommonUtils.checkExpressionNotNull(createBitmap, "createBitmap(\n          …lter = */ false\n        )");
        // 160 is the platform's default density, so the copy is tagged as baseline density
        // whatever the source's density was.
        createBitmap.setDensity(160);
        return createBitmap;
    }

    /**
     * Central activity launcher used by every start in this class; a null intent is ignored
     * instead of throwing.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The intent is passed to BrandSafetyUtils.detectAdClick before the launch.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Kind 29 serves blurBitmap, which needs a non-null RenderScript context in target.
     */
    public AdEventHandler(RenderScript renderScript) {
        this.kind = 29;
        CommonUtils.checkParameterNotNull(renderScript, "renderScript");
        this.target = renderScript;
    }

    /**
     * Creates the target state itself: a fresh perf model for kind 16, a CopyOnWriteArrayList for
     * kind 24, and a HashSet for every other kind.
     */
    public AdEventHandler(int i) {
        this.kind = i;
        switch (i) {
            case 16:
                this.target = new ApsMetricsPerfModel(null, 1, null);
                return;
            case 24:
                this.target = new CopyOnWriteArrayList();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Converts the media3 audio attribute values into a platform AudioAttributes stored in target,
     * under kind 18.
     */
    public AdEventHandler(androidx.media3.common.AudioAttributes audioAttributesSpec) {
        this.kind = 18;
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(audioAttributesSpec.contentType).setFlags(audioAttributesSpec.flags).setUsage(audioAttributesSpec.usage);
        int i = android.os.Build.VERSION.SDK_INT;
        // The capture policy setter exists only from API 29, so older devices keep the platform
        // default.
        if (i >= 29) {
            usage.setAllowedCapturePolicy(audioAttributesSpec.allowedCapturePolicy);
        }
        // The spatialization setter exists only from API 32; below that the field is ignored.
        if (i >= 32) {
            usage.setSpatializationBehavior(audioAttributesSpec.spatializationBehavior);
        }
        this.target = usage.build();
    }

    /**
     * Logs through the logger in loggerHolder; with no logger set the message is dropped.
     */
    public static void logDebug(String str, Object... objArr) {
        com.fyber.inneractive.sdk.ignite.k igniteLogger = (com.fyber.inneractive.sdk.ignite.k) loggerHolder.target;
        if (igniteLogger != null) {
            igniteLogger.d(str, objArr);
        }
    }

    public static void logWarning(String str, Object... objArr) {
        com.fyber.inneractive.sdk.ignite.k igniteLogger = (com.fyber.inneractive.sdk.ignite.k) loggerHolder.target;
        if (igniteLogger != null) {
            igniteLogger.w(str, objArr);
        }
    }

    private final void onSubscribeDaily(Disposable subscriptionHandle) {
    }

    private final void onSubscribeBadgeList(Disposable subscriptionHandle) {
    }

    private final void onSubscribeBadge(Disposable subscriptionHandle) {
    }

    /**
     * Sends a report only while an event wrapper is set; error types with no mapped report are
     * logged and skipped.
     */
    public static void dispatchEvent(IgniteErrorType errorType, Object... objArr) {
        logDebug("%s : dispatching event", "IgniteEventDispatcher");
        if (((com.fyber.inneractive.sdk.ignite.events.wrappers.a) eventWrapperHolder.target) != null) {
            com.fyber.inneractive.sdk.network.t report = com.fyber.inneractive.sdk.network.t.a(errorType);
            if (report == null) {
                IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", errorType);
                return;
            }
            // The mapped report is built into a request, given the event arguments, and then
            // called with a null string.
            new com.fyber.inneractive.sdk.network.w(report).a(objArr).a((String) null);
        }
    }

    /**
     * Records the fetch outcome and end time in the perf model, creating the fetch event on the
     * first call and reusing it afterwards.
     */
    public final void recordFetchResult(ApsMetricsResult apsMetricsResult, long j) {
        CommonUtils.checkParameterNotNull(apsMetricsResult, "result");
        ApsMetricsPerfModel apsMetricsPerfModel = (ApsMetricsPerfModel) this.target;
        ApsMetricsPerfAdFetchEvent fetchEvent = apsMetricsPerfModel.getFetchEvent();
        // A new event already carries the result; an existing one gets it overwritten below, so
        // repeated calls keep only the latest result and end time.
        if (fetchEvent == null) {
            fetchEvent = new ApsMetricsPerfAdFetchEvent(apsMetricsResult);
        }
        apsMetricsPerfModel.setFetchEvent(fetchEvent);
        ApsMetricsPerfAdFetchEvent fetchEvent2 = apsMetricsPerfModel.getFetchEvent();
        if (fetchEvent2 != null) {
            fetchEvent2.setResult(apsMetricsResult);
        }
        ApsMetricsPerfEventBase fetchEvent3 = apsMetricsPerfModel.getFetchEvent();
        if (fetchEvent3 != null) {
            fetchEvent3.setEndTime(j);
        }
    }

    /**
     * A null bid id leaves any previously stored id in place.
     */
    public final void applyBidId(String str) {
        if (str != null) {
            ((ApsMetricsPerfModel) this.target).setBidId(str);
        }
    }

    /**
     * Kind 14 passes the error on as an APS error to the request's listener; any other kind still
     * loads the MAX banner, with the error attached instead of a bid.
     */
    @Override
    public final void onFailure(AdError adError) {
        switch (this.kind) {
            case 14:
                ApsAdRequest apsAdRequest = (ApsAdRequest) this.target;
                ApsAdListener apsAdListener = apsAdRequest.listener;
                if (apsAdListener != null) {
                    String str = apsAdRequest.slotId;
                    ApsAdFormat apsAdFormat = apsAdRequest.adFormat;
                    apsAdListener.onFailure(new ApsAdError(adError.getCode(), adError.getMessage(), adError.getAdLoader()));
                }
                return;
            // The error is attached as a local extra before loadAd, so the banner loads without a
            // bid and can still see why.
            default:
                CommonUtils.checkParameterNotNull(adError, "adError");
                Logger2.log("BannerAdView", "loadMaxBanner request dtb ad parameter failed: " + adError.getMessage());
                ((MaxAdView) this.target).setLocalExtraParameter("amazon_ad_error", adError);
                ((MaxAdView) this.target).loadAd();
                return;
        }
    }
}
