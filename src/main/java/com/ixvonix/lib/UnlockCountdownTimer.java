/*
 * Countdown timer whose kind picks one of four behaviours for a shared target, context and
 * callback. Kind 0 watches an ad space load and reports a timeout once if the load has not
 * completed; kind 1, kind 2 and any other value poll on each tick for a ready unlock reward ad on
 * a module detail screen, a daily badge fragment or a theme detail screen, show it as soon as one
 * is ready, and on finish either show it or toast a failure. Callers must start the timer, and
 * cancel() stops every later tick and the finish call.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;

import java.util.List;

public final class UnlockCountdownTimer extends CountDownTimer {
    public final AdCallback callback;
    public final Object context;
    public final int kind;
    public final Object target;

    /**
     * target and context are cast per kind: kind 0 needs an AdSpaceConfig and a DoneFlag, kind 1 a
     * ModuleDetailActivity and an Activity, kind 2 a DailyBadgeFragment and a FragmentActivity,
     * other kinds a ThemeDetailActivity and an Activity. The callback must be an
     * UnlockRewardCallback for kind 1 and a RewardCallback for kind 2, otherwise the casts throw
     * ClassCastException.
     */
    public UnlockCountdownTimer(Object target, Object context, AdCallback adCallback, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.callback = adCallback;
    }

    @Override
    public final void onFinish() {
        AdCallback adCallback = this.callback;
        Object contextObject = this.context;
        Object targetObject = this.target;
        switch (this.kind) {
            case 0: {
                DoneFlag viewState = (DoneFlag) contextObject;
                // The done flag makes the timeout fire once; when it is already true, no failure
                // is reported and nothing is logged.
                if (!viewState.done) {
                    viewState.done = true;
                    // A null callback is allowed here; only the log step still runs, and only when
                    // the ad store exists.
                    if (adCallback != null) {
                        adCallback.onFailed("timeout");
                    }
                    if (AdStorageHolder.store != null) {
                        // The log names the ad space from the target config and tags the entry as
                        // a timeout.
                        KeyValueStore.logSpaceState(3, ((AdSpaceConfig) targetObject).name, "timeout");
                    }
                }
                return;
            }
            case 1: {
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) targetObject;
                // The finish path does nothing while the screen is not resumed, so no ad or toast
                // appears over a paused screen.
                if (moduleDetailActivity.isResumed) {
                    moduleDetailActivity.setLoadingAdVisible(false);
                    List list = AdCache.adIdList;
                    List unlockKeys = PaintingTaskListFragment.adLocationUnlockKeys;
                    Activity activity = (Activity) contextObject;
                    // Readiness is checked against the shared unlock keys, while the ad itself is
                    // shown for this screen's unlock locations.
                    if (AdCache.hasReadyAd(activity, unlockKeys)) {
                        AdCache.showAd(activity, "unlock", ModuleDetailActivity.unlockAdLocations, (UnlockRewardCallback) adCallback);
                        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                        String event = "RewardVideo_SpecialCard_show";
                        AnalyticsLogger.logEvent(event);
                    } else {
                        // With no ready ad after the full countdown, the user sees the
                        // unlock-failure toast and an error event is logged instead.
                        int duration = ToastUtils.duration;
                        ToastUtils.makeToast(activity, StringResources.toast_message_unlock_fail, 0).show();
                        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                        String event = "ErrorMessage_onCreate";
                        Analytics.sendStringEvent("type", "Ad is not ready", event);
                    }
                    cancel();
                }
                return;
            }
            case 2: {
                DailyBadgeFragment achievementUnlockFragment = (DailyBadgeFragment) targetObject;
                // Kind 2 reads resumed state through the fragment's isResumed() method, not
                // through a field as the activity kinds do.
                if (achievementUnlockFragment.isResumed()) {
                    achievementUnlockFragment.setLoadingVisible(false);
                    List list = AdCache.adIdList;
                    List unlockKeys = PaintingTaskListFragment.adLocationUnlockKeys;
                    FragmentActivity fragmentActivity = (FragmentActivity) contextObject;
                    if (AdCache.hasReadyAd(fragmentActivity, unlockKeys)) {
                        // Kind 2 shows its ad with the module detail screen's unlock locations
                        // rather than locations of its own.
                        AdCache.showAd(fragmentActivity, "unlock", ModuleDetailActivity.unlockAdLocations, (RewardCallback) adCallback);
                        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    } else {
                        int duration = ToastUtils.duration;
                        ToastUtils.makeToast(fragmentActivity, StringResources.toast_message_unlock_fail, 0).show();
                        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                        Analytics.sendStringEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
                return;
            }
            default: {
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) targetObject;
                if (themeDetailActivity.resumed) {
                    themeDetailActivity.setLoadingAdVisible(false);
                    List list = AdCache.adIdList;
                    List unlockKeys = PaintingTaskListFragment.adLocationUnlockKeys;
                    Activity activity = (Activity) contextObject;
                    if (AdCache.hasReadyAd(activity, unlockKeys)) {
                        // The callback is passed through uncast, so any AdCallback works for this
                        // kind.
                        AdCache.showAd(activity, "unlock", ThemeDetailActivity.adLocations, adCallback);
                        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                        String event = "RewardVideo_SpecialCard_show";
                        AnalyticsLogger.logEvent(event);
                    } else {
                        int duration = ToastUtils.duration;
                        ToastUtils.makeToast(activity, StringResources.toast_message_unlock_fail, 0).show();
                        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                        String event = "ErrorMessage_onCreate";
                        Analytics.sendStringEvent("type", "Ad is not ready", event);
                    }
                    // Every finish path that acts cancels the timer, leaving it stopped whether
                    // the ad showed or the toast appeared.
                    cancel();
                }
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        AdCallback adCallback = this.callback;
        Object contextObject = this.context;
        Object targetObject = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 stops ticking once the ad space is no longer resumed; cancelling also
                // prevents onFinish, so no timeout is reported in that case.
                if (!((AdSpaceConfig) targetObject).resumed) {
                    cancel();
                }
                return;
            case 1: {
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) targetObject;
                boolean resumed = moduleDetailActivity.isResumed;
                Activity activity = (Activity) contextObject;
                // A ready ad cancels the timer and is shown only when the screen is resumed.
                if (resumed) {
                    List list = AdCache.adIdList;
                    if (AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys)) {
                        // cancel() only stops future callbacks, so this tick still runs the show
                        // step below.
                        cancel();
                    }
                }
                List list = AdCache.adIdList;
                // Readiness is checked a second time before showing, and the loading indicator is
                // hidden only after the ad show call.
                if (resumed && AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys)) {
                    AdCache.showAd(activity, "unlock", ModuleDetailActivity.unlockAdLocations, (UnlockRewardCallback) adCallback);
                    AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                    AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    moduleDetailActivity.setLoadingAdVisible(false);
                    cancel();
                }
                return;
            }
            case 2: {
                DailyBadgeFragment achievementUnlockFragment = (DailyBadgeFragment) targetObject;
                // Resumed state is read once per tick and reused for both readiness checks.
                boolean resumed = achievementUnlockFragment.isResumed();
                FragmentActivity fragmentActivity = (FragmentActivity) contextObject;
                if (resumed) {
                    List list = AdCache.adIdList;
                    if (AdCache.hasReadyAd(fragmentActivity, PaintingTaskListFragment.adLocationUnlockKeys)) {
                        cancel();
                    }
                }
                List list = AdCache.adIdList;
                if (resumed && AdCache.hasReadyAd(fragmentActivity, PaintingTaskListFragment.adLocationUnlockKeys)) {
                    // Same steps as kind 1 but on a fragment, with the callback cast to
                    // RewardCallback.
                    AdCache.showAd(fragmentActivity, "unlock", ModuleDetailActivity.unlockAdLocations, (RewardCallback) adCallback);
                    AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                    AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    achievementUnlockFragment.setLoadingVisible(false);
                    cancel();
                }
                return;
            }
            default: {
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) targetObject;
                boolean resumed = themeDetailActivity.resumed;
                Activity activity = (Activity) contextObject;
                if (resumed) {
                    List list = AdCache.adIdList;
                    if (AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys)) {
                        cancel();
                    }
                }
                List list = AdCache.adIdList;
                if (resumed && AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys)) {
                    // Theme detail screens use their own ad locations and the callback as given.
                    AdCache.showAd(activity, "unlock", ThemeDetailActivity.adLocations, adCallback);
                    AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                    AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    themeDetailActivity.setLoadingAdVisible(false);
                    cancel();
                }
                return;
            }
        }
    }

    /**
     * Shortcut for kind 2: 7000 ms in total with a tick every 700 ms gives about ten readiness
     * checks before onFinish runs.
     */
    public UnlockCountdownTimer(DailyBadgeFragment fragment, FragmentActivity activity, RewardCallback rewardListener) {
        super(7000L, 700L);
        this.kind = 2;
        this.target = fragment;
        this.context = activity;
        this.callback = rewardListener;
    }
}
