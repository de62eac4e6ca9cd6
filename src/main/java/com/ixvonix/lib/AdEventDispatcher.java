/*
 * Routes ad lifecycle callbacks to behaviour chosen by an integer mode; target and extra hold the
 * objects each mode casts and acts on. Modes 0 and 1 forward every event to a wrapped AdCallback.
 * Mode 0 null-checks it and also logs a click event, while mode 1 calls it directly. Modes 2, 4, 5
 * and 7 chain load results on to another dispatcher or to a slot task's callback. Higher modes
 * drive app screens: granting hint rewards, showing a pumpkin reward dialog, showing a promotion
 * ad or opening the next painting task. Each case casts target and extra without checking, so the
 * mode must match their runtime types.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;


public final class AdEventDispatcher extends AdCallback {
    /**
     * Selects the switch branch every callback takes; a value with no case in a given callback
     * makes that callback do nothing.
     */
    public final int mode;
    /**
     * Primary object the mode casts: a wrapped callback, another dispatcher, an activity, a
     * fragment, a dialog, a banner view or a task brief.
     */
    public final Object target;
    /**
     * Secondary object for the mode, such as a placement key, a Context, an AdKind, an
     * AdSlotLoadTask, a Reward or an activity; some modes never read it.
     */
    public final Object extra;

    /**
     * General constructor; the caller must pass a target and an extra whose types match what the
     * chosen mode casts to.
     */
    public AdEventDispatcher(final int mode, final Object target, final Object extra) {
        super();
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    private final void noOpClick() {}

    private final void noOpClose() {}

    private final void noOpImpression() {}

    private final void noOpShown() {}

    private final void noOpHidden() {}

    private final void noOpLoaded() {}

    private final void noOpError(int code, String s) {}

    private final void noOpReward(int code, String s) {}

    private final void noOpFail() {}

    private final void noOpOpened() {}

    /**
     * Mode 0 forwards the click and logs an analytics event, mode 1 only forwards it, and mode 3
     * may reload a banner; every other mode ignores clicks.
     */
    @Override
    public void onClick() {
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0: {
                // In mode 0 the wrapped callback is optional, so a null target skips forwarding
                // but still allows the analytics step below.
                AdCallback b = (AdCallback) target;
                if (b != null) {
                    b.onClick();
                }
                // The placement suffix is looked up from the key string in extra; when no suffix
                // is found (null) no click event is logged, and otherwise the label is built from
                // Inter, the suffix and _Click.
                String placement = AdCache.getAdSuffix((String) extra);
                if (placement != null) {
                    Analytics.logEvent("adType", "admob", StringConcat.of("Inter", placement, "_Click"));
                }
                return;
            }
            case 1: {
                ((AdCallback) target).onClick();
                return;
            }
            case 2: {
                break;
            }
            case 3: {
                BaseBannerAdView bannerAdView = (BaseBannerAdView) target;
                // Only banners flagged for middle-size native ads reload on click, using the
                // Context held in extra and passing true to loadBannerAd.
                if (bannerAdView.middleSizeNativeAd) {
                    Logger2.log("BannerAdView", "preload AdMob Native Ad to refresh by clicking");
                    bannerAdView.loadBannerAd((Context) extra, true);
                }
                break;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Mode 0 forwards the close event to an optional callback and mode 1 to a required one; modes
     * 6 and 11 turn the close into a reward grant or a screen change.
     */
    @Override
    public void onClose() {
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0: {
                AdCallback b = (AdCallback) target;
                if (b != null) {
                    b.onClose();
                }
                return;
            }
            case 1: {
                ((AdCallback) target).onClose();
                return;
            }
            case 2: {
                break;
            }
            case 6: {
                // Mode 6: target is the hints store activity and extra a Reward. The activity is
                // always told the ad closed, but a reward is applied only if onError in the same
                // mode set rewardEarned earlier.
                HintsStoreBaseActivity activity = (HintsStoreBaseActivity) target;
                activity.onRewardAdClosed();
                if (activity.rewardEarned) {
                    // The flag is cleared before acting, so a later close without a new earn
                    // grants nothing.
                    activity.rewardEarned = false;
                    // When the activity was launched with immediate_result, the reward goes back
                    // to the caller as a result intent with code -1, carrying make_reward and the
                    // merchandise, and the activity finishes instead of granting locally.
                    if (activity.getIntent().getBooleanExtra("immediate_result", false)) {
                        Intent intent = new Intent();
                        intent.putExtra("make_reward", true);
                        intent.putExtra("merchandise_info", ((Reward) extra).merchandise);
                        activity.setResult(-1, intent);
                        activity.finish();
                        break;
                    }
                    // Without immediate_result, the reward is granted in place and tagged as
                    // coming from a rewarded ad.
                    activity.grantReward(HintRewardSource.REWARDED_AD);
                }
                break;
            }
            case 7: {
                return;
            }
            case 11: {
                // Mode 11: target is the recommended task brief and extra is the finished-task
                // activity; closing the ad opens that task.
                PaintingTaskBrief brief = (PaintingTaskBrief) target;
                boolean jigsaw = brief.isJigsaw();
                Activity activity = (TaskFinishedWithRecommendListActivity) extra;
                // Jigsaw briefs are not launched from here; this branch ends by throwing a
                // RuntimeException.
                if (jigsaw) {
                    brief.getJigsawIsLandscape();
                    int zeroValue = TaskFinishedWithRecommendListActivity.ZERO_VALUE;
                    throw new RuntimeException("Should not be here");
                }
                boolean enabled = BuildFlags.enabled;
                int zeroValue = TaskFinishedWithRecommendListActivity.ZERO_VALUE;
                // The painting screen is started with the recommend source before finish(), so the
                // list screen is replaced by the new task.
                startActivityWithSafeDk(activity, PaintingTaskActivity.createIntent(activity, brief, "recommend"));
                activity.finish();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Modes 0 and 1 forward the failure message. Modes 2 and 7 chain it to another dispatcher, and
     * mode 2 also logs the AdKind. Modes 4 and 5 notify both callbacks, and mode 10 restores the
     * dialog and shows a toast.
     */
    @Override
    public void onFail(String message) {
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0: {
                AdCallback b = (AdCallback) target;
                if (b != null) {
                    b.onFail(message);
                }
                return;
            }
            case 1: {
                ((AdCallback) target).onFail(message);
                return;
            }
            case 2: {
                ((AdEventDispatcher) target).onFail(message);
                Logger2.log("BannerAdView", ((AdKind) extra) + " load failed: " + message);
                return;
            }
            case 4: {
                // Modes 4 and 5 act the same way: the wrapped callback may be null, but the slot
                // task's callback is always told of the failure.
                AdCallback b = (AdCallback) target;
                if (b != null) {
                    b.onFail(message);
                }
                ((AdSlotLoadTask) extra).callback.onFail(message);
                return;
            }
            case 5: {
                AdCallback b = (AdCallback) target;
                if (b != null) {
                    b.onFail(message);
                }
                ((AdSlotLoadTask) extra).callback.onFail(message);
                return;
            }
            case 7: {
                ((AdEventDispatcher) target).onFail(message);
                return;
            }
            case 10: {
                // Mode 10: the promotion dialog gets its video icon back, and a reward-failure
                // toast is shown on the activity held in extra.
                PromotionStoreDialog.showAdVideoIcon((PromotionStoreDialog) target);
                int duration = ToastUtils.duration;
                int toastMessageRewardFail = StringResources.toast_message_reward_fail;
                SnackbarUtils.makeToastFromResId((FragmentActivity) extra, toastMessageRewardFail, 0).show();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Impressions are forwarded in modes 0 and 1, and mode 2 only logs them. Modes 8 and 9 track a
     * pumpkin reward.
     */
    @Override
    public void onImpression() {
        Object target = this.target;
        Object extra = this.extra;
        switch (mode) {
            case 0: {
                AdCallback cb = (AdCallback) target;
                if (cb != null) {
                    cb.onImpression();
                }
                return;
            }
            case 1: {
                ((AdCallback) target).onImpression();
                int impressionCount = AdImpressionTracker.impressionCount;
                AdFormat format = AdFormat.BANNER;
                // Mode 1 also records a banner-format impression against the Context held in
                // extra, after the wrapped callback has been told.
                AdImpressionTracker.record((Context) extra, format);
                return;
            }
            case 2: {
                Logger2.log("BannerAdView", ((AdKind) extra) + " ad displayed");
                return;
            }
            case 7: {
                int impressionCount = AdImpressionTracker.impressionCount;
                AdFormat format = AdFormat.BANNER;
                return;
            }
            case 8: {
                AnalyticsHolder.analytics.trackReward("pumpkin");
                return;
            }
            case 9: {
                AnalyticsHolder.analytics.trackReward("pumpkin");
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Modes 0 and 1 forward the loaded ad, and modes 2 and 7 chain it to another dispatcher. Modes
     * 4 and 5 pass it only to the slot task's callback, skipping the wrapped one. Mode 10 shows
     * the ad at once.
     */
    @Override
    public void onLoaded(Object ad) {
        switch (mode) {
            case 0: {
                AdCallback b = (AdCallback) this.target;
                if (b != null) {
                    b.onLoaded(ad);
                }
                return;
            }
            case 1: {
                ((AdCallback) this.target).onLoaded(ad);
                return;
            }
            case 2: {
                ((AdEventDispatcher) this.target).onLoaded(ad);
                // Mode 2 logs success only after the chained dispatcher has been notified.
                Logger2.log("BannerAdView", ((AdKind) extra) + " load successful");
                return;
            }
            case 4: {
                ((AdSlotLoadTask) extra).callback.onLoaded(ad);
                return;
            }
            case 5: {
                ((AdSlotLoadTask) extra).callback.onLoaded(ad);
                return;
            }
            case 7: {
                ((AdEventDispatcher) this.target).onLoaded(ad);
                return;
            }
            case 10: {
                // Mode 10: once the load succeeds, the dialog's ad space is shown straight away on
                // the activity from extra. An ActionCallback in mode 5 bound to the dialog handles
                // the result, and a diamond reward is tracked.
                PromotionStoreDialog dialog = (PromotionStoreDialog) this.target;
                AdSpaceConfig adSpaceConfig = dialog.lifecycleTracker;
                ActionCallback callback = new ActionCallback(dialog, 5);
                adSpaceConfig.show((FragmentActivity) extra, callback);
                AnalyticsHolder.analytics.trackReward("diamond");
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Only modes 0 and 1 react to the shown event; both forward it to the wrapped callback.
     */
    @Override
    public void onShown() {
        switch (mode) {
            case 0: {
                AdCallback b = (AdCallback) this.target;
                if (b != null) {
                    b.onShown();
                }
                return;
            }
            case 1: {
                ((AdCallback) this.target).onShown();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * In modes 6, 8 and 9 this callback is the point where a reward is earned, rather than an
     * error path. Modes 0 and 1 forward the code and message unchanged.
     */
    @Override
    public void onError(final int code, final String s) {
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0: {
                AdCallback b = (AdCallback) target;
                if (b != null) {
                    b.onError(code, s);
                }
                return;
            }
            case 1: {
                ((AdCallback) target).onError(code, s);
                return;
            }
            case 2: {
                return;
            }
            case 6: {
                HintsStoreBaseActivity activity = (HintsStoreBaseActivity) target;
                // The flag is set before earn() so that the later onClose in mode 6 sees it and
                // completes or returns the reward.
                activity.rewardEarned = true;
                HintRewardViewModel viewModel = activity.viewModel;
                // If the activity has no view model set, this branch throws instead of earning.
                if (viewModel == null) {
                    dq0.h0("hintRewardViewModel");
                    throw null;
                }
                viewModel.earn(HintRewardSource.REWARDED_AD);
                return;
            }
            case 7: {
                break;
            }
            case 8: {
                EventRewardFragment fragment = (EventRewardFragment) target;
                // Mode 8 adds 100 to the fragment's reward manager, using the Activity held in
                // extra. It then shows a non-cancelable dialog whose count argument matches that
                // amount.
                fragment.getRewardManager().addReward((Activity) extra, 100L);
                RewardPumpkinDialog dialog = new RewardPumpkinDialog();
                dialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putInt("count", 100);
                dialog.setArguments(bundle);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dq0.i(childFragmentManager, "getChildFragmentManager(...)");
                // The dialog is shown through the fragment's child fragment manager under the tag
                // reward_pumpkin_dialog.
                dialog.show(childFragmentManager, "reward_pumpkin_dialog");
                break;
            }
            case 9: {
                // Mode 9 mirrors mode 8 but adds the 100 through the library list fragment's
                // reward view model.
                LibraryTaskListFragment fragment = (LibraryTaskListFragment) target;
                fragment.getRewardViewModel().addReward((Activity) extra, 100L);
                RewardPumpkinDialog dialog = new RewardPumpkinDialog();
                dialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putInt("count", 100);
                dialog.setArguments(bundle);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dq0.i(childFragmentManager, "getChildFragmentManager(...)");
                dialog.show(childFragmentManager, "reward_pumpkin_dialog");
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Only modes 0 and 1 react to the hidden event; both forward it to the wrapped callback.
     */
    @Override
    public void onHidden() {
        switch (mode) {
            case 0: {
                AdCallback b = (AdCallback) this.target;
                if (b != null) {
                    b.onHidden();
                }
                return;
            }
            case 1: {
                ((AdCallback) this.target).onHidden();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Constructor with parameters in extra, callback, mode order; the callback is stored as
     * target.
     */
    public AdEventDispatcher(final Object extra, final AdCallback callback, final int mode) {
        super();
        this.mode = mode;
        this.extra = extra;
        this.target = callback;
    }

    /**
     * Fixes mode 11, storing the brief as target and the activity as extra for the
     * close-to-next-task path.
     */
    public AdEventDispatcher(TaskFinishedWithRecommendListActivity activity, PaintingTaskBrief brief, String scene) {
        super();
        this.mode = 11;
        this.target = brief;
        this.extra = activity;
    }

    /**
     * Logs the start call and passes the intent to the brand-safety click detector before starting
     * the activity.
     */
    public static void startActivityWithSafeDk(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored: nothing is logged to the detector and no activity is started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
