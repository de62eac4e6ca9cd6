/*
 * Handles rewarded-ad events for unlocking a painting task from the module detail screen.
 * onRewarded sets the shared ViewState flag and saves the unlock placement for the brief.
 * onAdClosed later hides the ad loading state, requests the next "unlock" ad, and opens the task
 * only if that flag is set, so the reward must arrive before the close for the task to open. Mode
 * 0 refills through AdPreloader, while every other mode refills through AdCache and logs close and
 * finish events.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

// Mode 1 also reports the rewarded ad events to analytics
public final class UnlockRewardCallback extends AdCallback {
    public final Activity hostActivity;
    public final ModuleDetailActivity activity;
    public final PaintingTaskBrief brief;
    /**
     * Flag shared between onRewarded, which sets it true, and onAdClosed, which reads it to decide
     * whether to open the task.
     */
    public final ViewState adState;
    /**
     * Mode 0 reports only the show event. Every non-zero mode also logs the show, finish and close
     * events, while the request events in onAdLoaded and onAdFailed fire only when mode is exactly
     * 1.
     */
    public final int mode;

    /**
     * viewState is used as given, so whatever value it already holds counts when the ad closes.
     */
    public UnlockRewardCallback(ModuleDetailActivity moduleDetailActivity, Activity hostActivity, ViewState viewState, PaintingTaskBrief paintingTaskBrief, int i) {
        this.mode = i;
        this.activity = moduleDetailActivity;
        this.hostActivity = hostActivity;
        this.adState = viewState;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 0:
                ModuleDetailActivity moduleDetailActivity = this.activity;
                // The loading indicator is hidden first, so it clears whether or not a reward was
                // earned.
                moduleDetailActivity.setLoadingAdVisible(false);
                AdPreloader.preload(this.hostActivity, "unlock");
                ViewState viewState = this.adState;
                if (viewState.value) {
                    moduleDetailActivity.openTask(this.brief);
                    return;
                }
                return;
            default:
                ModuleDetailActivity moduleDetailActivity2 = this.activity;
                moduleDetailActivity2.setLoadingAdVisible(false);
                // Non-zero modes refill through AdCache, using the unlock location keys from
                // PaintingTaskListFragment.
                AdCache.runAdChain("unlock", this.hostActivity, PaintingTaskListFragment.adLocationUnlockKeys);
                ViewState viewState2 = this.adState;
                if (viewState2.value) {
                    moduleDetailActivity2.openTask(this.brief);
                    // Each close in these modes logs exactly one of two events, depending on
                    // whether a reward was earned.
                    AnalyticsLogger.sendStringEvent("adType", "admob", "RV_SpecialCard_Close_Rewarded");
                    return;
                } else {
                    AnalyticsLogger.sendStringEvent("adType", "admob", "RV_SpecialCard_Close_No_Rewarded");
                    return;
                }
        }
    }

    @Override
    public void onAdLoaded(Object builder) {
        switch (this.mode) {
            case 1:
                AnalyticsLogger.logEvent("result", "success", "adType", "admob", "RV_SpecialCard_Request");
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdFailed(String paramString) {
        switch (this.mode) {
            case 1:
                AnalyticsLogger.logEvent("result", "fail", "adType", "admob", "RV_SpecialCard_Request");
                break;
            default:
        }
    }

    @Override
    public final void onRewarded(int paramInt, String paramString) {
        String str;
        switch (this.mode) {
            case 0: {
                // The flag is set before saving so that a later onAdClosed opens the task. If the
                // id check below throws, the flag is already true.
                this.adState.value = true;
                str = this.brief.getId();
                ModuleDetailActivity moduleDetailActivity = this.activity;
                moduleDetailActivity.getClass();
                Intrinsics.checkNotNullParameter(str, "taskId");
                UnlockedTasks.save(ModuleDetailActivity.unlockPlacementFor(this.brief));
                break;
            }
            default: {
                this.adState.value = true;
                str = this.brief.getId();
                ModuleDetailActivity moduleDetailActivity = this.activity;
                moduleDetailActivity.getClass();
                Intrinsics.checkNotNullParameter(str, "taskId");
                UnlockedTasks.save(ModuleDetailActivity.unlockPlacementFor(this.brief));
                // Apart from this finish event, this branch matches mode 0.
                AnalyticsLogger.sendStringEvent("adType", "admob", "RV_SpecialCard_Finish");
                break;
            }
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.mode) {
            case 0:
                // Both modes report the show under "theme_pic", and non-zero modes first log an
                // analytics bundle that carries the ad type.
                EventReporter.logAdShow("theme_pic");
                break;
            default:
                Bundle bundle = new Bundle();
                bundle.putString("adType", "admob");
                AnalyticsLogger.logEvent(bundle, "RV_SpecialCard_Show");
                EventReporter.logAdShow("theme_pic");
                break;
        }
    }
}
