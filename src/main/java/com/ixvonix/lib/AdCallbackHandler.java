/*
 * One ad callback class serves three owners, chosen by kind. Kind 0 drives
 * AchievementFinishActivity, kind 1 drives AdFlowManager, and any other kind drives
 * PaintingTaskActivity. onAdResult sets the shared rewarded flag for kinds 0 and 1, and onAdClosed
 * reads it to decide whether to grant the reward. Kind 2 reuses the same flag as a one-shot guard
 * so the activity is finished only once.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;

import com.norsalix.art.activity.AchievementFinishActivity;
import com.norsalix.art.activity.PaintingTaskActivity;

public final class AdCallbackHandler extends AdCallback {
    /**
     * Set by onAdResult for kinds 0 and 1 and read on close; for other kinds it marks that finish
     * already ran.
     */
    public boolean rewarded;
    public final int kind;
    /**
     * Its runtime type must match kind, because each branch casts it without checking.
     */
    public final Object owner;

    public AdCallbackHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 1:
                // With no listener attached, the click is not logged.
                AdFlowListener trackingInfo = ((AdFlowManager) this.owner).listener;
                if (trackingInfo != null) {
                    AnalyticsHolder.analytics.logAdEvent(AdEventCodes.AD_EVENT_CODE_CLICKED, (String) trackingInfo.placement, true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                // The flag is cleared before notifying, so a repeated close does not show the
                // reward notice twice.
                if (this.rewarded) {
                    this.rewarded = false;
                    ((AchievementFinishActivity) obj).showRewardNotify(true);
                    return;
                }
                return;
            case 1:
                AdFlowManager adFlowManager = (AdFlowManager) obj;
                // The loading view is hidden whether or not a reward was earned.
                adFlowManager.loadingView.setVisibility(View.GONE);
                StringBuilder sb = new StringBuilder("result: show reward ad, rewarded: ");
                sb.append(this.rewarded);
                Log.d("AdFlowManager", sb.toString());
                if (this.rewarded) {
                    // The manager's callback runs only when a reward result arrived before the
                    // close; a close without a reward only hides the loader and logs.
                    adFlowManager.callback.invoke(0);
                    return;
                }
                return;
            default:
                // The first close sets the flag and finishes the activity, and any later close
                // returns at once.
                if (this.rewarded) {
                    return;
                }
                this.rewarded = true;
                ((PaintingTaskActivity) obj).finish();
                return;
        }
    }

    @Override
    public void onAdShown() {
        switch (this.kind) {
            case 0:
                AnalyticsHolder.analytics.logAdImpression("achievement");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdResult(int i, String str) {
        switch (this.kind) {
            case 0:
                this.rewarded = true;
                return;
            case 1:
                this.rewarded = true;
                // The reward is recorded even when no listener exists to log it.
                AdFlowListener trackingInfo = ((AdFlowManager) this.owner).listener;
                if (trackingInfo != null) {
                    AnalyticsHolder.analytics.logAdEvent(AdEventCodes.AD_EVENT_CODE_REWARD, (String) trackingInfo.placement, true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * This constructor starts with rewarded false, so the first close proceeds only after a reward
     * result.
     */
    public AdCallbackHandler(AchievementFinishActivity achievementFinishActivity) {
        this.kind = 0;
        this.owner = achievementFinishActivity;
        this.rewarded = false;
    }
}
