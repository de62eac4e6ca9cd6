/*
 * Runs the two stages of a rewarded ad that removes the watermark from a task detail dialog, with
 * kind choosing the stage. A kind 1 callback watches loading: on success it hides the progress
 * indicator and shows the ad with a kind 0 callback, and on failure it shows a toast and hides the
 * progress indicator. A kind 0 callback watches the shown ad: it tracks clicks and displays. On
 * reward it hides the watermark view, starts RemoveWaterMarkTask in the background for the task
 * id, and marks the dialog for update and refresh. Each kind ignores the events that belong to the
 * other stage.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

public final class WaterMarkRewardCallback extends AdCallback {
    public final int kind;
    public final TaskDetailDialogFragment controller;
    public final FragmentActivity activity;

    public WaterMarkRewardCallback(TaskDetailDialogFragment taskDetailDialogFragment, FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.controller = taskDetailDialogFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0:
                // The trailing true is passed to trackAdEvent with every WaterMark event in this
                // class.
                EventTracker.INSTANCE.trackAdEvent(AdEventCodes.AD_EVENT_CODE_CLICKED, "WaterMark", true);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailed(String str) {
        switch (this.kind) {
            case 1:
                {
                    int state = ToastHost.state;
                    int messageId = StringIds.toast_message_unlock_fail_try_again;
                    // The progress indicator is hidden after a failure so the dialog does not keep
                    // showing loading.
                    ToastUtils.makeToastFromResId(this.activity, messageId, 0).show();
                    this.controller.setProgressVisible(false);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdDisplayed() {
        switch (this.kind) {
            case 0:
                EventTracker.INSTANCE.trackAdEvent(AdEventCodes.AD_EVENT_CODE_DISPLAYED, "WaterMark", true);
                AnalyticsLogger.logEvent("RewardVideo_WaterMark_show");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    TaskDetailDialogFragment controller = this.controller;
                    controller.setProgressVisible(false);
                    FragmentActivity fragmentActivity = this.activity;
                    // The ad is shown with a new kind 0 callback, so reward and display events are
                    // handled by the display stage rather than by this load callback.
                    controller.rewardHelper.show(fragmentActivity, new WaterMarkRewardCallback(controller, fragmentActivity, 0));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onRewarded(int i, String str) {
        switch (this.kind) {
            case 0:
                {
                    EventTracker.INSTANCE.trackAdEvent(AdEventCodes.AD_EVENT_CODE_REWARD, "WaterMark", true);
                    TaskDetailDialogFragment controller = this.controller;
                    View waterMark = controller.ivWaterMark;
                    if (waterMark == null) {
                        // An unset watermark view ends here with an exception instead of a
                        // NullPointerException.
                        KotlinSupport.throwUninitialized("ivWaterMark");
                        throw null;
                    }
                    // 8 is View.GONE, so the watermark is removed from the layout rather than just
                    // hidden.
                    waterMark.setVisibility(8);
                    PaintingTask paintingTask = controller.task;
                    // Without a task or an id, no background task is started, but the update flags
                    // below are still set.
                    if (paintingTask != null) {
                        String id = paintingTask.getId();
                        if (id != null) {
                            // The work runs in a new scope with its own job, so it is not
                            // cancelled together with the dialog.
                            JobScope scope = ScopeFactory.create(ScopeFactory.newJob());
                            WorkDispatcher dispatcher = DispatcherRegistry.primary;
                            KotlinSupport.launch(scope, DispatcherPool.background, null, new RemoveWaterMarkTask(this.activity, null, controller, id), 2);
                        }
                    }
                    // Both flags are set on every reward, even when no removal task was started.
                    controller.hasPendingUpdate = true;
                    controller.shouldRefresh = true;
                    return;
                }
            default:
                return;
        }
    }
}
